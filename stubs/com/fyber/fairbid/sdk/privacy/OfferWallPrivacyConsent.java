// Stand-in for the FairBid SDK's privacy consent values (no registry here serves the SDK).
package com.fyber.fairbid.sdk.privacy;

public abstract class OfferWallPrivacyConsent {
    public static final class GDPR extends OfferWallPrivacyConsent {
        public GDPR(boolean consentGiven) {
        }
    }
}
