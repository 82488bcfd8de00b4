// Stand-in for SafeDK's build-time instrumentation hook (no public artifact): does nothing.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
