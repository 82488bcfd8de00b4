/*
 * Font load callback that applies a typeface to the FontTarget in holder.target and refreshes the
 * target when applyTypeface returns true. On failure it applies the typeface given at construction
 * instead. Once cancelled is set, both callbacks do nothing.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontLoadCallback {
    public final Typeface typeface;
    public final TargetRef holder;
    public boolean cancelled;

    public TypefaceCallback(TargetRef holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            FontTarget target = (FontTarget) holder.target;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fake) {
        if (!cancelled) {
            FontTarget target = (FontTarget) holder.target;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
