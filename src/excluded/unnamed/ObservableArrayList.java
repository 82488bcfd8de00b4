package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObservableArrayList extends TreeElement implements Iterable {

    public final ArrayList items;

    public ObservableArrayList() {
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
        if (!(obj instanceof ObservableArrayList)) {
            return false;
        }
        return ((ObservableArrayList) obj).items.equals(this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

}
