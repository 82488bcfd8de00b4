/*
 * Wraps one ArrayList, created empty per instance, and hands iteration, equality and hashing
 * straight to it, so two TreeArray objects compare as their lists do, element by element in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TreeArray extends TreeElement implements Iterable {

    public final ArrayList items;

    public TreeArray() {
        this.items = new ArrayList();
    }

    /**
     * Equality and hash use only the item list. Two instances with equal items are equal, whatever
     * TreeElement state they hold.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TreeArray)) {
            return false;
        }
        return ((TreeArray) obj).items.equals(this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // The returned iterator is the list's own, so calling its remove() edits items in place.
        return this.items.iterator();
    }

}
