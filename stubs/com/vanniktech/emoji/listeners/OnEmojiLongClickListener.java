/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiImageView and EmojiView on an emoji long click. */
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

public interface OnEmojiLongClickListener {
    void onEmojiLongClick(EmojiImageView view, Emoji emoji);
}
