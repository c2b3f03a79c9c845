/* Stand-in for the emoji library's vanniktech fork: an ImageView showing one emoji's drawable and
   reporting clicks and long clicks on it. */
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

public class EmojiImageView extends AppCompatImageView {
    public Emoji currentEmoji;
    private OnEmojiClickListener clickListener;
    private OnEmojiLongClickListener longClickListener;

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (clickListener != null && currentEmoji != null) clickListener.onEmojiClick(this, currentEmoji);
        });
        setOnLongClickListener(v -> {
            if (longClickListener == null || currentEmoji == null) return false;
            longClickListener.onEmojiLongClick(this, currentEmoji);
            return true;
        });
    }

    /**
     * Only sets the drawable in this stub, whereas the library's view also draws a small corner
     * marker on emoji that have variants.
     */
    public void setEmoji(Emoji emoji) {
        currentEmoji = emoji;
        setImageDrawable(emoji.getDrawable(getContext()));
    }

    /** Shows another emoji (a chosen variant) in place of the current one. */
    public void updateEmoji(Emoji emoji) {
        if (!emoji.equals(currentEmoji)) setEmoji(emoji);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) { clickListener = listener; }

    public void setOnEmojiLongClickListener(OnEmojiLongClickListener listener) { longClickListener = listener; }
}
