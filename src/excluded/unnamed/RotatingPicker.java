/*
 * Round-robin picker that forwards each pick to one of a fixed, non-empty list of sub-pickers,
 * chosen by an AtomicInteger counter that may be shared between instances. The hash is the sum of
 * the sub-picker hashes, computed once. Equality requires the same counter object and the same set
 * of sub-pickers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class RotatingPicker extends ChannelPicker {
    public final int hash;
    public final ArrayList subchannelPickers;
    public final AtomicInteger index;

    /**
     * The list is stored as given, not copied, so later changes to it affect picks but not the
     * cached hash.
     */
    public RotatingPicker(ArrayList arrayList, AtomicInteger atomicInteger) {
        StringDecoder.checkArgument(!arrayList.isEmpty(), "empty list");
        this.subchannelPickers = arrayList;
        StringDecoder.checkNotNull(atomicInteger, "index");
        this.index = atomicInteger;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            // The sum ignores order and may wrap on overflow. This matches equals, which compares
            // the contents as sets.
            i = ((ChannelPicker) it.next()).hashCode() + i;
        }
        this.hash = i;
    }

    @Override
    public final PickOutcome pick(PickRequest pickRequest) {
        ArrayList arrayList = this.subchannelPickers;
        // Masking the sign bit keeps the index non-negative after the counter wraps. For example,
        // counter -3 becomes 2147483645, and 2147483645 % 3 = 2 for a three-element list.
        return ((ChannelPicker) arrayList.get((this.index.getAndIncrement() & Integer.MAX_VALUE) % arrayList.size())).pick(pickRequest);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RotatingPicker)) {
            return false;
        }
        RotatingPicker other = (RotatingPicker) obj;
        ArrayList arrayList = other.subchannelPickers;
        if (other != this) {
            // The counter is compared by identity. Equal sizes plus containsAll make two lists
            // equal as sets, so order is ignored.
            return this.hash == other.hash && this.index == other.index && this.subchannelPickers.size() == arrayList.size() && new HashSet(this.subchannelPickers).containsAll(arrayList);
        }
        return true;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        DebugStringBuilder builder = new DebugStringBuilder(RotatingPicker.class.getSimpleName());
        builder.append(this.subchannelPickers, "subchannelPickers");
        return builder.toString();
    }
}
