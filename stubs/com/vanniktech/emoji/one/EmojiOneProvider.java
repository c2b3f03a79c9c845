/* Stand-in for the emoji library's vanniktech fork: the EmojiOne set, from com.vanniktech.emoji.one.R. */
package com.vanniktech.emoji.one;

import com.vanniktech.emoji.ResourceEmojiProvider;

public class EmojiOneProvider extends ResourceEmojiProvider {
    public EmojiOneProvider() {
        super(R.drawable.class, true);
    }
}
