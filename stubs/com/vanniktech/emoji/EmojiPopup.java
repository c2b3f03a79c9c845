/* Stand-in for the emoji library's vanniktech fork: the picker in a PopupWindow at the bottom of the
   root view's window, where the soft keyboard is. Chosen emoji are written into the EmojiEditText,
   the backspace tab deletes from it, a long click opens the variant popup. Opening with the keyboard
   closed asks for the keyboard (isPendingOpen) and takes its height once it opens; the keyboard's
   closing closes the popup. */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

public final class EmojiPopup {
    public EmojiView emojiView;
    public PopupWindow popupWindow;
    public boolean isKeyboardOpen;
    public boolean isPendingOpen;
    public RecentEmoji recentEmoji;
    public EmojiVariantPopup variantPopup;

    private final Builder builder;
    private final View rootView;
    private final EmojiEditText editText;
    private int keyboardHeight;

    private EmojiPopup(Builder builder, EmojiEditText editText, BA ba, String event) {
        this.builder = builder;
        this.rootView = builder.rootView;
        this.editText = editText;
        Context context = rootView.getContext();
        recentEmoji = builder.recentEmoji != null ? builder.recentEmoji : new RecentEmojiManager(context);
        VariantEmoji variantEmoji = builder.variantEmoji != null ? builder.variantEmoji : new VariantEmojiManager(context);
        variantPopup = new EmojiVariantPopup(context, (view, emoji) -> emojiView.emojiChosen(view, emoji));
        OnEmojiClickListener click = (view, emoji) -> {
            editText.input(emoji);
            if (builder.clickListener != null) builder.clickListener.onEmojiClick(view, emoji);
        };
        emojiView = new EmojiView(context, click, (view, emoji) -> variantPopup.show(view, emoji), recentEmoji, variantEmoji, ba, event);
        emojiView.backspaceListener = v -> {
            editText.backspace();
            if (builder.backspaceListener != null) builder.backspaceListener.onEmojiBackspaceClick(v);
        };
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(emojiView);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(() -> {
            if (builder.dismissListener != null) builder.dismissListener.onEmojiPopupDismiss();
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight() - visible.bottom;
        boolean open = height > 100 * rootView.getResources().getDisplayMetrics().density;
        if (open == isKeyboardOpen) return;
        isKeyboardOpen = open;
        if (open) {
            keyboardHeight = height;
            if (isPendingOpen) {
                isPendingOpen = false;
                popupWindow.update(rootView.getRootView().getWidth(), height);
            }
            if (builder.keyboardOpenListener != null) builder.keyboardOpenListener.onKeyboardOpen(height);
        } else {
            dismiss();
            if (builder.keyboardCloseListener != null) builder.keyboardCloseListener.onKeyboardClose();
        }
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
            return;
        }
        if (!isKeyboardOpen) {
            isPendingOpen = true;
            editText.requestFocus();
            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(keyboardHeight > 0 ? keyboardHeight : (int) (250 * rootView.getResources().getDisplayMetrics().density));
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        if (builder.shownListener != null) builder.shownListener.onEmojiPopupShown();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Closing the popup here saves nothing, because neither recentEmoji.persist() nor the variant
     * store's persist() is called. The library's EmojiPopup is unlike this: its dismiss persists
     * both the recent emoji and the chosen variants.
     */
    public void dismiss() {
        variantPopup.dismiss();
        popupWindow.dismiss();
        isPendingOpen = false;
    }

    public static final class Builder {
        private final View rootView;
        private OnEmojiBackspaceClickListener backspaceListener;
        private OnEmojiClickListener clickListener;
        private OnEmojiPopupDismissListener dismissListener;
        private OnEmojiPopupShownListener shownListener;
        private OnSoftKeyboardCloseListener keyboardCloseListener;
        private OnSoftKeyboardOpenListener keyboardOpenListener;
        private RecentEmoji recentEmoji;
        private VariantEmoji variantEmoji;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(View rootView) { return new Builder(rootView); }

        public void setOnEmojiBackspaceClickListener(OnEmojiBackspaceClickListener l) { backspaceListener = l; }
        public void setOnEmojiClickListener(OnEmojiClickListener l) { clickListener = l; }
        public void setOnEmojiPopupDismissListener(OnEmojiPopupDismissListener l) { dismissListener = l; }
        public void setOnEmojiPopupShownListener(OnEmojiPopupShownListener l) { shownListener = l; }
        public void setOnSoftKeyboardCloseListener(OnSoftKeyboardCloseListener l) { keyboardCloseListener = l; }
        public void setOnSoftKeyboardOpenListener(OnSoftKeyboardOpenListener l) { keyboardOpenListener = l; }
        public void setRecentEmoji(RecentEmoji r) { recentEmoji = r; }
        public void setVariantEmoji(VariantEmoji v) { variantEmoji = v; }

        /** ba and event are passed on to the EmojiView. */
        public EmojiPopup build(EmojiEditText editText, BA ba, String event) {
            return new EmojiPopup(this, editText, ba, event);
        }
    }
}
