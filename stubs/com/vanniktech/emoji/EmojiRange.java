/* Stand-in for the emoji library's vanniktech fork: where an emoji sits in a text. */
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;

public final class EmojiRange {
    public final int start;
    public final int end;
    public final Emoji emoji;

    EmojiRange(int start, int end, Emoji emoji) {
        this.start = start;
        this.end = end;
        this.emoji = emoji;
    }
}
