/* Stand-in for the emoji library's vanniktech fork: text queries against the installed provider. */
package com.vanniktech.emoji;

import java.util.List;

public final class EmojiUtils {
    public static List<EmojiRange> emojis(CharSequence text) {
        return EmojiManager.getInstance().findAllEmojis(text);
    }

    public static int emojisCount(CharSequence text) {
        return emojis(text).size();
    }

    /** True when the text, blanks aside, is nothing but emoji. */
    public static boolean isOnlyEmojis(CharSequence text) {
        String rest = text == null ? "" : text.toString().replaceAll("\\s", "");
        int covered = 0;
        for (EmojiRange r : emojis(rest)) covered += r.end - r.start;
        return !rest.isEmpty() && covered == rest.length();
    }
}
