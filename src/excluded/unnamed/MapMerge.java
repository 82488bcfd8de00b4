package unnamed;

import java.util.AbstractMap;

public final class MapMerge {
    /* Merges the second map into the first, copying the first when it is not mutable. */
    public static CacheMap merge(Object first, Object second) {
        CacheMap result = (CacheMap) first;
        AbstractMap other = (CacheMap) second;
        if (!other.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }
}
