/*
 * Checked exception that wraps an IndexOutOfBoundsException from writing into a fixed-size byte
 * array, keeping it as the cause so its stack trace is kept.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputOverflowException extends IOException {
    private static final long serialVersionUID = -6947486886997889499L;

    public CodedOutputOverflowException(IndexOutOfBoundsException indexOutOfBounds) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBounds);
    }

    public CodedOutputOverflowException(String s, IndexOutOfBoundsException indexOutOfBounds) {
        // concat throws NullPointerException if s is null, so callers with no detail must use the
        // one-argument constructor.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(s), indexOutOfBounds);
    }
}
