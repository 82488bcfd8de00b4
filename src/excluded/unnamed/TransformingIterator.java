/*
 * Lazily maps a MappedSequence. Each call to next pulls one element from the sequence's source
 * iterator and returns the transformer's result for it, so the transformer runs once per element
 * consumed.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator that applies the sequence's transformer to each element of its source.
 */
public final class TransformingIterator implements Iterator, ReadOnlyMarker {

    public final Iterator iterator;
    public final MappedSequence source;

    public TransformingIterator(MappedSequence sequence
    ) {
        source = sequence;
        // The source iterator is taken once here, and hasNext and next both advance this same
        // instance.
        iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return source.transformer.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
