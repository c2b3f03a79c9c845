// Stand-in for B4A's CustomViewWrapper (written from this app's callers): puts a custom view in the place
// of the designer's base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** The view takes the base's parent, index and layout params; the base leaves the parent. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup b = base.getObject(), parent = (ViewGroup) b.getParent();
        int index = parent.indexOfChild(b);
        ViewGroup.LayoutParams lp = b.getLayoutParams();
        parent.removeView(b);
        parent.addView(view, index, lp);
    }
}
