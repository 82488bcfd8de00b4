/*
 * An animation listener that acts only at the end and only for kind 6, handing the target, cast to
 * Splash, to the splash follow-up. Other kinds and the other animation events do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.lormeza.videoplayer.Activities.Splash;

public final class SplashListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public SplashListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 6:
                // For kind 6, target must be a Splash, or the cast throws.
                new CallbackAdapter2(6, new SplashCallback((Splash) target)).onDone();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
