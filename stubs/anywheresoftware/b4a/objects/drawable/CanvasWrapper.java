// Stand-in for B4A's CanvasWrapper (written from this app's callers): text measuring, and its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    /** The app only measures text with its canvas (MeasureStringWidth), so nothing is drawn on the bitmap. */
    public void Initialize2(Bitmap bitmap) { }

    /** Width in pixels of the text at a label text size (sp). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
        return p.measureText(text);
    }

    /** A bitmap. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }
    }
}
