// Stand-in for the B4A library de.donmanfred.SimpleTooltipBuilder (written from this app's callers): a tooltip in a
// PopupWindow (rounded text box with an arrow) above or below its anchor view, shown once the anchor is on screen.
package de.donmanfred;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SimpleTooltipBuilder {
    private View anchor;
    private PopupWindow popup;
    private LinearLayout box;
    private ValueAnimator bounce;
    private boolean animated, insideDismiss, outsideDismiss, modal, top, wanted;
    private long duration = 800;
    private int arrowColor = 0xFF000000, backgroundColor = 0xFF000000, textColor = 0xFFFFFFFF;
    private String text = "";

    public void Initialize(BA ba, String eventName) { }

    public SimpleTooltipBuilder animated(boolean b) { animated = b; return this; }
    public SimpleTooltipBuilder animationDuration(long ms) { duration = ms; return this; }
    public SimpleTooltipBuilder arrowColor(int c) { arrowColor = c; return this; }
    public SimpleTooltipBuilder dismissOnInsideTouch(boolean b) { insideDismiss = b; return this; }
    public SimpleTooltipBuilder dismissOnOutsideTouch(boolean b) { outsideDismiss = b; return this; }
    public SimpleTooltipBuilder backgroundColor(int c) { backgroundColor = c; return this; }
    public SimpleTooltipBuilder modal(boolean b) { modal = b; return this; }
    public SimpleTooltipBuilder text(String s) { text = s; return this; }
    public SimpleTooltipBuilder textColor(int c) { textColor = c; return this; }
    public SimpleTooltipBuilder anchorView(View v) { anchor = v; return this; }
    public SimpleTooltipBuilder gravityBottom() { top = false; return this; }
    public SimpleTooltipBuilder gravityTop() { top = true; return this; }

    public void build() {
        Context c = anchor.getContext();
        final float d = c.getResources().getDisplayMetrics().density;
        box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setPadding((int) (12 * d), (int) (8 * d), (int) (12 * d), (int) (8 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(6 * d);
        tv.setBackground(bg);
        View arrow = new View(c) {
            final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            @Override protected void onDraw(Canvas cv) {
                p.setColor(arrowColor);
                Path path = new Path();
                float w = getWidth(), h = getHeight();
                if (top) { path.moveTo(0, 0); path.lineTo(w, 0); path.lineTo(w / 2, h); }
                else { path.moveTo(0, h); path.lineTo(w, h); path.lineTo(w / 2, 0); }
                path.close();
                cv.drawPath(path, p);
            }
        };
        LinearLayout.LayoutParams alp = new LinearLayout.LayoutParams((int) (16 * d), (int) (8 * d));
        box.addView(top ? tv : arrow, top ? new LinearLayout.LayoutParams(-2, -2) : alp);
        box.addView(top ? arrow : tv, top ? alp : new LinearLayout.LayoutParams(-2, -2));
        if (insideDismiss) box.setOnClickListener(v -> dismiss());
        popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, modal);
        popup.setOutsideTouchable(outsideDismiss);
        if (animated) {
            bounce = ObjectAnimator.ofFloat(box, View.TRANSLATION_Y, 0, (top ? -4 : 4) * d).setDuration(duration);
            bounce.setRepeatCount(ValueAnimator.INFINITE);
            bounce.setRepeatMode(ValueAnimator.REVERSE);
            popup.setOnDismissListener(bounce::cancel);
        }
    }

    /** Shows the tooltip when the anchor is on screen (at once, or once it is attached). */
    public void show() {
        wanted = true;
        anchor.post(() -> {
            if (!wanted || popup.isShowing() || !anchor.isShown()) return;
            box.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchor, (anchor.getWidth() - box.getMeasuredWidth()) / 2, top ? -(anchor.getHeight() + box.getMeasuredHeight()) : 0);
            if (bounce != null) bounce.start();
        });
    }

    public void dismiss() {
        wanted = false;
        if (popup != null && popup.isShowing()) popup.dismiss();
    }
}
