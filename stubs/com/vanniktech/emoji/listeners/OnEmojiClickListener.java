/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiImageView, EmojiView and EmojiPopup on an emoji click. */
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

public interface OnEmojiClickListener {
    void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji);
}
