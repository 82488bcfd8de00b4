/*
 * A callback bound to one Offers screen that gets all of its behavior from OffersCallback.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Offers;

/* The Tapjoy balance for the Offers screen. */
public final class TapjoyCallback extends OffersCallback {
    public TapjoyCallback(Offers offers) {
        super(offers);
    }
}
