// Stand-in for B4A's ViewWrapper (written from this app's callers): the base wrapper of every view. It
// wires Click/LongClick to the <event>_click / <event>_longclick subs (the view is the Sender) and reads
// and writes the view's place through BALayout's layout params, in pixels.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Ids given to the views of the current activity; the activity resets it to 0. */
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses create their view first when keepOldObject is false; this level only wires it. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = getObject();
        if (v.getId() == View.NO_ID) v.setId(++lastId);
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(x -> { ba.raiseEvent(v, eventName + "_longclick"); return true; });
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = lp();
        if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        }
        lp.width = width;
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }
    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }
    /** The width set on the view (-1 for "fill"), or its measured width when none was set. */
    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? getObject().getWidth() : lp.width;
    }
    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? getObject().getHeight() : lp.height;
    }
    public void setLeft(int left) { SetLayout(left, getTop(), lp().width, lp().height); }
    public void setTop(int top) { SetLayout(getLeft(), top, lp().width, lp().height); }
    public void setWidth(int width) { SetLayout(getLeft(), getTop(), width, lp().height); }
    public void setHeight(int height) { SetLayout(getLeft(), getTop(), lp().width, height); }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        if (duration <= 0) { SetLayout(left, top, width, height); return; }
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        a.addUpdateListener(an -> {
            float f = an.getAnimatedFraction();
            SetLayout(l0 + Math.round((left - l0) * f), t0 + Math.round((top - t0) * f), w0 + Math.round((width - w0) * f), h0 + Math.round((height - h0) * f));
        });
        a.start();
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public void SetVisibleAnimated(int duration, boolean visible) {
        View v = getObject();
        if (visible) {
            v.setAlpha(0);
            setVisible(true);
            v.animate().alpha(1).setDuration(duration).start();
        } else {
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> { setVisible(false); v.setAlpha(1); }).start();
        }
    }

    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    /** Keeps the corners and border of a ColorDrawable background, else sets a plain color. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) d.mutate()).setColor(color);
            getObject().invalidate();
        } else getObject().setBackgroundColor(color);
    }

    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        ValueAnimator a = ValueAnimator.ofArgb(fromColor, toColor).setDuration(Math.max(0, duration));
        a.addUpdateListener(an -> setColor((Integer) an.getAnimatedValue()));
        a.start();
    }

    public void setBackground(Drawable background) { getObject().setBackground(background); }
    public void setElevation(float elevation) { getObject().setElevation(elevation); }
    public void BringToFront() { getObject().bringToFront(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void Invalidate() { getObject().invalidate(); }
    public void Invalidate2(Rect rect) { getObject().invalidate(rect); }
    public void Invalidate3(int left, int top, int right, int bottom) { getObject().invalidate(left, top, right, bottom); }

    /** Text members shared by LabelWrapper, ButtonWrapper and EditTextWrapper. Text size is in sp. */
    public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
        public String getText() { return String.valueOf(getObject().getText()); }
        public void setText(CharSequence text) { getObject().setText(text); }
        public int getTextColor() { return getObject().getCurrentTextColor(); }
        public void setTextColor(int color) { getObject().setTextColor(color); }
        public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
        public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
        public int getGravity() { return getObject().getGravity(); }
        public void setGravity(int gravity) { getObject().setGravity(gravity); }
        public Typeface getTypeface() { return getObject().getTypeface(); }
        public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
        public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
        /**
         * A mode name outside Android's TruncateAt, such as NONE, throws IllegalArgumentException
         * here, while B4A's Ellipsize also accepts NONE.
         */
        public void setEllipsize(String mode) { getObject().setEllipsize(TextUtils.TruncateAt.valueOf(mode)); }
    }
}
