/*
 * Opens the Youmi offer wall for the signed-in user. start initializes the SDK with the
 * application context and the app key. It then registers a new PartnerEvents as the reward
 * callback before it starts the wall on the Offers screen.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.lormeza.videoplayer.Activities.Offers;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/* The partner offer wall (the bundled Youmi SDK) for the signed-in user; its points go to PartnerEvents. */
public final class PartnerOffers {
    public final Offers offers;
    public final String appKey;
    public final String userId;

    public PartnerOffers(Offers offers, String appKey) {
        this.offers = offers;
        this.appKey = appKey;
        String uid = FirebaseAuth.getInstance().getUid();
        // A guest gets an empty user id instead of null.
        this.userId = uid == null ? "" : uid;
    }

    public void start() {
        YoumiOffersWallSdk sdk = YoumiOffersWallSdk.getInstance();
        sdk.init(offers.getApplication(), appKey);
        sdk.setOfferWallCallback(new PartnerEvents());
        sdk.startOffersWall(offers, userId);
    }
}
