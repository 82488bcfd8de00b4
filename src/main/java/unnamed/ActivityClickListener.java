/*
 * One click listener type that acts by kind; only kind 5 does anything, and it treats target as
 * M3Pg.
 */
package unnamed;

import android.view.View;

import com.lormeza.videoplayer.Activities.M3Pg;

/** M3Pg's back button (kind 5): closes the screen as the back key does. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind is ignored. For kind 5, target must be an M3Pg or the cast throws.
        if (kind == 5) {
            ((M3Pg) target).onBackPressed();
        }
    }
}
