// Stand-in for the B4A library ir.hitex.insta (written from this app's callers): a wrapper of InsLoadingView.
package ir.hitex.insta.ir.hitex.insta;

import com.qintong.library.InsLoadingView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_InstaLoading extends ViewWrapper<InsLoadingView> {
    public final int STATUS_LOADING = InsLoadingView.Status.LOADING.ordinal();

    public void Initialize(BA ba) { Initialize(ba, ""); }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new InsLoadingView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setStatus(int status) { getObject().setStatus(InsLoadingView.Status.values()[status]); }
}
