/*
 * ArrayMap that memoizes its hashCode: the first call computes the hash through the superclass and
 * stores it, and each overridden mutator resets the cache to 0 before delegating so the next
 * hashCode call recomputes.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap extends ArrayMap {

    /**
     * 0 doubles as the not-yet-computed marker.
     */
    public int cachedHash;

    public HashCachedArrayMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0, such as an empty one, is never cached and is recomputed on
        // every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }
}
