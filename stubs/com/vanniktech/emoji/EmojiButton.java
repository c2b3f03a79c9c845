/* Stand-in for the emoji library's vanniktech fork: a Button showing each emoji of the installed
   provider as its drawable, emoji size x emoji size (by default the font's line height). */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatButton;

public class EmojiButton extends AppCompatButton {
    private float emojiSize;

    public EmojiButton(Context context) {
        super(context);
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        emojiSize = fm.descent - fm.ascent;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder s = new SpannableStringBuilder(text == null ? "" : text);
        EmojiManager.getInstance().replaceWithImages(getContext(), s, emojiSize);
        super.setText(s, type);
    }

    public float getEmojiSize() { return emojiSize; }

    /** shouldInvalidate: redo the current text at the new size now. */
    public void setEmojiSize(int pixels, boolean shouldInvalidate) {
        emojiSize = pixels;
        if (shouldInvalidate) setText(getText());
    }
}
