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
        final String lowerCase = s.toLowerCase();
        for (final String s2 : KeywordClassifier.firstKeywords) {
            if (lowerCase.contains(s2.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String s3 : KeywordClassifier.secondKeywords) {
            if (lowerCase.contains(s3.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String s4 : KeywordClassifier.thirdKeywords) {
            if (lowerCase.contains(s4.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String s5 : KeywordClassifier.fourthKeywords) {
            if (lowerCase.contains(s5.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        for (final String s6 : KeywordClassifier.fifthKeywords) {
            if (lowerCase.contains(s6.toLowerCase())) {
                return StringDecoder.decode("");
            }
        }
        return StringDecoder.decode("");
    }
}
