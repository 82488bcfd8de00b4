// Stand-in for the FairBid SDK's virtual currency listener (no registry here serves the SDK).
package com.fyber.fairbid.ads.offerwall;

public interface VirtualCurrencyListener {
    void onVirtualCurrencySuccess(VirtualCurrencySuccessfulResponse response);

    void onVirtualCurrencyError(VirtualCurrencyErrorResponse response);
}
