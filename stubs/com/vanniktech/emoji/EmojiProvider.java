/* Stand-in for the emoji library's vanniktech fork: the emoji set that EmojiManager.install takes. */
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.EmojiCategory;

public interface EmojiProvider {
    EmojiCategory[] getCategories();
}
