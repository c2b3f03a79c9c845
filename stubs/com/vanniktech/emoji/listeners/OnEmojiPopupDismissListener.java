/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiPopup when it closes. */
package com.vanniktech.emoji.listeners;

public interface OnEmojiPopupDismissListener {
    void onEmojiPopupDismiss();
}
