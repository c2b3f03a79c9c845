// Stand-in for B4A's RuntimePermissions (anywheresoftware.b4a.objects.RuntimePermissions).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
    /**
     * A granted permission raises activity_permissionresult(permission, True) right after this call returns;
     * otherwise the activity asks Android, whose answer reaches the activity's onRequestPermissionsResult
     * (which raises the event). Without an activity the answer is False.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Context ctx = Common.uiContext(ba);
        boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (!granted && ctx instanceof Activity) ((Activity) ctx).requestPermissions(new String[]{permission}, 1);
        else ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[]{permission, granted});
    }

    /** The app's folder on the external storage (no permission needed), or its sub folder, created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        if (subFolder.length() > 0) f = new java.io.File(f, subFolder);
        f.mkdirs();
        return f.getPath();
    }
}
