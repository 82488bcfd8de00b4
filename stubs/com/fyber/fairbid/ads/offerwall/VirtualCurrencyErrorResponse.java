// Stand-in for the FairBid SDK's virtual currency error answer (no registry here serves the SDK).
package com.fyber.fairbid.ads.offerwall;

public class VirtualCurrencyErrorResponse {
    private final OfferWallError error;

    public VirtualCurrencyErrorResponse(OfferWallError error) {
        this.error = error;
    }

    public OfferWallError getError() {
        return error;
    }
}
