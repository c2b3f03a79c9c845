// Stand-in for B4A's ImageViewWrapper (written from this app's callers): an ImageView.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new ImageView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
