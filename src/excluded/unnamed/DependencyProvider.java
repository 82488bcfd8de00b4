/*
 * Supplies one of several values through the Firebase Provider interface, selected by index: 0
 * gives an empty set, 1 to 4 call ExecutorsRegistrar methods f, c, h and b, 5 calls
 * FirebaseMessaging.k, and any other index calls FirebaseMessaging.h.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class DependencyProvider implements Provider {
    public final int index;

    public DependencyProvider(final int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each get call invokes the chosen method again; nothing is cached here.
        switch (this.index) {
            case 0: {
                return Collections.emptySet();
            }
            default: {
                return FirebaseMessaging.h();
            }
            case 5: {
                return FirebaseMessaging.k();
            }
            case 4: {
                return ExecutorsRegistrar.b();
            }
            case 3: {
                return ExecutorsRegistrar.h();
            }
            case 2: {
                return ExecutorsRegistrar.c();
            }
            case 1: {
                return ExecutorsRegistrar.f();
            }
        }
    }
}
