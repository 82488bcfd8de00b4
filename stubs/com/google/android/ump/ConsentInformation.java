// Stands for Google's User Messaging Platform (consent SDK, com.google.android.ump), which no
// registry here serves: the members the app calls. No consent server: an update succeeds with
// "not required" and no form.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /**
     * Only two statuses are defined here; UMP also defines UNKNOWN and OBTAINED.
     */
    final class ConsentStatus {
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean isConsentFormAvailable();
}
