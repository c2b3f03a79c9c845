// Stand-in for B4A's DialogResponse constants: the answer (a dialog button) that Msgbox2Async raises with msgbox_result.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    /**
     * B4A's NEGATIVE and CANCEL are not defined here.
     */
    public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
}
