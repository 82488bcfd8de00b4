/*
 * Stateless bitmap transform that delegates scaling to BitmapTransforms.fitCenter. Having no
 * fields, every instance is equal to every other, shares one hash code and writes the same
 * disk-cache key bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransform {

    /**
     * Changing this string changes every cache key, so results stored under the old key are no
     * longer found.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapCache bitmapCache, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.fitCenter(bitmapCache, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
