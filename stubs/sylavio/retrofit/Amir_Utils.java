// Stand-in for the B4A library sylavio.retrofit (Amir_Utils): network state from Android's ConnectivityManager.
package sylavio.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class Amir_Utils {
    public boolean IsNetworkAvailable(BA ba) {
        NetworkInfo n = ((ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return n != null && n.isConnected();
    }
}
