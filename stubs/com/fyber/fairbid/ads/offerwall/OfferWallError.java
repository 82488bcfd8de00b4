// Stand-in for the FairBid SDK's OfferWall error (no registry here serves the SDK).
package com.fyber.fairbid.ads.offerwall;

public enum OfferWallError {
    UNKNOWN_ERROR
}
