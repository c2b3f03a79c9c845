/* Stand-in for the emoji library's vanniktech fork: the small popup over a long-clicked emoji that
   offers its base and skin-tone variants; choosing one reports it for the long-clicked view. */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

import java.util.ArrayList;
import java.util.List;

public final class EmojiVariantPopup {
    public final LinearLayout imageContainer;
    public final FrameLayout content;
    public boolean isShowing;
    private final OnEmojiClickListener listener;
    private final PopupWindow window;

    EmojiVariantPopup(Context context, OnEmojiClickListener listener) {
        this.listener = listener;
        imageContainer = new LinearLayout(context);
        content = new FrameLayout(context);
        content.setBackgroundColor(Color.WHITE);
        content.addView(imageContainer);
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(() -> isShowing = false);
    }

    /** Nothing happens for an emoji without variants. */
    void show(EmojiImageView anchor, Emoji emoji) {
        Emoji base = emoji.getBase();
        if (!base.hasVariants()) return;
        List<Emoji> choices = new ArrayList<>();
        choices.add(base);
        choices.addAll(base.getVariants());
        imageContainer.removeAllViews();
        int size = (int) (40 * anchor.getResources().getDisplayMetrics().density);
        for (Emoji choice : choices) {
            EmojiImageView view = new EmojiImageView(anchor.getContext(), null);
            view.setEmoji(choice);
            view.setOnEmojiClickListener((v, chosen) -> {
                dismiss();
                listener.onEmojiClick(anchor, chosen);
            });
            imageContainer.addView(view, size, size);
        }
        window.showAsDropDown(anchor, 0, -2 * size);
        isShowing = true;
    }

    void dismiss() {
        window.dismiss();
    }
}
