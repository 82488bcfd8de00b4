// Stand-in for the Tapjoy SDK, which no registry here serves: the members the app calls,
// answering as the SDK does for a user who has earned nothing.
package com.tapjoy;

import android.content.Context;

public final class Tapjoy {
    private Tapjoy() {
    }

    public static boolean connect(Context context, String sdkKey) {
        return true;
    }

    public static void setUserID(String userId) {
    }

    /** Nothing earned: a balance of 0. */
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        // This answers at once; Tapjoy asks its server first.
        listener.onGetCurrencyBalanceResponse("", 0);
    }
}
