// Stand-in for B4A's EditTextWrapper (written from this app's callers): an EditText.
package anywheresoftware.b4a.objects;

import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
    public void setForceDoneButton(boolean done) { getObject().setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED); }
    /** Wrap off keeps the text on one scrolling line. */
    public void setWrap(boolean wrap) { getObject().setHorizontallyScrolling(!wrap); }
    public void setPasswordMode(boolean password) {
        getObject().setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
    }
}
