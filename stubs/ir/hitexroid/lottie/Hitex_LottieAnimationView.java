// Stand-in for the B4A library ir.hitexroid.lottie (written from this app's callers): Lottie's LottieAnimationView.
package ir.hitexroid.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LottieAnimationView extends ViewWrapper<LottieAnimationView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new LottieAnimationView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** The animation JSON; the app loads it from the assets (File.DirAssets) only. */
    public void SetAnimation(String dir, String fileName) { getObject().setAnimation(fileName); }

    public void SetLoop(boolean loop) { getObject().setRepeatCount(loop ? LottieDrawable.INFINITE : 0); }
    public void PlayAnimation() { getObject().playAnimation(); }
}
