// Stands for the User Messaging Platform's ConsentForm (see ConsentInformation).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /**
         * Answers at once with a delta of 0, whereas FairBid asks its currency server and answers
         * later.
         */
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
