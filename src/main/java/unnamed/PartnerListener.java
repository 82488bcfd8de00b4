/*
 * Routes the wall's points by kind. Kind 0 adds them to the Offers balance through credit and
 * ignores the user id; any other kind ignores the points.
 */
package unnamed;

/* The partner wall's points: kind 0 credits them on the Offers screen. */
public final class PartnerListener implements OfferWallCallback {
    public final PartnerCallback callback;
    public final int kind;

    public PartnerListener(PartnerCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onPointsEarned(String userId, int points) {
        switch (kind) {
            case 0:
                callback.credit(points);
                break;
            default:
                break;
        }
    }
}
