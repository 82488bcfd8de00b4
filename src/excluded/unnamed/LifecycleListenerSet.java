/*
 * Relays start, stop and destroy events to every listener in the set, in the order the set yields
 * them.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements Callback {

    /**
     * The WeakHashMap-backed set keeps no strong references, so a listener drops out once nothing
     * else references it.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // Each element is cast to LifecycleTarget, so adding any other type fails with
        // ClassCastException on the next event.
        for (Object listener : CollectionUtils.snapshot(listeners)) {
            ((LifecycleTarget) listener).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Object listener : CollectionUtils.snapshot(listeners)) {
            ((LifecycleTarget) listener).onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Object listener : CollectionUtils.snapshot(listeners)) {
            ((LifecycleTarget) listener).onStop();
        }
    }
}
