/*
 * Read-only ListIterator over a transformed list view. Position and index queries go straight to
 * the backing ListIterator, previous passes its element through transform, and add and set always
 * throw. mode chooses which of two list types supplies the mapping function.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends MappingIterator implements ListIterator {

    public final AbstractList source;
    public final int mode;

    public TransformingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        // The backing iterator and 0 go to the base class; mode is kept here only for transform.
        super(listIterator, 0);
        this.mode = i;
        this.source = abstractList;
    }

    @Override
    public final void add(Object obj) {
        // Structural changes are not supported through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Replacing elements is not supported either; the view can only be read.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        // Mode 0 casts source to TransformedList and any other mode to TransformedRandomList; a
        // source of the wrong type throws ClassCastException on the first transformed element.
        switch (this.mode) {
            case 0:
                return ((TransformedList) this.source).function.apply(obj);
            default:
                return ((TransformedRandomList) this.source).function.apply(obj);
        }
    }
}
