// Stand-in for the B4A library ir.hitexroid.lottie (written from this app's callers): Lottie's LottieAnimationView.
package ir.hitexroid.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.FileInputStream;
import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Hitex_LottieAnimationView extends ViewWrapper<LottieAnimationView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new LottieAnimationView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** The animation JSON from the assets (File.DirAssets) or from a file in the given folder. */
    public void SetAnimation(String dir, String fileName) throws IOException {
        if (dir.equals(File.getDirAssets())) getObject().setAnimation(fileName);
        else getObject().setAnimation(new FileInputStream(new java.io.File(dir, fileName)), dir + "/" + fileName);
    }

    public void SetLoop(boolean loop) { getObject().setRepeatCount(loop ? LottieDrawable.INFINITE : 0); }
    public void PlayAnimation() { getObject().playAnimation(); }
}
