// Stand-in for the B4A library ariagp.sharedprefrences (written from this app's callers): Android SharedPreferences by name.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
    private SharedPreferences sp;

    public void Initialize(String name) { sp = BA.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE); }
    public boolean GetBoolean(String key, boolean def) { return sp.getBoolean(key, def); }
    public long GetLong(String key, long def) { return sp.getLong(key, def); }
    public void SaveBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
}
