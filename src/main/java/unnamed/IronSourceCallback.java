/*
 * Adds nothing to OffersCallback; credit and fail come from there, built with the Offers screen.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Offers;

/* The ironSource wall's credits for the Offers screen. */
public final class IronSourceCallback extends OffersCallback {
    public IronSourceCallback(Offers offers, IronSourceOffers ironSource) {
        super(offers);
    }
}
