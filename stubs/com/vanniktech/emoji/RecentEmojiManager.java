/* Stand-in for the emoji library's vanniktech fork: recent emoji, newest first, kept in
   SharedPreferences as <unicode><TIME_DELIMITER><time> entries joined by EMOJI_DELIMITER. The statics
   are settable (the library's Amir_RecentEmojiManager does) and act on every manager. */
package com.vanniktech.emoji;

import android.content.Context;
import android.content.SharedPreferences;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class RecentEmojiManager implements RecentEmoji {
    public static String PREFERENCE_NAME = "emoji-recents";
    public static String EMOJI_DELIMITER = "~";
    public static String RECENT_EMOJIS = "recent-emojis";
    public static String TIME_DELIMITER = ";";
    /** Characters reserved per entry when the saved string is built. */
    public static int EMOJI_GUESS_SIZE = 5;
    public static int MAX_RECENTS = 40;

    private final Context context;
    public EmojiList emojiList = new EmojiList();

    public RecentEmojiManager(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the saved recents when the list is empty (oldest first, each going to the front). */
    @Override
    public Collection<Emoji> getRecentEmojis() {
        if (emojiList.size() == 0) {
            String[] entries = prefs().getString(RECENT_EMOJIS, "").split(Pattern.quote(EMOJI_DELIMITER));
            for (int i = entries.length - 1; i >= 0; i--) {
                String[] parts = entries[i].split(Pattern.quote(TIME_DELIMITER));
                Emoji emoji = parts.length == 2 ? EmojiManager.getInstance().findEmoji(parts[0]) : null;
                if (emoji != null) emojiList.add(emoji, Long.parseLong(parts[1]));
            }
        }
        List<Emoji> emojis = new ArrayList<>();
        for (Data d : emojiList.emojis) emojis.add(d.emoji);
        return emojis;
    }

    @Override
    public void addEmoji(Emoji emoji) {
        emojiList.add(emoji);
    }

    @Override
    public void persist() {
        StringBuilder saved = new StringBuilder(emojiList.size() * EMOJI_GUESS_SIZE);
        for (Data d : emojiList.emojis) {
            if (saved.length() > 0) saved.append(EMOJI_DELIMITER);
            saved.append(d.emoji.getUnicode()).append(TIME_DELIMITER).append(d.timestamp);
        }
        prefs().edit().putString(RECENT_EMOJIS, saved.toString()).apply();
    }

    /** Removes every recent whose base emoji has this unicode and resource, and saves. */
    public void RemoveEmojiFromRecent(String unicode, int resource) {
        emojiList.emojis.removeIf(d -> d.emoji.getBase().getUnicode().equals(unicode) && d.emoji.getBase().getResource() == resource);
        persist();
    }

    /** Newest first, an emoji at most once, at most MAX_RECENTS. */
    public static class EmojiList {
        public final List<Data> emojis = new ArrayList<>();

        public void add(Emoji emoji) {
            add(emoji, System.currentTimeMillis());
        }

        public void add(Emoji emoji, long timestamp) {
            emojis.removeIf(d -> d.emoji.equals(emoji));
            emojis.add(0, new Data(emoji, timestamp));
            emojis.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
            while (emojis.size() > MAX_RECENTS) emojis.remove(emojis.size() - 1);
        }

        public void Remove(int index) { emojis.remove(index); }

        public Data get(int index) { return emojis.get(index); }

        public void clear() { emojis.clear(); }

        public int size() { return emojis.size(); }
    }

    public static class Data {
        public final Emoji emoji;
        public final long timestamp;

        public Data(Emoji emoji, long timestamp) {
            this.emoji = emoji;
            this.timestamp = timestamp;
        }
    }
}
