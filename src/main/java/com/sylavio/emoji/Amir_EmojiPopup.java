/*
 * Wraps the emoji library's popup for B4A scripts. Initialize starts a library builder from a root
 * view and, for each event sub the script defines under the lowercased event prefix, attaches a
 * listener that raises that sub. It returns an inner Builder that can plug in recent-emoji and
 * variant-emoji stores answered by script subs, and Build creates the popup and stores it in the
 * shared emoji field. Every later method reads or drives that stored popup, so each relies on
 * Build having run first.
 */
package com.sylavio.emoji;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.RecentEmojiManager;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

import java.util.Collection;
import java.util.List;

@BA.Version(1.00f)
@BA.Author("ExampleAuthor")
@BA.ShortName("Amir_EmojiPopup")
public class Amir_EmojiPopup {
    /**
     * Set by Initialize and read by hasSub and callsub, including from listeners that fire long
     * after Initialize returns, so Initialize must run before anything else.
     */
    BA ba;
    String eventPrefix;
    @BA.Hide
    public EmojiPopup emoji;

    public String getAbout() {
        return "ExampleAuthor";
    }

    /**
     * A listener is attached only if its sub exists now. Example: EventName "Popup1" gives prefix
     * "popup1", and the click listener is added only when sub "popup1_onemojiclick" exists.
     */
    public Builder Initialize(final BA ba, String EventName, View rootView, EditText editText) {
        this.eventPrefix = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        EmojiPopup.Builder b2 = EmojiPopup.Builder.fromRootView(rootView);
        if (hasSub("onEmojiBackspaceClick")) {
            b2.setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                @Override
                public void onEmojiBackspaceClick(View v) {
                    callsub(v, "onEmojiBackspaceClick");
                }
            });
        }
        if (hasSub("onEmojiClick")) {
            b2.setOnEmojiClickListener(new OnEmojiClickListener() {
                @Override
                public void onEmojiClick(@NonNull EmojiImageView emojiImageView, @NonNull Emoji emoji) {
                    // The library emoji is wrapped so the script receives the B4A wrapper type,
                    // not the raw object.
                    Amir_Emoji nw = new Amir_Emoji();
                    nw.setObject(emoji);
                    callsub(emojiImageView, "onEmojiClick", nw);
                }
            });
        }
        if (hasSub("onEmojiPopupDismiss")) {
            b2.setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                @Override
                public void onEmojiPopupDismiss() {
                    callsub(null, "onEmojiPopupDismiss");
                }
            });
        }
        if (hasSub("onEmojiPopupShown")) {
            b2.setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                @Override
                public void onEmojiPopupShown() {
                    callsub(null, "onEmojiPopupShown");
                }
            });
        }
        if (hasSub("onKeyboardClose")) {
            b2.setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                @Override
                public void onKeyboardClose() {
                    callsub(null, "onKeyboardClose");
                }
            });
        }
        if (hasSub("onKeyboardOpen")) {
            b2.setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
                @Override
                public void onKeyboardOpen(int keyBoardHeight) {
                    // The keyboard height is passed as the sub's single argument.
                    callsub(null, "onKeyboardOpen", keyBoardHeight);
                }
            });
        }

        return new Builder(b2, editText);
    }

    /**
     * Builds the sub name as prefix, underscore and lowercased name, so "GetRecentEmojis" with
     * prefix "popup1" looks up "popup1_getrecentemojis".
     */
    private boolean hasSub(String name) {
        return ba.subExists(eventPrefix.toLowerCase(BA.cul) + "_" + name.toLowerCase(BA.cul));
    }

    /**
     * Returns null without raising anything when the sub is missing; otherwise returns whatever
     * the sub returns, with obj as the event sender.
     */
    private Object callsub(Object obj, String name, Object... params) {
        return (hasSub(name)) ? ba.raiseEvent(obj, eventPrefix.toLowerCase(BA.cul) + "_" + name.toLowerCase(BA.cul), params) : null;
    }

    public class Builder {
        EmojiPopup.Builder builder;
        EditText editText;

        public Builder(EmojiPopup.Builder b, EditText ed) {
            builder = b;
            editText = ed;
        }

        /**
         * Every call the popup makes on the recent-emoji store is answered by a script sub instead
         * of a stored list.
         */
        public void RecentEmoji() {
            builder.setRecentEmoji(new RecentEmoji() {
                @Override
                public Collection<Emoji> getRecentEmojis() {
                    // The sub's return value is cast to java.util.List; with no GetRecentEmojis
                    // sub, callsub yields null and that null is handed to the popup.
                    return (List) callsub(null, "GetRecentEmojis");
                }

                @Override
                public void addEmoji(Emoji emoji) {
                    // The existence check avoids building a wrapper that no sub would receive.
                    if (hasSub("AddEmoji")) {
                        Amir_Emoji e = new Amir_Emoji();
                        e.setObject(emoji);
                        callsub(emoji, "AddEmoji", e);
                    }
                }

                @Override
                public void persist() {
                    // Both stores raise the same Persist sub, so one sub serves recent and variant
                    // saves.
                    if (hasSub("Persist")) {
                        callsub(null, "Persist");
                    }
                }
            });
        }

        public void VariantEmoji() {
            builder.setVariantEmoji(new VariantEmoji() {
                @Override
                public Emoji getVariant(Emoji emoji) {
                    Amir_Emoji ae = new Amir_Emoji();
                    ae.setObject(emoji);
                    // The sub may return a raw Emoji or an Amir_Emoji wrapper; any other value, or
                    // no sub, gives null.
                    Object r = callsub(emoji, "GetVariant", ae);
                    if (r == null) {
                        return null;
                    } else if (r instanceof Emoji) {
                        return (Emoji) r;
                    } else if (r instanceof Amir_Emoji) {
                        return ((Amir_Emoji) r).getObject();
                    } else {
                        return null;
                    }
                }

                @Override
                public void addVariant(Emoji emoji) {
                    if (hasSub("AddVariant")) {
                        Amir_Emoji e = new Amir_Emoji();
                        e.setObject(emoji);
                        callsub(emoji, "AddVariant", e);
                    }
                }

                @Override
                public void persist() {
                    if (hasSub("Persist")) {
                        callsub(null, "Persist");
                    }
                }
            });
        }

        public void Build() {
            // The EditText given to Initialize must be an EmojiEditText, or this cast throws; ba
            // and the prefix are passed on to the library builder.
            emoji = builder.build((EmojiEditText) editText, ba, eventPrefix);
        }
    }

    /***------------> Functions <------------***/

    public void Toggle() {
        emoji.toggle();
    }

    public boolean getIsShowing() {
        return emoji.isShowing();
    }

    public void Dismiss() {
        emoji.dismiss();
    }

    /**
     * A new wrapper around the popup's emoji view is made on each call.
     */
    public Amir_EmojiView getEmojiView() {
        Amir_EmojiView a = new Amir_EmojiView();
        a.setObject(emoji.emojiView);
        return a;
    }

    public PopupWindow getPopupWindow() {
        return emoji.popupWindow;
    }

    public boolean getIsKeyboardOpen() {
        return emoji.isKeyboardOpen;
    }

    public boolean getIsPendingOpen() {
        return emoji.isPendingOpen;
    }

    /**
     * These three getters read the variant popup's fields directly, so they reflect its state at
     * the moment of the call.
     */
    public LinearLayout getVariantPopupImageContainer() {
        return emoji.variantPopup.imageContainer;
    }

    public View getVariantPopupContent() {
        return emoji.variantPopup.content;
    }

    public boolean getIsShowingVariantPopup() {
        return emoji.variantPopup.isShowing;
    }

    /**
     * The cast succeeds only when the popup's recent store is a RecentEmojiManager.
     */
    public Amir_RecentEmojiManager getRecnetEmoji() {
        Amir_RecentEmojiManager m = new Amir_RecentEmojiManager();
        m.manager = (RecentEmojiManager) emoji.recentEmoji;
        return m;
    }

}
