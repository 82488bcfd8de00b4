/*
 * Binds a card-rooted item layout with no variables or expressions. mapBindings places the root
 * CardView at slot 0 and five id-marked views at slots 1 to 5, and only the card is kept, through
 * the parent's field. The constructor clears the card's tag, stores this binding on the root and
 * calls invalidateAll to set the dirty flag. executeBindings has nothing to apply beyond resetting
 * that flag under the object's lock.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV8OfferItemInPopWindowBindingImpl extends MonlixV8OfferItemInPopWindowBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactionImage, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.stepsToggle, 3);
        sViewsWithIds.put(R.id.stepsScroller, 4);
        sViewsWithIds.put(R.id.stepsContainer, 5);
    }

    public MonlixV8OfferItemInPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the root plus the five ids listed above; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MonlixV8OfferItemInPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The card was placed in slot 0, so its tag is no longer needed and is cleared.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
