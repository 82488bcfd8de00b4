/*
 * Animator update listener that copies each animated Float onto the owner's view. Mode 0 sets
 * alpha; any other mode sets scaleX and scaleY to the same value, so proportions are kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final ViewFadeScaleState owner;

    public ViewAnimatorListener(ViewFadeScaleState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                ViewAnimationState state = owner;
                // The animator must produce Float values, as ValueAnimator.ofFloat does; any other
                // type throws ClassCastException here.
                Float value = (Float)animation.getAnimatedValue();
                state.view.setAlpha(value);
                break;
            default:
                ViewAnimationState scaleState = owner;
                Float scaleValue = (Float)animation.getAnimatedValue();
                View view = scaleState.view;
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
        }
    }
}
