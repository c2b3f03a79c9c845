// Stand-in for the B4A library ir.sylavio.animation (written from this app's callers): an animation technique
// (FadeIn) played on a view with Android's property animators.
package ir.sylavio.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class animation {
    /** Makes the animator of one technique for a view. */
    public interface Technique { Animator create(View v); }

    /** The techniques on offer. */
    public static class Animations {
        public Technique FadeIn() { return v -> ObjectAnimator.ofFloat(v, View.ALPHA, 0f, 1f); }
    }

    private Technique technique;
    private long duration = 1000;

    public Animations getAnimations() { return new Animations(); }
    public void initialize(Technique t) { technique = t; }
    public void duration(long ms) { duration = ms; }

    public void play(View view) {
        Animator a = technique.create(view);
        a.setDuration(duration);
        a.start();
    }
}
