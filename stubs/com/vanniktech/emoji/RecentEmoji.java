/* Stand-in for the emoji library's vanniktech fork: where the picker keeps recently used emoji. */
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.Collection;

public interface RecentEmoji {
    Collection<Emoji> getRecentEmojis();

    void addEmoji(Emoji emoji);

    void persist();
}
