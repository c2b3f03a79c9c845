// Stand-in for B4A's Phone library object (anywheresoftware.b4a.phone.Phone).
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
    public static void SendBroadcastIntent(Intent intent) { BA.applicationContext.sendBroadcast(intent); }
    public static String GetSettings(String name) { return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name); }
}
