/*
 * Static helpers that check whether an item's file exists and start its download, turning a thrown
 * exception into a failure result for the item's handler.
 */
package unnamed;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

public abstract class FileDownloadHelper {
    public static boolean isDownloaded(com.ironsource.sa item) {
        return item.j().exists();
    }

    public static void startDownload(com.ironsource.sa item) {
        item.k().a(item);
        // Any file already at the target path is deleted before the download call.
        if (item.j().exists()) {
            IronSourceStorageUtils.deleteFile(item.j());
        }
        try {
            item.k().a(item.j(), item.c().value(), 5, 5);
        } catch (Exception e10) {
            com.ironsource.i9.d().a(e10);
            ResultHandler handler = item.i();
            Failure failure = ErrorMapper.createFailure(e10);
            handler.invoke(new ResultBase(failure));
        }
    }
}
