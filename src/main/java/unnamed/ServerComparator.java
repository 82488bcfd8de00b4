/*
 * A Comparator for sorting server maps by the value under key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders server maps by one key: numerically when both values are numbers, else by text. */
public final class ServerComparator implements Comparator<Map> {
    public final int kind;
    public final String key;

    public ServerComparator(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final int compare(Map first, Map second) {
        // Missing values become the text "null" and sort as text.
        String a = String.valueOf(first.get(key));
        String b = String.valueOf(second.get(key));
        try {
            // Values compare as numbers when both parse, so "9" comes before "10", where text
            // order would put "10" first. If either value fails to parse, both compare as text, so
            // "abc" and "2" compare by characters.
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
