/*
 * Forwards text to a delegate Appendable, writing two spaces first whenever output begins a line.
 * The atLineStart flag carries that state between calls, starting true so the first write is
 * indented.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    public Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // A newline arms the indent for the next character rather than writing it now.
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    public Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    public Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // Only the range's last character sets the flag; an empty range leaves it false.
        this.atLineStart = i2 > i && charSequence.charAt(i2 - 1) == '\n';
        this.delegate.append(charSequence, i, i2);
        return this;
    }
}
