// Stand-in for the FairBid SDK's OfferWall listener (no registry here serves the SDK).
package com.fyber.fairbid.ads.offerwall;

public interface OfferWallListener {
    void onShow(String placementId);

    void onShowError(String placementId, OfferWallError error);

    void onClose(String placementId);
}
