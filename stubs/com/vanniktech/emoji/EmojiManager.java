/* Stand-in for the emoji library's vanniktech fork: the installed provider, finding its emoji in text
   (longest match first) and putting each one's drawable over it as a span. */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    private final Map<String, Emoji> emojis = new HashMap<>();
    private EmojiCategory[] categories = new EmojiCategory[0];
    private int longest;

    private EmojiManager() {}

    public static void install(EmojiProvider provider) {
        INSTANCE.categories = provider.getCategories();
        INSTANCE.emojis.clear();
        INSTANCE.longest = 0;
        for (EmojiCategory category : INSTANCE.categories) {
            for (Emoji emoji : category.getEmojis()) INSTANCE.add(emoji);
        }
    }

    private void add(Emoji emoji) {
        emojis.put(emoji.getUnicode(), emoji);
        longest = Math.max(longest, emoji.getLength());
        for (Emoji variant : emoji.getVariants()) add(variant);
    }

    public static EmojiManager getInstance() { return INSTANCE; }

    public EmojiCategory[] getCategories() { return categories; }

    public Emoji findEmoji(CharSequence text) { return emojis.get(text.toString()); }

    /**
     * Gives an empty list in this stub when no provider is installed, unlike the library, whose
     * text methods throw IllegalStateException until install is called.
     */
    public List<EmojiRange> findAllEmojis(CharSequence text) {
        List<EmojiRange> found = new ArrayList<>();
        String s = text == null ? "" : text.toString();
        int i = 0;
        while (i < s.length()) {
            Emoji hit = null;
            for (int end = Math.min(s.length(), i + longest); hit == null && end > i; end--) hit = emojis.get(s.substring(i, end));
            if (hit != null) {
                found.add(new EmojiRange(i, i + hit.getLength(), hit));
                i += hit.getLength();
            } else {
                i += Character.charCount(s.codePointAt(i));
            }
        }
        return found;
    }

    /** Puts each emoji's drawable, size x size pixels, over its characters (replacing earlier ones). */
    void replaceWithImages(Context context, Spannable text, float size) {
        for (EmojiSpan old : text.getSpans(0, text.length(), EmojiSpan.class)) text.removeSpan(old);
        for (EmojiRange r : findAllEmojis(text)) {
            text.setSpan(new EmojiSpan(r.emoji.getDrawable(context), (int) size), r.start, r.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static final class EmojiSpan extends DynamicDrawableSpan {
        private final Drawable drawable;

        EmojiSpan(Drawable drawable, int size) {
            this.drawable = drawable;
            drawable.setBounds(0, 0, size, size);
        }

        @Override
        public Drawable getDrawable() { return drawable; }
    }
}
