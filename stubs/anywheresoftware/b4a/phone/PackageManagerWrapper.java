// Stand-in for B4A's PackageManager wrapper (anywheresoftware.b4a.phone.PackageManagerWrapper).
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    private static PackageManager pm() { return BA.applicationContext.getPackageManager(); }

    /** The installed packages' names. */
    public List GetInstalledPackages() {
        List l = new List();
        l.Initialize();
        for (PackageInfo p : pm().getInstalledPackages(0)) l.Add(p.packageName);
        return l;
    }

    public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return String.valueOf(pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)));
    }
}
