/*
 * The OffersCallback used for the partner wall; it keeps the inherited show, credit and fail
 * behavior unchanged.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Offers;

/* The partner wall's points for the Offers screen. */
public final class PartnerCallback extends OffersCallback {
    public PartnerCallback(Offers offers) {
        super(offers);
    }
}
