package com.sylavio.emoji;

import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.ContextThemeWrapper;

import androidx.annotation.CallSuper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiTextView;

/**
 * Label backed by an EmojiTextView. It can be created in code or from the designer. Every
 * initialize path installs an EmojiTextView, so the casts in this class hold after initialization.
 */
@BA.ActivityObject
@BA.ShortName("Amir_EmojiLabel")
public class Amir_EmojiLabelWrapper extends LabelWrapper implements Common.DesignerCustomView {

    @Override
    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
    }

    public void Initialize2(BA ba, String EventName, String style) {
        // Passes false so a themed EmojiTextView is always created.
        innerInitialize2(ba, EventName.toLowerCase(BA.cul), false, style);
    }

    @Override
    @BA.Hide
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // Installs the emoji view first. Passing true makes the base keep this object instead of
        // creating a plain label. The caller's keepOldObject is ignored.
        setObject(new EmojiTextView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /**
     * Gets the {@link Emoji} size.
     */
    public float getEmojiSize() {
        return ((EmojiTextView) this.getObject()).getEmojiSize();
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object Parent, String EventName) {
        Initialize(ba, EventName);
    }

    private void innerInitialize2(BA ba, String EventName, boolean keepOldObject, String Style) {
        if (!keepOldObject) {
            // The style is looked up by name in the application package. getIdentifier returns 0
            // when no such style exists.
            ContextThemeWrapper cw = new ContextThemeWrapper(ba.context, BA.applicationContext.getResources().getIdentifier(Style, "style", BA.packageName));
            setObject(new EmojiTextView(cw));
        }
        super.innerInitialize(ba, EventName, true);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Only a non-empty Style replaces the view created by _initialize; the new view is wired
        // again for the events. The designer properties are copied afterwards so they land on the
        // final view.
        if (props.Get("Style") != null && !props.Get("Style").toString().isEmpty()) {
            ContextThemeWrapper cw = new ContextThemeWrapper(ba.context, BA.applicationContext.getResources().getIdentifier((String) props.Get("Style"), "style", BA.packageName));
            setObject(new EmojiTextView(cw));
            super.innerInitialize(ba, eventName, true);
        }
        setText(lw.getText());
        setTypeface(lw.getTypeface());
        setTextSize(lw.getTextSize());
        setTextColor(lw.getTextColor());
        setGravity(lw.getGravity());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        // Puts this view in the place of the designer's base panel.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void Invalidate2(Rect updateRect) {
        super.Invalidate2(updateRect);
    }

    @Override
    public void Invalidate3(int l, int t, int r, int b) {
        super.Invalidate3(l, t, r, b);
    }

    @Override
    public void SetColorAnimated(int Duration, int FromColor, int ToColor) {
        super.SetColorAnimated(Duration, FromColor, ToColor);
    }

    @Override
    public void SetVisibleAnimated(int Duration, boolean Visible) {
        super.SetVisibleAnimated(Duration, Visible);
    }

    @Override
    public void SetLayoutAnimated(int Duration, int Left, int Top, int Width, int Height) {
        super.SetLayoutAnimated(Duration, Left, Top, Width, Height);
    }

    @Override
    public void SetLayout(int Left, int Top, int Width, int Height) {
        super.SetLayout(Left, Top, Width, Height);
    }

    @Override
    public void setLeft(int Left) {
        super.setLeft(Left);
    }

    @Override
    public int getLeft() {
        return super.getLeft();
    }

    @Override
    public void setTop(int Top) {
        super.setTop(Top);
    }

    @Override
    public int getTop() {
        return super.getTop();
    }

    @Override
    public void setWidth(int Width) {
        super.setWidth(Width);
    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public void setHeight(int Height) {
        super.setHeight(Height);
    }

    @Override
    public int getHeight() {
        return super.getHeight();
    }

    /**
     * Forwards to EmojiTextView rather than the base label, so emojis in the text are handled by
     * that view.
     */
    @Override
    @CallSuper
    public void setText(CharSequence text) {
        ((EmojiTextView) this.getObject()).setText(text);
    }

    @CallSuper
    public void setText2(CharSequence text) {
        ((EmojiTextView) this.getObject()).setText2(text);
    }

    /**
     * Sets the {@link Emoji} size.
     *
     * @param pixels the size of {@link Emoji} in pixels.
     */
    public final void setEmojiSize(final int pixels) {
        ((EmojiTextView) this.getObject()).setEmojiSize(pixels, true);
    }

    /**
     * Like setEmojiSize, but the caller chooses closestRatio; setEmojiSize always passes true.
     */
    public final void EmojiSize2(final int pixels, boolean closestRatio) {
        ((EmojiTextView) this.getObject()).setEmojiSize(pixels, closestRatio);
    }

    /**
     * Measures the height of the wrapped text, scaled by the current line spacing.
     */
    public int MultilineTextHeight() {
        // Lays the text out with multiplier 1 and no extra spacing, so textHeight is the unspaced
        // height. The wrap width comes from the layout-params width, which must be an explicit
        // pixel size.
        StaticLayout sl = new StaticLayout(getText(), getObject().getPaint(), (getObject().getLayoutParams().width - getObject().getPaddingLeft() - getObject().getPaddingRight()), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        int textHeight = sl.getLineTop(sl.getLineCount());
        // Briefly resets the spacing to read the base line height, then restores the stored
        // multiplier. Spacing set on the view other than through setLineSpacing is overwritten
        // here.
        getObject().setLineSpacing(0, 1);
        int baseLineHeight = getObject().getLineHeight();
        getObject().setLineSpacing(0, lineSpacing);
        // Scales the unspaced height by spaced/base line height. Example: textHeight=150 (three
        // lines of 50), baseLineHeight=50, spacing 1.5 gives line height 75 and a result of
        // 75*150/50=225. Multiplying before dividing keeps the integer result exact.
        return (getObject().getLineHeight() * textHeight / baseLineHeight);
    }

    /**
     * Mirrors the view's line-spacing multiplier, because MultilineTextHeight restores the view
     * from this value.
     */
    private float lineSpacing = 1;

    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
        this.getObject().setLineSpacing(0, spacing);
    }

}
