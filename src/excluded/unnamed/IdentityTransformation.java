package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A {@link ResourceTransformation} that returns the passed in resource unmodified for any call
 * to {@link #transform(Context, ResourceHandle, int, int)}.
 */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        // Do nothing.
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }
}
