/*
 * Static helpers that build a MediaCodec encryption pattern from block counts, do nothing, or test
 * a LocaleList for equality with any object.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.LocaleList;

public abstract class ApiCompat {

    public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static void doNothing() {
        // Do nothing.
    }

    public static boolean matchesLocaleList(Object localeListObj, LocaleList localeList) {
        return localeList.equals(localeListObj);
    }
}
