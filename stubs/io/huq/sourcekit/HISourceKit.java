// Stands for Huq's location SDK (io.huq.sourcekit), which no registry here serves: the members
// the app calls. It records nothing.
package io.huq.sourcekit;

import android.content.Context;

public final class HISourceKit {
    private static final HISourceKit INSTANCE = new HISourceKit();

    private HISourceKit() {
    }

    public static HISourceKit getInstance() {
        return INSTANCE;
    }

    public void recordWithAPIKey(String apiKey, Context context) {
    }
}
