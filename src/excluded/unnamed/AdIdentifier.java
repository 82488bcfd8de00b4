/*
 * Holds a string value that toString either returns unchanged or decodes with a key shared by all
 * instances, and keeps one process-wide instance whose creation loads that key. getInstance must
 * run before any type-0 toString, since it is the only place xorKey is set: it takes the first
 * capture group of a regex match over text read from the context. obtain always throws a
 * ValueException carrying the value, and zza passes a Throwable together with the value to
 * zzu.zzo().zzw.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzgfk;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdIdentifier implements ValueSource, zzgfk {
    public static AdIdentifier instance;
    /**
     * Shared by every instance and written only by getInstance; it stays at its initial value when
     * there is no match or reading fails.
     */
    public static String xorKey;
    /**
     * 0 selects Base64 plus XOR decoding in toString, 1 returns value unchanged, and any other
     * value falls back to Object.toString.
     */
    public final int type;
    public String value;

    static {
        AdIdentifier.xorKey = "";
    }

    public AdIdentifier(final String value, final int type) {
        this.type = type;
        this.value = value;
    }

    public AdIdentifier() {
        this.type = 0;
    }

    public static synchronized AdIdentifier getInstance(final Context context) {
        if (AdIdentifier.instance == null) {
            final AdIdentifier created = new AdIdentifier();
            String group = "";
            created.value = "";
            try {
                final String pattern = StringDecoder.decode("");
                final String text = BaseChannel.readText(context);
                final Handler handler = AppUtils.handler;
                // Flag 2 is Pattern.CASE_INSENSITIVE; only group 1 of the first match is kept.
                final Matcher matcher = Pattern.compile(pattern, 2).matcher(text);
                if (matcher.find()) {
                    group = matcher.group(1);
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            // The key and the instance are published even after an IOException, so later calls
            // reuse this result instead of retrying.
            AdIdentifier.xorKey = group;
            AdIdentifier.instance = created;
        }
        return AdIdentifier.instance;
    }

    @Override
    public Object obtain() {
        // The value reaches callers only through the exception.
        throw new ValueException(this.value);
    }

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 1: {
                return this.value;
            }
            case 0: {
                // Base64-decodes the value and XORs it with the repeating key.
                final String s = this.value;
                final byte[] bytes = AdIdentifier.xorKey.getBytes();
                // Flag 2 is Base64.NO_WRAP.
                final byte[] decode = Base64.decode(s, 2);
                // n wraps back to 0 at the key length, so with a 3-byte key, data bytes 0 to 5 use
                // key bytes 0, 1, 2, 0, 1, 2.
                for (int length = decode.length, length2 = bytes.length, i = 0, n = 0; i < length; ++i, ++n) {
                    if (n >= length2) {
                        n = 0;
                    }
                    decode[i] ^= bytes[n];
                }
                return new String(decode);
            }
        }
    }

    @Override
    public void zza(final Throwable t) {
        zzu.zzo().zzw(t, this.value);
    }

    @Override
    public void zzb(final Object o) {
    }
}
