/*
 * Only opcode 13 acts, using target as a PreviewHandler and argument as a list. An empty list
 * advances currentIndex with wraparound and selects it; otherwise the current item is removed, any
 * list entries absent from items are added, and items is re-sorted and the current index
 * reselected.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

// Runs one of several deferred calls, chosen by opcode, on a target and an argument.
public final class DeferredCall implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DeferredCall(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 13: {
                PreviewHandler previewHandler = (PreviewHandler) target;
                List list = (List) argument;
                if (list.isEmpty()) {
                    int i;
                    // Example: with 3 items and currentIndex 2, the increment gives 3, which
                    // exceeds 2, so selection wraps to 0.
                    if (++previewHandler.currentIndex <= previewHandler.items.size() - 1) {
                        i = previewHandler.currentIndex;
                    }
                    else {
                        i = 0;
                    }
                    previewHandler.currentIndex = i;
                    previewHandler.select(i);
                    return;
                }
                previewHandler.items.remove(previewHandler.currentIndex);
                // When every list entry is already in items, the current item stays removed and
                // nothing is reselected.
                if (!new HashSet<>(previewHandler.items).containsAll(new HashSet<>(list))) {
                    HashSet added = new HashSet(list);
                    added.removeAll(previewHandler.items);
                    previewHandler.items.addAll(added);
                    String sortKey = StringDecoder.decode("");
                    Collections.sort(previewHandler.items, new ServerComparator(1, sortKey));
                    previewHandler.select(previewHandler.currentIndex);
                    return;
                }
                return;
            }
        }
    }
}
