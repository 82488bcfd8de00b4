/*
 * Maps free text to a result string by checking five keyword groups in a fixed order with
 * substring matching, and returns a default when no group matches. The keywords are decoded once
 * at class load, and each result is decoded when it is returned.
 */
package unnamed;

public abstract class KeywordClassifier {
    public static final String[] firstKeywords;
    public static final String[] secondKeywords;
    public static final String[] thirdKeywords;
    public static final String[] fourthKeywords;
    public static final String[] fifthKeywords;

    static {
        firstKeywords = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        secondKeywords = new String[]{StringDecoder.decode("")};
        thirdKeywords = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        fourthKeywords = new String[]{StringDecoder.decode("")};
        fifthKeywords = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
    }

    // Returns the category of the first keyword group found in the text, case-insensitively.
    public static String classify(final String s) {
        // Both sides are lower-cased with the default locale, so matching ignores case; earlier
        // groups win, so text holding keywords from groups two and four gets group two's result. A
        // null input throws NullPointerException here.
        final String lowerCase = s.toLowerCase();
        for (final String keyword : KeywordClassifier.firstKeywords) {
            if (lowerCase.contains(keyword.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String keyword : KeywordClassifier.secondKeywords) {
            if (lowerCase.contains(keyword.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String keyword : KeywordClassifier.thirdKeywords) {
            if (lowerCase.contains(keyword.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String keyword : KeywordClassifier.fourthKeywords) {
            if (lowerCase.contains(keyword.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String keyword : KeywordClassifier.fifthKeywords) {
            if (lowerCase.contains(keyword.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        // Reached only when no keyword of any group occurs in the text.
        return StringDecoder.decode("");
    }
}
