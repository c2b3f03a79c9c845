/* Stand-in for the emoji library's vanniktech fork: the last chosen variant of each emoji, kept in
   SharedPreferences as unicodes joined by "~". */
package com.vanniktech.emoji;

import android.content.Context;
import android.content.SharedPreferences;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.ArrayList;
import java.util.List;

public class VariantEmojiManager implements VariantEmoji {
    private static final String PREFERENCE_NAME = "emoji-variants";
    private static final String VARIANT_EMOJIS = "variant-emojis";
    private static final String DELIMITER = "~";

    private final Context context;
    private List<Emoji> variants;

    public VariantEmojiManager(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private List<Emoji> variants() {
        if (variants == null) {
            variants = new ArrayList<>();
            for (String unicode : prefs().getString(VARIANT_EMOJIS, "").split(DELIMITER)) {
                Emoji emoji = EmojiManager.getInstance().findEmoji(unicode);
                if (emoji != null) variants.add(emoji);
            }
        }
        return variants;
    }

    @Override
    public Emoji getVariant(Emoji desiredEmoji) {
        Emoji base = desiredEmoji.getBase();
        for (Emoji v : variants()) if (v.getBase().equals(base)) return v;
        return desiredEmoji;
    }

    /** Choosing the base emoji itself forgets the variant. */
    @Override
    public void addVariant(Emoji newVariant) {
        Emoji base = newVariant.getBase();
        variants().removeIf(v -> v.getBase().equals(base));
        if (!newVariant.equals(base)) variants.add(newVariant);
    }

    @Override
    public void persist() {
        StringBuilder saved = new StringBuilder();
        for (Emoji v : variants()) saved.append(saved.length() > 0 ? DELIMITER : "").append(v.getUnicode());
        prefs().edit().putString(VARIANT_EMOJIS, saved.toString()).apply();
    }
}
