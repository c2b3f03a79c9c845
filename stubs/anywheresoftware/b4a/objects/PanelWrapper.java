// Stand-in for B4A's PanelWrapper (written from this app's callers): a BALayout (or any ViewGroup) whose
// children are placed by left/top/width/height in pixels.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    /** This project ships no designer layout files (.bal), so every layout name is missing. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        throw new java.io.FileNotFoundException("Layout file not found: " + layoutFile + ".bal");
    }

    /** Sets the bitmap as the panel's background and returns that drawable. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable();
        bd.Initialize(bitmap);
        getObject().setBackground(bd.getObject());
        return bd;
    }
}
