package unnamed;

import com.google.android.gms.internal.ads.zzfxz;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterator that splits a CharSequence into pieces at the separators located by the subclass.
 */
public abstract class StringSplitIterator implements Iterator {

    /** Returns the index where the next separator starts at or after the given position, or -1 if there is none. */
    public abstract int findStart(int position);

    /** Returns the index just past the separator that starts at the given position. */
    public abstract int findEnd(int position);

    public int state = 2; // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int searchStart = 0;
    public String nextItem = null;
    public final CharSequence input;
    public int remaining = Integer.MAX_VALUE;

    public StringSplitIterator(CharSequence input) {
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        zzfxz.zzj(state != 4);
        switch (state - 1) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                state = 4; // stays failed if the computation below throws
                int start = searchStart;
                while (true) {
                    if (searchStart == -1) {
                        // no more
                        state = 3;
                        nextItem = null;
                        return false;
                    }

                    int startIndex = findStart(searchStart);
                    if (startIndex == -1) {
                        startIndex = input.length();
                        searchStart = -1; // explicitly mark no-more
                    } else {
                        searchStart = findEnd(startIndex);
                    }
                    if (searchStart == start) {
                        // An empty separator match at the current start;
                        // step one char ahead so the loop makes progress.
                        searchStart++;
                        // If this skips past the end, we're done.
                        if (searchStart > input.length()) {
                            searchStart = -1;
                        }
                        continue;
                    } else if (start < startIndex) {
                        // includes a token
                        input.charAt(start);
                    }

                    if (start < startIndex) {
                        input.charAt(startIndex - 1);
                    }

                    if (remaining == 1) {
                        startIndex = input.length();
                        searchStart = -1;
                        if (startIndex > start) {
                            input.charAt(startIndex - 1);
                        }
                    } else {
                        remaining--;
                    }
                    nextItem = input.subSequence(start, startIndex).toString();
                    break;
                }
                if (state != 3) {
                    state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 2;
        String next = nextItem;
        nextItem = null;
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
