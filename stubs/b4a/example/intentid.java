// Stand-in for the B4A class b4a.example.intentid (written from this app's callers): postinfoactivity only initializes it.
package b4a.example;

import anywheresoftware.b4a.BA;

public class intentid {
    public String _initialize(BA ba) { return ""; }
}
