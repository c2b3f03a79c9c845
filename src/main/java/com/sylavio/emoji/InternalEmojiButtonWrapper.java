/*
 * Wraps an EmojiButton as a B4A button that can be created from code or from the visual designer,
 * and tints its background from one color. Initialize builds the button on the activity context,
 * while Initialize2 first wraps the context in a theme style looked up by name. DesignerCreateView
 * copies text, font, colors, visibility and enabled state from the designer's placeholder label
 * and base panel, then swaps the base for the real view. setButtonColor builds a state-based tint:
 * disabled uses the theme's colorButtonNormal faded by disabledAlpha, and below Lollipop pressed
 * and focused get a highlight blended over the color. Most overrides at the end only forward to
 * ButtonWrapper.
 */
package com.sylavio.emoji;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiButton;

@BA.Hide
public class InternalEmojiButtonWrapper extends ButtonWrapper implements Common.DesignerCustomView{

    @Override
    public void Initialize(BA ba, String EventName) {
        super.Initialize(ba, EventName);
    }

    public void Initialize2(BA ba, String EventName, String Style) {
        // The event name is lowercased with BA.cul before use. Passing false forces a new themed
        // button to be created.
        innerInitialize2(ba, EventName.toLowerCase(BA.cul), false ,Style);
    }

    @Override
    @BA.Hide
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // The view is set before the base call, and true is passed so the base keeps this
        // EmojiButton instead of replacing it.
        setObject(new EmojiButton(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    private void innerInitialize2(BA ba , String eventName, boolean keepOldObject, String Style) {
        if (!keepOldObject) {
            ContextThemeWrapper c = new ContextThemeWrapper(ba.context ,
                    BA.applicationContext.getResources().getIdentifier(Style, "style", BA.packageName));
            setObject(new EmojiButton(c));
        }
        super.innerInitialize(ba, eventName, true);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        setText(lw.getText());
        setTypeface(lw.getTypeface());
        setTextSize(lw.getTextSize());
        setTextColor(lw.getTextColor());
        setGravity(lw.getGravity());
        setVisible(base.getVisible());
        getObject().setEnabled(base.getEnabled());
        // A missing ButtonColor, or one exactly equal to -984833, leaves the default background
        // untouched.
        if (props.Get("ButtonColor") != null) {
            if ((int) props.Get("ButtonColor") != -984833) {
                setButtonColor((int) props.Get("ButtonColor"));
            }
        }
        // Puts this view in place of the designer's base panel.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    public void setButtonColor(int color) {
        getObject().getDrawableState();
        // The tint list comes from getColorStateList, so the disabled color follows the current
        // theme.
        ViewCompat.setBackgroundTintList(getObject(), getColorStateList(color));
    }

    /**
     * ColorStateList picks the first matching entry, so disabled is checked first, then pressed,
     * then focused. The last spec {0} matches any state and acts as a fallback. An enabled button
     * that is neither pressed nor focused therefore shows colorFocused.
     */
    public void SetButtonColors(int colorPressed, int colorFocused, int colorDisabled) {
        getObject().getDrawableState();
        ViewCompat.setBackgroundTintList(getObject(), new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled},
                            new int[]{android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_focused},
                {0}}, new int[]{colorDisabled, colorPressed, colorFocused, colorFocused}));
    }

    /**
     * Keeps colorButtonNormal's RGB and scales its alpha by the theme's disabledAlpha. For
     * example, alpha 255 with disabledAlpha 0.3 gives round(76.5) = 77.
     */
    private static int getDisabledButtonBackgroundColor(Context context) {
        TypedValue disabledAlphaValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledAlphaValue, true);
        float disabledAlpha = disabledAlphaValue.getFloat();
        int colorButtonNormal = getThemeAttrColor(context, android.R.attr.colorButtonNormal);
        return ColorUtils.setAlphaComponent(colorButtonNormal, Math.round(disabledAlpha * Color.alpha(colorButtonNormal)));
    }

    /**
     * Lays the theme's colorControlHighlight over the button color, so a translucent highlight
     * darkens or lightens btnColor.
     */
    private static int getHighlightedBackgroundColor(Context context, int btnColor) {
        int colorControlHighlight = getThemeAttrColor(context, androidx.appcompat.R.attr.colorControlHighlight);
        return ColorUtils.compositeColors(colorControlHighlight, btnColor);
    }

    private static final int[] DISABLED_STATE_SET = { -android.R.attr.state_enabled };
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    private static final int[] EMPTY_STATE_SET = {};

    /**
     * Builds 4 entries (disabled, pressed, focused, default) below Lollipop and 2 (disabled,
     * default) from Lollipop on. The empty state set goes last because it matches everything and
     * would hide any entry after it.
     */
    private ColorStateList getColorStateList(int btnColor) {
        int[][] states;
        int[] colors;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            states = new int[4][];
            colors = new int[4];
        } else {
            states = new int[2][];
            colors = new int[2];
        }
        int i = 0;
        states[i] = DISABLED_STATE_SET;
        colors[i++] = getDisabledButtonBackgroundColor(getObject().getContext());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int highlightedBackgroundColor = getHighlightedBackgroundColor(getObject().getContext(), btnColor);
            states[i] = PRESSED_STATE_SET;
            colors[i++] = highlightedBackgroundColor;
            states[i] = FOCUSED_STATE_SET;
            colors[i++] = highlightedBackgroundColor;
        }
        states[i] = EMPTY_STATE_SET;
        colors[i] = btnColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Reads one color attribute from the context's theme and returns 0 if it is absent. The
     * TypedArray is recycled in finally even if getColor throws.
     */
    private static int getThemeAttrColor(Context context, int colorAttr) {
        TypedArray arr = context.obtainStyledAttributes(null, new int[]{colorAttr});
        try {
            return arr.getColor(0, 0);
        } finally {
            arr.recycle();
        }
    }

    private static ColorStateList getButtonColorStateList(int btnColor) {
        int disabledColor;
        float[] hsl = new float[3];
        Color.colorToHSV(btnColor, hsl);
        hsl[2] = hsl[2] * 0.9f;
        disabledColor = Color.HSVToColor(hsl);
        int pressedColor = Color.rgb(221, 221, 221);
        int normalColor = btnColor;
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled}         // normal
                },
                new int[]{disabledColor, pressedColor, normalColor}
        );
    }

    private static void setBackgroundTintAppCompat(View view, ColorStateList tintList) {
        view.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (view instanceof AppCompatButton)
            {
                ViewCompat.setBackgroundTintList((AppCompatButton) view, tintList);
            } else {
                ViewCompat.setBackgroundTintList((AppCompatButton) view, tintList);
            }
        } else {
            ViewCompat.setBackgroundTintList((AppCompatButton) view, tintList);
        }
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object activityObjectIgnore, String eventName) {
        Initialize(ba, eventName);
    }

    /**
     * These overrides up to getHeight add no behavior and only forward to ButtonWrapper.
     */
    @Override
    public void Invalidate2(Rect dirtyRect) {
        super.Invalidate2(dirtyRect);
    }

    @Override
    public void Invalidate3(int left, int top, int right, int bottom) {
        super.Invalidate3(left, top, right, bottom);
    }

    @Override
    public void SetColorAnimated(int DurationMs, int FromColor, int ToColor) {
        super.SetColorAnimated(DurationMs, FromColor, ToColor);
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
    public void setLeft(int l) {
        super.setLeft(l);
    }

    @Override
    public int getLeft() {
        return super.getLeft();
    }

    @Override
    public void setTop(int l) {
        super.setTop(l);
    }

    @Override
    public int getTop() {
        return super.getTop();
    }

    @Override
    public void setWidth(int l) {
        super.setWidth(l);
    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public void setHeight(int l) {
        super.setHeight(l);
    }

    @Override
    public int getHeight() {
        return super.getHeight();
    }
}
