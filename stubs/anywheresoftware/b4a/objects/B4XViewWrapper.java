// Stand-in for B4A's XUI B4XViewWrapper (written from this app's callers): a view as Object, with XUI's
// CreatePanel/CreateFont, B4XFont (typeface + size in sp) and B4XBitmapWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    public static class XUI {
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper v = new B4XViewWrapper();
            v.setObject(p.getObject());
            return v;
        }

        public B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.size = size;
            return f;
        }
    }

    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float size;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
