/*
 * Holds several Holder references, a Dispatcher and a ByteBufferPool. Closing it closes only the
 * SourceHandle taken from source, which must hold one before close is called.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamHolder implements Closeable {
    public Holder stream;
    public Dispatcher token;
    public Holder result;
    public ByteBufferPool future;
    public Holder source;
    public Holder timeout;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ((SourceHandle) this.source.get()).close();
    }
}
