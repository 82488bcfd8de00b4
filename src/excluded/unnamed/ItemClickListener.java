/*
 * Routes a view click to the target's static handler, passing the stored argument; every kind
 * value currently reaches the same handler.
 */
package unnamed;

import com.ironsource.hg;

/* Shared click listener; kind selects which handler runs for target and argument. */
public final class ItemClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                hg.b((hg) this.target, (hg.b) this.argument, view);
                return;
        }
    }
}
