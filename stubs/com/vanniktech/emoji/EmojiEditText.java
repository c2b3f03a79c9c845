/* Stand-in for the emoji library's vanniktech fork: an EditText showing each emoji of the installed
   provider as its drawable while typing; input writes an emoji at the cursor, backspace deletes the
   emoji (or character) before it. */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.vanniktech.emoji.emoji.Emoji;

public class EmojiEditText extends AppCompatEditText {
    private float emojiSize;

    public EmojiEditText(Context context) {
        super(context);
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        emojiSize = fm.descent - fm.ascent;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        EmojiManager.getInstance().replaceWithImages(getContext(), getText(), emojiSize);
    }

    public void input(Emoji emoji) {
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
    }

    /**
     * Deletes straight from the Editable in this stub, unlike the library, which sends a delete
     * key event to the view so that key listeners and the input connection handle it.
     */
    public void backspace() {
        Editable text = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        if (end == 0) return;
        int from = end - Character.charCount(Character.codePointBefore(text, end));
        for (EmojiRange r : EmojiManager.getInstance().findAllEmojis(text)) if (r.end == end) from = r.start;
        text.delete(from, end);
    }

    public float getEmojiSize() { return emojiSize; }

    /** shouldInvalidate: redo the current text at the new size now. */
    public void setEmojiSize(int pixels, boolean shouldInvalidate) {
        emojiSize = pixels;
        if (shouldInvalidate) EmojiManager.getInstance().replaceWithImages(getContext(), getText(), emojiSize);
    }
}
