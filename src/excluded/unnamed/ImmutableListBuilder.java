package unnamed;

import java.util.Objects;

/**
 * Builder for creating immutable list instances.
 *
 * <p>Elements appear in the resulting list in the same order they were added to the builder.
 *
 * <p>Builder instances can be reused - it is safe to call {@link #build} multiple times to build
 * multiple lists in series. Each newly-built list contains all the elements of the ones created
 * before it.
 */
public class ImmutableListBuilder extends ArrayBuilderBase
{
    /**
     * Creates a builder with the specified capacity.
     */
    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public ArrayBuilderBase add(Object element) {
        element.getClass();
        addElement(element);
        return this;
    }

    /**
     * Returns a newly-created immutable list.
     */
    public FrozenList build() {

        switch (size) {
            case 0: {
                int flags = FrozenList.FLAGS;
                return ArrayFrozenList.EMPTY;
            }
            case 1: {
                Object singleton = contents[0];
                Objects.requireNonNull(singleton);
                int flags = FrozenList.FLAGS;
                return new SingleElementList(singleton);
            }
            default:
                FrozenList result = FrozenList.fromArray(this.size, this.contents);
                this.size = result.size();
                this.forceCopy = true;
                return result;
        }
    }
}
