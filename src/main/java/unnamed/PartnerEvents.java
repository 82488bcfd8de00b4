/*
 * Passes the wall's points to the static listener. Points that arrive while no listener is set are
 * dropped. There is one static slot, so the last screen to set it receives the points.
 */
package unnamed;

/* The partner wall's reward hook: the points it reports go to whichever screen set listener. */
public final class PartnerEvents implements OfferWallCallback {
    public static OfferWallCallback listener;

    @Override
    public void onPointsEarned(String userId, int points) {
        if (listener != null) {
            listener.onPointsEarned(userId, points);
        }
    }
}
