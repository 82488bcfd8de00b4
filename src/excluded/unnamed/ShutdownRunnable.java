/*
 * Runs one of three channel tasks picked by mode: 0 shuts the call registry down with
 * SHUTDOWN_STATUS when no pending calls exist, 1 forces shutdown by cancelling pending calls,
 * shutting the registry down, notifying its listeners and shutting the transport registry down
 * now, and any other mode asks the owning core to reprocess. Modes 0 and 1 clear the channel's
 * pending reference only when it still holds the shared PLACEHOLDER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownRunnable implements Runnable {
    public final int mode;
    public final ChannelWrapper channel;

    public ShutdownRunnable(ChannelWrapper channel, int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChannelCore core = this.channel.owner;
                AtomicReference atomicReference = this.channel.pendingRef;
                // With pending calls present, mode 0 does nothing at all, leaving the placeholder
                // and the registry untouched.
                if (core.pendingCalls == null) {
                    if (atomicReference.get() == ChannelCore.PLACEHOLDER) {
                        atomicReference.set(null);
                    }
                    this.channel.owner.callRegistry.shutdown(ChannelCore.SHUTDOWN_STATUS);
                    return;
                }
                return;
            case 1:
                // The compare is by identity, so only the exact PLACEHOLDER instance is cleared
                // and any other pending value stays.
                if (this.channel.pendingRef.get() == ChannelCore.PLACEHOLDER) {
                    this.channel.pendingRef.set(null);
                }
                Collection<PendingCall> collection = this.channel.owner.pendingCalls;
                if (collection != null) {
                    // Every pending call is cancelled with the same message before the registry is
                    // shut down.
                    for (PendingCall call : collection) {
                        call.cancel("Channel is forcefully shutdown", null);
                    }
                }
                CallRegistry registry = this.channel.owner.callRegistry;
                CallStatus statusForcefulClosed = ChannelCore.FORCEFUL_SHUTDOWN_STATUS;
                registry.shutdown(statusForcefulClosed);
                ArrayList<StatusListener> callListeners;
                // The listener set is copied under the registry lock and the listeners are called
                // outside it, so a listener that changes registration cannot disturb the loop or
                // run while holding the lock.
                synchronized (registry.lock) {
                    callListeners = new ArrayList<>((HashSet) registry.listeners);
                }
                int size = callListeners.size();
                for (int i = 0; i < size; i++) {
                    callListeners.get(i).onShutdown(statusForcefulClosed);
                }
                ((ChannelCore) registry.owner).transportRegistry.shutdownNow(statusForcefulClosed);
                return;
            default:
                // Any mode other than 0 and 1, negative ones included, ends up here.
                this.channel.owner.reprocess();
                return;
        }
    }
}
