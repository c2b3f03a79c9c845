/*
 * Gives B4A access to the library's recent-emoji manager. Initialize must run first, because every
 * instance method goes through the manager field; EmojiManager.RecentsManager creates an instance
 * and initializes it. The static setters change the library class's shared settings, so they
 * affect every RecentEmojiManager, including those created by Amir_EmojiView. RecentList and
 * RecentData wrap the manager's live list and its entries.
 */
package com.sylavio.emoji;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.RecentEmojiManager;
import com.vanniktech.emoji.emoji.Emoji;

import java.util.Collection;
import java.util.List;

@BA.ShortName("Amir_RecentEmojiManager")

public class Amir_RecentEmojiManager {


    /**
     * Stays null until Initialize runs.
     */
    RecentEmojiManager manager;
    public void Initialize(BA ba)
    {
        manager = new RecentEmojiManager(ba.context);
        // The result is discarded; the call is made only for its effect on the manager.
        manager.getRecentEmojis();
    }

    public void AddEmoji(Emoji emoji)
    {
        manager.addEmoji(emoji);
    }

    public void RemoveAndSaveEmoji(Emoji emoji)
    {
        // Removal is keyed on the base emoji's unicode and resource, so a variant passed here acts
        // on its base emoji's entry.
        manager.RemoveEmojiFromRecent(emoji.getBase().getUnicode(),emoji.getBase().getResource());
    }

    public void Persist()
    {
        manager.persist();
    }

    public Collection<Emoji> getRecentEmojis()
    {
        return manager.getRecentEmojis();
    }


    public String getPREFERENCE_NAME() {
        return RecentEmojiManager.PREFERENCE_NAME;
    }
    public String getEMOJI_DELIMITER() {
        return RecentEmojiManager.EMOJI_DELIMITER;
    }
    public String getRECENT_EMOJIS() {
        return RecentEmojiManager.RECENT_EMOJIS;
    }
    public String getTIME_DELIMITER() {
        return RecentEmojiManager.TIME_DELIMITER;
    }
    public int getEMOJI_GUESS_SIZE() {
        return RecentEmojiManager.EMOJI_GUESS_SIZE;
    }
    public int getMAX_RECENTS() {
        return RecentEmojiManager.MAX_RECENTS;
    }

    /**
     * Assigns a static field, so the new value applies to all managers, not just this one.
     */
    public void setPREFERENCE_NAME(String PREFERENCE_NAME) {
        RecentEmojiManager.PREFERENCE_NAME = PREFERENCE_NAME;
    }
    public void setEMOJI_DELIMITER(String EMOJI_DELIMITER) {
        RecentEmojiManager.EMOJI_DELIMITER = EMOJI_DELIMITER;
    }
    public void setRECENT_EMOJIS(String RECENT_EMOJIS) {
        RecentEmojiManager.RECENT_EMOJIS = RECENT_EMOJIS;
    }
    public void setTIME_DELIMITER(String TIME_DELIMITER) {
        RecentEmojiManager.TIME_DELIMITER = TIME_DELIMITER;
    }
    public void setEMOJI_GUESS_SIZE(int EMOJI_GUESS_SIZE) {
        RecentEmojiManager.EMOJI_GUESS_SIZE = EMOJI_GUESS_SIZE;
    }
    public void setMAX_RECENTS(int MAX_RECENTS) {
        RecentEmojiManager.MAX_RECENTS = MAX_RECENTS;
    }
    public RecentList getEmojisList()
    {
        // Wraps the manager's current emojiList reference in a new RecentList on each call.
        return new RecentList(manager.emojiList);
    }

    /**
     * An inner (non-static) class, so each instance is tied to an outer manager wrapper.
     */
    public class RecentList{

        RecentEmojiManager.EmojiList list;
        public RecentList(RecentEmojiManager.EmojiList l)
        {
            this.list=l;
        }

        public List<RecentEmojiManager.Data> getEmojis() {
            // Returns the list's own emojis field, so edits to the result change the stored list.
            return list.emojis;
        }
        public void Add(Emoji em)
        {
            list.add(em);
        }
        public void Add2(Emoji em,long timestamp)
        {
            list.add(em,timestamp);
        }
        public void Remove(int index)
        {
            list.Remove(index);
        }
        public RecentData Get(int index)
        {
            // A new RecentData wraps the entry at the given index on each call.
            return new RecentData(list.get(index));
        }
        public void Clear(){
            list.clear();
        }
        public int getSize(){
            return list.size();
        }
    }
    public class RecentData
    {
        RecentEmojiManager.Data data;
        public RecentData(RecentEmojiManager.Data d)
        {
            data=d;
        }
        public long getTimeStamp()
        {
            return data.timestamp;
        }
        public Amir_Emoji getEmoji()
        {
            // Each call wraps the stored emoji in a new Amir_Emoji.
            Amir_Emoji amir_em = new Amir_Emoji();
            amir_em.setObject(data.emoji);
            return amir_em;
        }
    }


}
