/*
 * Wraps a range of emoji found in text, giving its start and end offsets and a new Amir_Emoji
 * around its emoji per call.
 */
package com.sylavio.emoji;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.vanniktech.emoji.EmojiRange;

public class Amir_EmojiRange extends AbsObjectWrapper<EmojiRange> {
    public int getStart() {
        return getObject().start;
    }

    public int getEnd() {
        return getObject().end;
    }

    public Amir_Emoji getEmoji() {
        Amir_Emoji e = new Amir_Emoji();
        e.setObject(getObject().emoji);
        return e;
    }
}
