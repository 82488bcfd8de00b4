/*
 * Picks the process-wide ContextStorage once, at class load: an instance of
 * io.grpc.override.ContextStorageOverride when that class exists, otherwise DefaultContextStorage.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageHolder {
    public static final ContextStorage CONTEXT_STORAGE;
    
    static {
        final AtomicReference atomicReference = new AtomicReference(null);
        ContextStorage storage;
        try {
            // The override needs a public no-argument constructor; any failure other than the
            // class being absent is rethrown and aborts class initialization.
            storage = (ContextStorage)Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ContextStorage.class).getConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (ClassNotFoundException ex) {
            atomicReference.set(ex);
            storage = new DefaultContextStorage();
        }
        catch (Exception ex2) {
            throw new RuntimeException("Storage override failed to initialize", ex2);
        }
        CONTEXT_STORAGE = storage;
        // The missing-class exception is logged only at FINE, after the field is set, so a missing
        // override is treated as normal.
        final Throwable t = (Throwable) atomicReference.get();
        if (t != null) {
            ContextLog.logger.log(Level.FINE, "Storage override doesn't exist. Using default", t);
        }
    }
}
