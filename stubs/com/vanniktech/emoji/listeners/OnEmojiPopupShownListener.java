/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiPopup when it opens. */
package com.vanniktech.emoji.listeners;

public interface OnEmojiPopupShownListener {
    void onEmojiPopupShown();
}
