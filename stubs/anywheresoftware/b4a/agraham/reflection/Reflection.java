// Stand-in for agraham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) { return ba.context; }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    /** A click on the Target view raises the sub with the view's tag; the view is the Sender. */
    public void SetOnClickListener(final BA ba, final String sub) {
        ((View) Target).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { ba.raiseEvent(v, sub.toLowerCase(BA.cul), v.getTag()); }
        });
    }
}
