// Stand-in for B4A's Gravity constants (anywheresoftware.b4a.keywords.constants.Gravity).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    /**
     * B4A's BOTTOM, RIGHT and NO_GRAVITY are not defined here.
     */
    public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
            CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL,
            LEFT = android.view.Gravity.LEFT, TOP = android.view.Gravity.TOP;
}
