// Stand-in for the B4A class library adr.stringfunctions (written from this app's callers): only what utils._getdeviceid uses.
package adr.stringfunctions;

import java.security.SecureRandom;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom rnd = new SecureRandom();

    public String _initialize(BA ba) { return ""; }

    /** A random string of the given length (letters and digits); utils keeps it as the device id. */
    public String _vvvvv0(int length, int kind) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(rnd.nextInt(CHARS.length())));
        return sb.toString();
    }
}
