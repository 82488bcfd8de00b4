/*
 * Binds a card-rooted item layout that has no variables or expressions. The constructor collects
 * the root and five id-marked views into a six-slot array and exposes the CardView through the
 * parent class. It then tags the root with this binding and marks everything dirty. Rebinding only
 * clears the dirty flag, which is read and written under this object's lock.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV7OfferItemInPopWindowBindingImpl extends MonlixV7OfferItemInPopWindowBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the id-marked views take slots 1 to 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.transactionImage, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.stepsToggle, 3);
        sViewsWithIds.put(R.id.stepsScroller, 4);
        sViewsWithIds.put(R.id.stepsContainer, 5);
    }

    public MonlixV7OfferItemInPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MonlixV7OfferItemInPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tag on the root card now that mapBindings has placed the card in slot 0.
        this.rootCard.setTag(null);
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
