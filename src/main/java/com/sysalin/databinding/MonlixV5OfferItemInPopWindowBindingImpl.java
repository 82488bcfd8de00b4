/*
 * Binds the second pop-window item card, which has no variables; its only state is one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MonlixV5OfferItemInPopWindowBindingImpl extends MonlixV5OfferItemInPopWindowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image, description and steps views take slots 1 to 5 and the root card takes slot 0,
        // so the array passed below has 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysalin.R.id.transactionImage, 1);
        sViewsWithIds.put(com.sysalin.R.id.description, 2);
        sViewsWithIds.put(com.sysalin.R.id.stepsToggle, 3);
        sViewsWithIds.put(com.sysalin.R.id.stepsScroller, 4);
        sViewsWithIds.put(com.sysalin.R.id.stepsContainer, 5);
    }

    public MonlixV5OfferItemInPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MonlixV5OfferItemInPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a CardView, or the cast throws ClassCastException during construction.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView2.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flags to one bit and requests the first rebind.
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
            // Returns true from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
