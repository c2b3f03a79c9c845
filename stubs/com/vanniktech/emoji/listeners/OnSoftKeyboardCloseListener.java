/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiPopup when the soft keyboard closes. */
package com.vanniktech.emoji.listeners;

public interface OnSoftKeyboardCloseListener {
    void onKeyboardClose();
}
