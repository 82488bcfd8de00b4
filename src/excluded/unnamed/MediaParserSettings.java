package unnamed;

import android.media.MediaParser;

public abstract class MediaParserSettings {
    public static void setIgnoreAacStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void seekToStart(MediaParser parser) {
        parser.seek(MediaParser.SeekPoint.START);
    }

    public static void setIgnoreAvcStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void setInBandCryptoInfo(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void setIgnoreTimestampOffset(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void setExposeCaptionFormats(MediaParser parser, CaptionFormatList object) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", object);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean object) {
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", object);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void setMode(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.mode", "");
    }
}
