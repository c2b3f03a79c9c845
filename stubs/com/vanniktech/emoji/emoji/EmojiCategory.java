/* Stand-in for the emoji library's vanniktech fork: a picker tab's emoji and icon. */
package com.vanniktech.emoji.emoji;

public interface EmojiCategory {
    Emoji[] getEmojis();

    int getIcon();
}
