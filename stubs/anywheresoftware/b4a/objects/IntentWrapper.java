// Stand-in for B4A's Intent object (anywheresoftware.b4a.objects.IntentWrapper).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty uri leaves the intent without data. */
    public void Initialize(String action, String uri) {
        setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    /** Keeps the data (Intent.setType alone would clear it). */
    public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }
    public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }
    public void SetPackage(String packageName) { getObject().setPackage(packageName); }
    public void setFlags(int flags) { getObject().setFlags(flags); }

    /** The app puts only file-provider uris (EXTRA_STREAM). */
    public void PutExtra(String name, Object value) { getObject().putExtra(name, (Parcelable) value); }
}
