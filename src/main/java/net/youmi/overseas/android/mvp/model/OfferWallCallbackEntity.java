/*
 * An immutable event value whose two fields are fixed at construction, so a receiver reads exactly
 * the user id and points that were posted.
 */
package net.youmi.overseas.android.mvp.model;

/**
 * Points earned by the user, posted on the event bus for the host's callback.
 */
public class OfferWallCallbackEntity {
    private final String thirdUid;
    private final int point;

    public OfferWallCallbackEntity(String thirdUid, int point) {
        this.thirdUid = thirdUid;
        this.point = point;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public int getPoint() {
        return point;
    }
}
