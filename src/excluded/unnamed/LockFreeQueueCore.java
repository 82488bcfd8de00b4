/*
 * One fixed-size ring segment of a lock-free FIFO queue, where producers and consumers coordinate
 * only through CAS on a single packed state word. When the segment fills or must be replaced, next
 * freezes it and copies its pending elements into a successor twice the size, leaving IndexMarker
 * placeholders for slots that are reserved but not yet written. offer then patches those markers,
 * and poll returns REMOVE_FROZEN so callers move on to the successor. close sets a flag that makes
 * later offers return 2, and singleConsumer lets a lone poller skip retries that several consumers
 * need.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// The state word packs the head index (bits 0-29), the tail index (bits 30-59),
// the frozen flag (bit 60) and the closed flag (bit 61).
public final class LockFreeQueueCore {
    /**
     * Capacity; the constructor requires a power of two no larger than 2^30.
     */
    public final int size;
    public final boolean singleConsumer;
    /**
     * Equals size - 1; index & mask maps the 30-bit head and tail counters onto slots, so with
     * size 8, tail 13 lands in slot 5.
     */
    public final int mask;
    public final AtomicReferenceArray array;
    /**
     * Successor core, set once by next through nextUpdater.
     */
    private volatile Object _next;
    private volatile long _state;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Sentinel that poll returns when this core is frozen, telling the caller to continue with
     * next().
     */
    public static final LinkParser removeFrozen;
    public static final AtomicLongFieldUpdater stateUpdater;

    static {
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueCore.class, Object.class, "_next");
        stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "_state");
        removeFrozen = new LinkParser("REMOVE_FROZEN", 3);
    }

    public LockFreeQueueCore(final int size2, final boolean singleConsumer) {
        this.size = size2;
        this.singleConsumer = singleConsumer;
        this.mask = size2 - 1;
        this.array = new AtomicReferenceArray(size2);
        // Both failures throw IllegalStateException; a size that is not a power of two would break
        // the index & mask wraparound.
        if (this.mask <= 1073741823) {
            if ((size2 & this.mask) == 0x0) {
                return;
            }
            throw new IllegalStateException("Check failed.");
        } else {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Returns 0 when added, 1 when the core is frozen or full, 2 when it is closed.
    public final int offer(final Object o) {
        while (true) {
            final long value = LockFreeQueueCore.stateUpdater.get(this);
            // Frozen (bit 60) or closed (bit 61): closed wins and returns 2, frozen alone returns
            // 1.
            if ((0x3000000000000000L & value) != 0x0L) {
                if ((0x2000000000000000L & value) != 0x0L) {
                    return 2;
                }
                return 1;
            } else {
                final int n = (int) (0x3FFFFFFFL & value);
                final int n2 = (int) ((0xFFFFFFFC0000000L & value) >> 30);
                final int mask = this.mask;
                // Keeps the core below full: with size 8 and head 0, tail 6 gives (6 + 2) & 7 ==
                // 0, so the offer is refused and at most 6 elements fit.
                if ((n2 + 2 & mask) != (n & mask)) {
                    if (!this.singleConsumer) {
                        final int index = n2 & mask;
                        final AtomicReferenceArray array = this.array;
                        // With several consumers, a slot can still hold an element whose poller
                        // has advanced head but not yet cleared the slot; small or
                        // more-than-half-full cores report 1 so the caller grows, otherwise the
                        // offer spins until the slot is cleared.
                        if (array.get(index) != null) {
                            if (this.size < 1024 || ((n2 - n & 0x3FFFFFFF) > this.size >> 1)) {
                                return 1;
                            }
                            continue;
                        }
                    }
                    // Reserves the slot by advancing tail by one, wrapping at 2^30, while keeping
                    // the head and flag bits.
                    final long n3 = (0xF00000003FFFFFFFL & value) | (long) (n2 + 1 & 0x3FFFFFFF) << 30;
                    if (LockFreeQueueCore.stateUpdater.compareAndSet(this, value, n3)) {
                        // The slot is written only after the CAS, so a concurrent next() may have
                        // copied an IndexMarker for it instead of the element.
                        this.array.set(n2 & mask, o);
                        LockFreeQueueCore lockFreeQueueCore = this;
                        // Copy the element into the successor cores created while this one was frozen.
                        while ((LockFreeQueueCore.stateUpdater.get(lockFreeQueueCore) & 0x1000000000000000L) != 0x0L) {
                            lockFreeQueueCore = lockFreeQueueCore.next();
                            final AtomicReferenceArray array2 = lockFreeQueueCore.array;
                            final int lock = n2 & lockFreeQueueCore.mask;
                            final Object value2 = array2.get(lock);
                            // Only a marker for this exact tail counter is replaced; anything else
                            // means the element already reached that core, so the walk stops.
                            if (value2 instanceof IndexMarker && ((IndexMarker) value2).index == n2) {
                                array2.set(lock, o);
                            } else {
                                lockFreeQueueCore = null;
                            }
                            if (lockFreeQueueCore == null) {
                                break;
                            }
                        }
                        return 0;
                    }
                    continue;
                } else {
                    return 1;
                }
            }
        }
    }

    /**
     * Returns true if the core is already closed or becomes closed, and false if it is frozen,
     * since a frozen core cannot take the flag.
     */
    public final boolean close() {
        while (true) {
            final long value = LockFreeQueueCore.stateUpdater.get(this);
            if ((value & 0x2000000000000000L) != 0x0L) {
                return true;
            }
            if ((0x1000000000000000L & value) != 0x0L) {
                return false;
            }
            if (LockFreeQueueCore.stateUpdater.compareAndSet(this, value, value | 0x2000000000000000L)) {
                return true;
            }
        }
    }

    // Freezes this core and returns its successor, creating one twice as large if needed.
    public final LockFreeQueueCore next() {
        long value;
        while (true) {
            // The first loop sets the frozen bit by CAS; afterwards every offer CAS against an
            // older state fails, and offer and poll see the bit and stop.
            value = LockFreeQueueCore.stateUpdater.get(this);
            if ((value & 0x1000000000000000L) != 0x0L) {
                break;
            }
            if (LockFreeQueueCore.stateUpdater.compareAndSet(this, value, value | 0x1000000000000000L)) {
                value |= 0x1000000000000000L;
                break;
            }
        }
        while (true) {
            // Another thread may already have installed a successor; whichever one was installed
            // first is returned to all callers.
            final LockFreeQueueCore lockFreeQueueCore = (LockFreeQueueCore) LockFreeQueueCore.nextUpdater.get(this);
            if (lockFreeQueueCore != null) {
                return lockFreeQueueCore;
            }
            // Copies the slots from head up to tail into the doubled core at the same counters:
            // with size 4, counters 5 and 6 move from slots 1 and 2 to slots 5 and 6 of the size-8
            // core.
            final LockFreeQueueCore lockFreeQueueCore2 = new LockFreeQueueCore(this.size * 2, this.singleConsumer);
            int n = (int) (0x3FFFFFFFL & value);
            for (int n2 = (int) ((0xFFFFFFFC0000000L & value) >> 30); (n & this.mask) != (this.mask & n2); ++n) {
                Object value2 = this.array.get(this.mask & n);
                if (value2 == null) {
                    // A null slot was reserved by an offer that has not written yet; the
                    // IndexMarker records its counter so that offer can fill it in later.
                    value2 = new IndexMarker(n);
                }
                lockFreeQueueCore2.array.set(lockFreeQueueCore2.mask & n, value2);
            }
            // The successor starts with the same head, tail and closed bit but with the frozen bit
            // cleared.
            LockFreeQueueCore.stateUpdater.set(lockFreeQueueCore2, 0xEFFFFFFFFFFFFFFFL & value);
            // Publishes the successor by CAS; if another thread won, the outer loop then returns
            // that thread's core instead.
            do {
                if (LockFreeQueueCore.nextUpdater.compareAndSet(this, null, lockFreeQueueCore2)) {
                    continue;
                }
            } while (LockFreeQueueCore.nextUpdater.get(this) == null);
        }
    }

    public final Object poll() {
        long value;
        int fromIndex;
        Object value2;
        while (true) {
            value = LockFreeQueueCore.stateUpdater.get(this);
            // A frozen core hands out nothing; REMOVE_FROZEN tells the caller to poll the
            // successor.
            if ((value & 0x1000000000000000L) != 0x0L) {
                return removeFrozen;
            }
            fromIndex = (int) (value & 0x3FFFFFFFL);
            // Equal head and tail slots mean the core is empty.
            if (((int) ((0xFFFFFFFC0000000L & value) >> 30) & this.mask) == (fromIndex & this.mask)) {
                return null;
            }
            value2 = this.array.get(this.mask & fromIndex);
            // Null at head means an offer has reserved but not yet written the slot: a single
            // consumer gives up with null, while several consumers retry.
            if (value2 == null) {
                if (this.singleConsumer) {
                    return null;
                }
                continue;
            }
            else {
                // A marker means the element has not yet been copied in by its offer, so the queue
                // reads as empty for now.
                if (value2 instanceof IndexMarker) {
                    return null;
                }
                // Head advances by one, wrapping at 2^30; the slot is cleared only after this CAS
                // succeeds.
                final int n = fromIndex + 1 & 0x3FFFFFFF;
                if (LockFreeQueueCore.stateUpdater.compareAndSet(this, value, (value & 0xFFFFFFFFC0000000L) | n)) {
                    break;
                }
                if (!this.singleConsumer) {
                    continue;
                }
                // For a single consumer, a failed CAS means a producer or next() changed the
                // state; the poller then finishes the removal in this core or, if it is frozen, in
                // each successor in turn until a CAS sets the new head there, and clears that
                // slot.
                LockFreeQueueCore lockFreeQueueCore = this;
                do {
                    final long value3 = LockFreeQueueCore.stateUpdater.get(lockFreeQueueCore);
                    final int n2 = (int) (value3 & 0x3FFFFFFFL);
                    if ((value3 & 0x1000000000000000L) != 0x0L) {
                        lockFreeQueueCore = lockFreeQueueCore.next();
                    }
                    else {
                        if (LockFreeQueueCore.stateUpdater.compareAndSet(lockFreeQueueCore, value3, (value3 & 0xFFFFFFFFC0000000L) | n)) {
                            lockFreeQueueCore.array.set(n2 & lockFreeQueueCore.mask, null);
                            lockFreeQueueCore = null;
                            continue;
                        }
                        continue;
                    }
                } while (lockFreeQueueCore != null);
                return value2;
            }
        }
        // Clearing frees the slot for the offer whose tail later wraps around to it.
        this.array.set(this.mask & fromIndex, null);
        return value2;
    }
}
