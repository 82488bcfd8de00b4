/*
 * Final, serializable parse error that only passes its message up to BaseParseException.
 */
package unnamed;

public final class ParseException extends BaseParseException {

    private static final long serialVersionUID = 3283890091615336259L;

    public ParseException(String str) {
        super(str);
    }

}
