/*
 * The wall calls this when a user earns points, passing that user's id and the amount.
 */
package unnamed;

/**
 * The host app's callback: the user (the id given to startOffersWall) earned points.
 */
public interface OfferWallCallback {
    void onPointsEarned(String userId, int points);
}
