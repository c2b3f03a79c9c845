// Stand-in for com.qintong.library.InsLoadingView (written from this app's callers): an image view shown as a circle
// inside an Instagram-style ring; the ring spins while the status is LOADING.
package com.qintong.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.widget.ImageView;

public class InsLoadingView extends ImageView {
    /**
     * The library's Status also has a CLICKED value, which this stub leaves out, so a caller
     * cannot set that state here.
     */
    public enum Status { LOADING, UNCLICKED }

    private Status status = Status.UNCLICKED;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF oval = new RectF();

    public InsLoadingView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setStatus(Status s) { status = s; invalidate(); }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        float sw = Math.min(w, h) * 0.05f, r = Math.min(w, h) / 2f;
        ring.setStrokeWidth(sw);
        ring.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{0xFFFFD600, 0xFFFF7A00, 0xFFFF0069, 0xFFD300C5, 0xFFFFD600}, null));
        oval.set(w / 2f - r + sw / 2, h / 2f - r + sw / 2, w / 2f + r - sw / 2, h / 2f + r - sw / 2);
        clip.reset();
        clip.addCircle(w / 2f, h / 2f, r - 2 * sw, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas c) {
        int save = c.save();
        c.clipPath(clip);
        super.onDraw(c);
        c.restoreToCount(save);
        if (status == Status.LOADING) {
            c.drawArc(oval, (SystemClock.uptimeMillis() % 1000) * 0.36f, 300, false, ring);
            postInvalidateOnAnimation();
        } else c.drawOval(oval, ring);
    }
}
