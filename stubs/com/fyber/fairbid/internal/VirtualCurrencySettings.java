// Stand-in for the FairBid SDK's virtual currency settings (no registry here serves the SDK).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;

public class VirtualCurrencySettings {
    public final VirtualCurrencyListener listener;

    public VirtualCurrencySettings(String token, VirtualCurrencyListener listener) {
        this.listener = listener;
    }
}
