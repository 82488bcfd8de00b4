package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Provides a cursor for a content uri.
 */
public interface CursorProvider {
    /**
     * Returns a cursor for the given uri.
     */
    Cursor query(Uri uri);
}
