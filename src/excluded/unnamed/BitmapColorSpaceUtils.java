/*
 * Thin static wrappers over single framework calls and field writes, holding no state, so code
 * that has checked the SDK level can reach them from one place.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

/**
 * Every member used here was added in API 26, so callers must check the SDK level before calling.
 */
public abstract class BitmapColorSpaceUtils {

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * classLoader becomes the parent that the new loader delegates to before searching the dex
     * bytes.
     */
    public static InMemoryDexClassLoader createDexClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static NotificationChannel createFallbackChannel(String resourceString) {
        // The channel id is fixed and only the visible name varies; constructing the channel does
        // not register it, which still needs NotificationManager.createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", resourceString, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void clearInPreferredColorSpace(BitmapFactory.Options options) {
        // Setting null leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Subtracts rect from the current clip, so later drawing inside it is dropped until the
        // canvas is restored.
        canvas.clipOutRect(rect);
    }

}
