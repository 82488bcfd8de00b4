// Stand-in for the FairBid SDK's virtual currency answer (no registry here serves the SDK).
package com.fyber.fairbid.ads.offerwall;

public class VirtualCurrencySuccessfulResponse {
    private final double deltaOfCoins;

    public VirtualCurrencySuccessfulResponse(double deltaOfCoins) {
        this.deltaOfCoins = deltaOfCoins;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }
}
