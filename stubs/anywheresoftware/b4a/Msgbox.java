// Stand-in for B4A's Msgbox helper (written from this app's callers): closes the open dialogs when an
// activity pauses; isDismissing tells that such a dismiss is under way.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean includeProgress) {
        // Only the progress dialog is closed here; B4A's Msgbox also closes the open message
        // boxes.
        isDismissing = true;
        if (includeProgress) Common.ProgressDialogHide();
    }
}
