// Stands for the User Messaging Platform's ConsentRequestParameters (see ConsentInformation).
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * These setters drop their arguments and build carries nothing, unlike UMP's builder.
         */
        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
