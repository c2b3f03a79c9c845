/*
 * Wraps a vanniktech EmojiEditText for B4A, built either in code or from the designer, and adds
 * background tinting, emoji sizing, emoji-aware backspace and a multiline height measure.
 * Initialize makes a plain EmojiEditText, while Initialize2 makes one under a ContextThemeWrapper
 * for a named style. Both then hand the view to the base EditTextWrapper with keepOldObject true.
 * DesignerCreateView may swap in a styled view and then copies label and designer properties onto
 * whatever view is current. setLineSpacing stores the multiplier that MultilineTextHeight uses to
 * rescale its measurement.
 */
package com.sylavio.emoji;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiEditText;

@BA.ShortName("Amir_EmojiEditText")
@BA.ActivityObject
public class Amir_EmojiEditTextWrapper extends EditTextWrapper implements Common.DesignerCustomView {


    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
    }

    public void Initialize2(BA ba, String eventName, String style) {
        // The event name is lowercased here, before it reaches the base wrapper.
        innerInitialize2(ba, eventName.toLowerCase(BA.cul), false, style);
    }

    @BA.Hide
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // A false keepOldObject creates a fresh EmojiEditText. Either way super is given true, so
        // the base wrapper is told to keep the EmojiEditText now set.
        if (!keepOldObject) {
            setObject(new EmojiEditText(ba.context));
        }
        super.innerInitialize(ba, eventName, true);
    }

    private void innerInitialize2(BA ba, String eventName, boolean keepOldObject, String style) {
        if (!keepOldObject) {
            // The style is looked up by name in the app package; getIdentifier returns 0 when no
            // style has that name.
            ContextThemeWrapper parent = new ContextThemeWrapper(ba.context,
                    BA.applicationContext.getResources().getIdentifier(style, "style",
                            BA.packageName));
            setObject(new EmojiEditText(parent));
        }
        super.innerInitialize(ba, eventName, true);
    }

    public float getEmojiSize() {
        return ((EmojiEditText) getObject()).getEmojiSize();
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // A non-empty Style replaces the current view with a themed one. Everything copied below
        // then applies to that new view, so this step must come first.
        if (props.Get("Style") != null && !props.Get("Style").toString().isEmpty()) {

            //Create a new view using the style
            ContextThemeWrapper parent = new ContextThemeWrapper(ba.context,
                    BA.applicationContext.getResources().getIdentifier((String) props.Get("Style"), "style",
                            BA.packageName));
            setObject(new EmojiEditText(parent));
        }

        setText(lw.getText());
        setTypeface(lw.getTypeface());
        setTextSize(lw.getTextSize());
        setTextColor(lw.getTextColor());
        setGravity(lw.getGravity());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());

        // DECIMAL allows signed decimal numbers, and any unrecognised value falls back to plain
        // text. When InputType is absent, the view keeps its current input type.
        if (props.Get("InputType") != null) {
            if ("DECIMAL".equals(props.Get("InputType")))
                getObject().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            else if ("NONE".equals(props.Get("InputType")))
                getObject().setInputType(InputType.TYPE_NULL);
            else if ("NUMBERS".equals(props.Get("InputType")))
                getObject().setInputType(InputType.TYPE_CLASS_NUMBER);
            else if ("PHONE".equals(props.Get("InputType")))
                getObject().setInputType(InputType.TYPE_CLASS_PHONE);
            else
                getObject().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (props.Get("HintColor") != null) {
            // The hint colour is applied unless it equals -984833.
            if ((int) props.Get("HintColor") != -984833) {
                getObject().setHintTextColor((int) props.Get("HintColor"));
            }
        }
        if (props.Get("Hint") != null) {
            this.setHint((String) props.Get("Hint"));
        }
        // Each of these properties is read only when present and is cast straight to boolean, so
        // the map has to hold Boolean values for them.
        if (props.Get("ForceDoneButton") != null) {
            this.setForceDoneButton((boolean) props.Get("ForceDoneButton"));
        }
        if (props.Get("WordWrap") != null) {
            this.setWrap((boolean) props.Get("WordWrap"));
        }
        if (props.Get("SingleLine") != null) {
            this.setSingleLine((boolean) props.Get("SingleLine"));
        }
        if (props.Get("PasswordMode") != null) {
            this.setPasswordMode((boolean) props.Get("PasswordMode"));
        }

        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    /**
     * Tints the background in three cases: focused, disabled, and any other state.
     */
    public void setTintColor(int focus, int disable, int normal) {
        setBackgroundTintAppCompat((EmojiEditText) getObject(),
                createColorStateList(focus,
                        disable, normal));

    }

    private ColorStateList createColorStateList(final int color1, final int color2, final int color3) {
        // ColorStateList takes the first state set that matches. Focus therefore wins over
        // disabled, and the empty set at the end matches every other state. For example, a focused
        // field gets color1 even when it is disabled, and an unfocused disabled one gets color2.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };
        int[] colors = new int[]{
                color1,
                color2,
                color3
        };
        return new ColorStateList(states, colors);
    }

    private static void setBackgroundTintAppCompat(final View view, final ColorStateList colors) {
        // An AppCompatEditText is tinted through ViewCompat, and other views on Lollipop or later
        // through the platform call. On older versions the background drawable is wrapped, tinted
        // and set back, so the view draws the tinted wrapper; that path needs a non-null
        // background.
        if (view instanceof AppCompatEditText) {
            ViewCompat.setBackgroundTintList(view, colors);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundTintList(colors);
        } else {
            Drawable tintable = DrawableCompat.wrap(view.getBackground());
            DrawableCompat.setTintList(tintable, colors);
            view.setBackground(tintable);
        }
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object activityClass, String eventName) {
        // Runs the plain Initialize, so a designer-made view starts unstyled and
        // DesignerCreateView may replace it afterwards.
        Initialize(ba, eventName);
    }

    /**
     * These overrides only delegate to EditTextWrapper.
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
     * Delete one emoji from EmojiEditText
     */
    @CallSuper
    public void Backspace() {
        ((EmojiEditText) getObject()).backspace();
    }

    /**
     * Always passes true for the update flag; EmojiSize2 lets the caller choose it.
     */
    public final void setEmojiSize(int var) {
        ((EmojiEditText) getObject()).setEmojiSize(var, true);
    }

    public final void EmojiSize2(int var, boolean needToUpdate) {
        ((EmojiEditText) getObject()).setEmojiSize(var, needToUpdate);
    }


    /**
     * Starts at 1 and holds the multiplier that MultilineTextHeight restores after measuring;
     * setLineSpacing changes it.
     */
    private float lineSpacing = 1;

    public int MultilineTextHeight()
    {

        // Lays out the text at the layout-params width minus the horizontal padding, with spacing
        // 1.0 and no extra, which gives the height at normal spacing. The view must already have
        // layout params with an explicit pixel width.
        StaticLayout layout = new StaticLayout( getText(), getObject().getPaint(),
                 getObject().getLayoutParams().width - getObject().getPaddingLeft() - getObject().getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                true
        );

        // The top of the line just past the last one is the bottom of the text, so this is the
        // total text height.
        int textHeight = layout.getLineTop(layout.getLineCount());
        // measure the line height without spacing, then scale the height to the current spacing
        getObject().setLineSpacing(0, 1);
        int baseLineHeight =getObject().getLineHeight();
        getObject().setLineSpacing(0, lineSpacing);
        // The height is scaled by the ratio of the line height at lineSpacing to the line height
        // at 1.0. For example, 120 px measured with a 40 px line and a 60 px line at lineSpacing
        // 1.5 gives 60 * 120 / 40 = 180. Multiplying before dividing keeps integer truncation to
        // one step.
        return getObject().getLineHeight() * textHeight / baseLineHeight;

    }

    /**
     * Set lineSpacingMultiplier.
     */
    public void setLineSpacing(float multiplier) {
        // Stored so that MultilineTextHeight can put this multiplier back after it measures at 1.
        lineSpacing = multiplier;
        getObject().setLineSpacing(0, multiplier);
    }


}
