// Stand-in for B4A's Colors constants (anywheresoftware.b4a.keywords.constants.Colors).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    /**
     * Blue and Gray, which B4A's Colors also has, are missing here.
     */
    public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN, Yellow = Color.YELLOW,
            Cyan = Color.CYAN, Magenta = Color.MAGENTA, DarkGray = Color.DKGRAY, LightGray = Color.LTGRAY, Transparent = Color.TRANSPARENT;
    public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
}
