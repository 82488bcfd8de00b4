/*
 * Registry that maps a triple of data, resource and transcode classes to a TypeConversionPath,
 * stored in an ArrayMap under that map's own lock. Registering a null path stores the shared
 * DEFAULT_ENTRY instead: an all-Object.class path with one TypeDecodeStep.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeMappingRegistry {
    public static final TypeConversionPath DEFAULT_ENTRY;
    public final ArrayMap entries;
    public final AtomicReference cachedKey;

    static {
        DEFAULT_ENTRY = new TypeConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(new TypeDecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new TypeTranscoder(2), null)), null);
    }

    public TypeMappingRegistry() {
        this.entries = new ArrayMap(0);
        this.cachedKey = new AtomicReference();
    }

    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, TypeConversionPath entry) {
        // ArrayMap is not thread-safe, so writes happen under the map's monitor; any other access
        // needs the same lock to see consistent state.
        synchronized(this.entries) {
            ArrayMap map = this.entries;
            TypeTripleKey key = new TypeTripleKey(dataClass, resourceClass, transcodeClass);
            if(entry == null) {
                entry = TypeMappingRegistry.DEFAULT_ENTRY;
            }
            // If an equal key is already present, its entry is replaced.
            map.put(key, entry);
        }
    }
}
