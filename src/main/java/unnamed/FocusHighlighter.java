/*
 * Focus listener whose effect depends on kind; any kind other than 0 or 3 does nothing.
 */
package unnamed;

import android.view.View;

/* Focus highlight: 0 AddLink's inputs (dimmed when not focused), 3 ePlayer's server buttons (grow on D-pad focus). */
public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusHighlighter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                view.setAlpha(hasFocus ? 1f : 0.7f);
                return;
            case 3:
                // Kind 3 scales target, not the focused view, by 10% in both axes; target must be
                // a View, or the cast throws ClassCastException.
                float scale = hasFocus ? 1.1f : 1f;
                ((View) target).setScaleX(scale);
                ((View) target).setScaleY(scale);
                return;
        }
    }
}
