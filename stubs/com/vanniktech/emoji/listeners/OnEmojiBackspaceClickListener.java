/* Stand-in for the emoji library's vanniktech fork: listener called by EmojiPopup on the picker's backspace tab. */
package com.vanniktech.emoji.listeners;

import android.view.View;

public interface OnEmojiBackspaceClickListener {
    void onEmojiBackspaceClick(View v);
}
