// Stand-in for B4A's XUI B4XCanvas (written from this app's callers): an android Canvas over a bitmap of
// the target view's size (its layout width/height, which the app sets before Initialize).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect target;

    /**
     * Drawing goes only to this off-screen bitmap, which is never put on the view; B4A's B4XCanvas
     * draws onto the passed view itself, so here the result shows only through CreateBitmap.
     */
    public void Initialize(B4XViewWrapper view) {
        ViewGroup.LayoutParams lp = ((View) view.getObject()).getLayoutParams();
        bitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target = new B4XRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    private static Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.getObject());
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.size, BA.applicationContext.getResources().getDisplayMetrics()));
        return p;
    }

    public B4XRect getTargetRect() { return target; }

    /** The text's bounds relative to its baseline origin. */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r);
        return new B4XRect(new RectF(r));
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }

    public void Release() {
        canvas = null;
        bitmap = null;
    }

    public static class B4XRect {
        private final RectF r;

        B4XRect(RectF r) { this.r = r; }
        public float getTop() { return r.top; }
        public float getHeight() { return r.height(); }
        public float getCenterX() { return r.centerX(); }
        public float getCenterY() { return r.centerY(); }
    }
}
