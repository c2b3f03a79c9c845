/* Stand-in for the emoji library's vanniktech fork: the iOS set has no data in this project, so it
   offers EmojiOne's code points, each drawn by the placeholder. */
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.ResourceEmojiProvider;

public class IosEmojiProvider extends ResourceEmojiProvider {
    public IosEmojiProvider() {
        // Unlike the library's iOS provider, which draws its own iOS-style image set, every emoji
        // here is painted as system-font text.
        super(com.vanniktech.emoji.one.R.drawable.class, false);
    }
}
