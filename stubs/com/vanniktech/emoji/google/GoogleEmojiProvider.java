/* Stand-in for the emoji library's vanniktech fork: the Google set has no data in this project, so it
   offers EmojiOne's code points, each drawn by the placeholder. */
package com.vanniktech.emoji.google;

import com.vanniktech.emoji.ResourceEmojiProvider;

public class GoogleEmojiProvider extends ResourceEmojiProvider {
    public GoogleEmojiProvider() {
        // Unlike the library's Google provider, which draws its own Google image set, every emoji
        // here is painted as system-font text.
        super(com.vanniktech.emoji.one.R.drawable.class, false);
    }
}
