/*
 * Has only getters and no constructor, so reflection-based JSON mapping is what fills its fields.
 */
package net.youmi.overseas.android.mvp.model;

/**
 * Points newly granted to the user, and the same amount as display text.
 */
public class GetAdSuccessEntity {
    private int points;
    private String pointsFloatStr;

    public int getPoints() {
        return points;
    }

    public String getPointsFloatStr() {
        return pointsFloatStr;
    }
}
