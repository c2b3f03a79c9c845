/* Stand-in for the emoji library's vanniktech fork: the Twitter set, from com.vanniktech.emoji.twitter.R. */
package com.vanniktech.emoji.twitter;

import com.vanniktech.emoji.ResourceEmojiProvider;

public class TwitterEmojiProvider extends ResourceEmojiProvider {
    public TwitterEmojiProvider() {
        super(R.drawable.class, true);
    }
}
