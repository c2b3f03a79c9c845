/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiPopup when the soft keyboard opens. */
package com.vanniktech.emoji.listeners;

public interface OnSoftKeyboardOpenListener {
    void onKeyboardOpen(int keyBoardHeight);
}
