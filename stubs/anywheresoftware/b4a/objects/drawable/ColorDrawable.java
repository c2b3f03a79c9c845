// Stand-in for B4A's ColorDrawable wrapper (written from this app's callers): a GradientDrawable with one
// color, corner radius and optional border, all in pixels.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    public void Initialize(int color, int cornerRadius) { Initialize2(color, cornerRadius, 0, 0); }

    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        setObject(d);
    }
}
