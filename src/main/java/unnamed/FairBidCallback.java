/*
 * Adds nothing of its own; credit and fail come from OffersCallback, built with the Offers screen.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Offers;

/* The FairBid wall's coins for the Offers screen. */
public final class FairBidCallback extends OffersCallback {
    public FairBidCallback(Offers offers) {
        super(offers);
    }
}
