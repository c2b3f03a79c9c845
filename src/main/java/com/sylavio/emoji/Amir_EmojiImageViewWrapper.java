/*
 * Wraps a vanniktech EmojiImageView for B4A and turns its emoji click and long-click callbacks
 * into B4A events that carry an Amir_Emoji. Initialize always creates a fresh view, and
 * Initialize2 creates one under a named style. Both wire the listeners before passing the view to
 * the base ImageViewWrapper with keepOldObject true. setEmoji, getEmoji and UpdateEmoji convert
 * between Amir_Emoji wrappers and the library's Emoji.
 */
package com.sylavio.emoji;

import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import androidx.annotation.CallSuper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

/**
 * Click events are wired in the Initialize paths, and again by DesignerCreateView when a Style
 * replaces the view.
 */
@BA.ShortName("Amir_EmojiImageView")
@BA.ActivityObject
public class Amir_EmojiImageViewWrapper extends ImageViewWrapper implements Common.DesignerCustomView {

    @Override
    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
    }

    public void Initialize2(BA ba, String EventName, String style) {
        // The event name is lowercased here; setListeners lowercases it again, which changes
        // nothing further.
        innerInitialize2(ba, EventName.toLowerCase(BA.cul), false, style);
    }

    @Override
    @BA.Hide
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {

        // keepOldObject is not checked here, so each call builds a new view, and its listeners are
        // attached before super sees it.
        setObject(new EmojiImageView(ba.context, null));
        setListeners(ba, eventName.toLowerCase(BA.cul));
        super.innerInitialize(ba, eventName, true);
    }

    private void innerInitialize2(BA ba, String eventName, boolean keepOldObject, String style) {
        if (!keepOldObject) {
            ContextThemeWrapper parent = new ContextThemeWrapper(ba.context,
                    BA.applicationContext.getResources().getIdentifier(style, "style", BA.packageName));
            setObject(new EmojiImageView(parent, null));
        }
        setListeners(ba, eventName.toLowerCase(BA.cul));
        super.innerInitialize(ba, eventName, true);

    }

    /**
     * A listener is attached only if its sub exists when this runs. For example, event name "emo"
     * needs a sub emo_onemojiclick, and a sub that appears later gets no events. Each event passes
     * the library's view as sender and a new Amir_Emoji wrapping the clicked emoji.
     */
    private void setListeners(final BA ba, final String EventName) {
        final EmojiImageView emojiImageView = (EmojiImageView) getObject();

        if (ba.subExists(EventName + "_onemojiclick")) {
            emojiImageView.setOnEmojiClickListener(new OnEmojiClickListener() {
                @Override
                public void onEmojiClick(EmojiImageView view, Emoji emoji) {
                    Amir_Emoji amir_emoji = new Amir_Emoji();
                    amir_emoji.setObject(emoji);
                    ba.raiseEvent(view, EventName + "_onemojiclick", amir_emoji);
                }
            });
        }

        if (ba.subExists(EventName + "_onlongemojiclick")) {
            emojiImageView.setOnEmojiLongClickListener(new OnEmojiLongClickListener() {
                @Override
                public void onEmojiLongClick(EmojiImageView view, Emoji emoji) {
                    Amir_Emoji amir_emoji = new Amir_Emoji();
                    amir_emoji.setObject(emoji);
                    ba.raiseEvent(view, EventName + "_onlongemojiclick", amir_emoji);
                }
            });
        }
    }
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Replacing the view here happens after initialization, so the new view is wired again
        // with the listeners.
        if (props.Get("Style") != null && !props.Get("Style").toString().isEmpty()) {

            //Create a new view using the style
            ContextThemeWrapper parent = new ContextThemeWrapper(ba.context,
                    BA.applicationContext.getResources().getIdentifier((String)props.Get("Style"), "style",
                            BA.packageName));
            setObject(new EmojiImageView(parent, null));
            setListeners(ba, eventName);
            super.innerInitialize(ba, eventName, true);
        }
        // Only visibility and the enabled state are taken from the designer here.
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object activityClass, String EventName) {
        // Runs the plain Initialize, so a designer-made view starts unstyled with its listeners
        // wired, and DesignerCreateView may replace it afterwards.
        Initialize(ba, EventName);
    }

    /**
     * These overrides only delegate to ImageViewWrapper.
     */
    @Override
    public void Invalidate2(Rect rect) {
        super.Invalidate2(rect);
    }

    @Override
    public void Invalidate3(int left, int top, int right, int bottom) {
        super.Invalidate3(left, top, right, bottom);
    }

    @Override
    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        super.SetColorAnimated(duration, fromColor, toColor);
    }

    @Override
    public void SetVisibleAnimated(int duration, boolean visible) {
        super.SetVisibleAnimated(duration, visible);
    }

    @Override
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        super.SetLayoutAnimated(duration, left, top, width, height);
    }

    @Override
    public void SetLayout(int left, int top, int width, int height) {
        super.SetLayout(left, top, width, height);
    }

    @Override
    public void setLeft(int left) {
        super.setLeft(left);
    }

    @Override
    public int getLeft() {
        return super.getLeft();
    }

    @Override
    public void setTop(int top) {
        super.setTop(top);
    }

    @Override
    public int getTop() {
        return super.getTop();
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
    }

    @Override
    public int getHeight() {
        return super.getHeight();
    }

    /**
     * Set emoji
     */
    @CallSuper
    public void setEmoji(Amir_Emoji emoji) {
        ((EmojiImageView) getObject()).setEmoji(emoji.getObject());
    }

    /**
     * Get emoji
     */
    @CallSuper
    public Amir_Emoji getEmoji() {
        // Reads the view's currentEmoji field directly. The result is a new wrapper on each call
        // and holds whatever that field holds at that moment.
        Amir_Emoji amir_emoji = new Amir_Emoji();
        amir_emoji.setObject(((EmojiImageView) getObject()).currentEmoji);
        return amir_emoji;
    }

    /**
     * Update emoji
     */
    public void UpdateEmoji(Amir_Emoji emoji) {
        ((EmojiImageView) getObject()).updateEmoji(emoji.getObject());
    }
}
