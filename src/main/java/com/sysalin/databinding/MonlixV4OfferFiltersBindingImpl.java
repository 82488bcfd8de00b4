/*
 * Binds the offer filters layout, which declares no variables, so each binding pass only clears
 * the single dirty bit in mDirtyFlags.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MonlixV4OfferFiltersBindingImpl extends MonlixV4OfferFiltersBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 1 through 7, and slot 0 is the root, which gives the array size
        // of 8 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysalin.R.id.searchContainer, 1);
        sViewsWithIds.put(com.sysalin.R.id.monlixSearchKeyword, 2);
        sViewsWithIds.put(com.sysalin.R.id.sortFilters, 3);
        sViewsWithIds.put(com.sysalin.R.id.monlixSortText, 4);
        sViewsWithIds.put(com.sysalin.R.id.monlixSortIcon, 5);
        sViewsWithIds.put(com.sysalin.R.id.offerTypeSpinner, 6);
        sViewsWithIds.put(com.sysalin.R.id.monlixArrowDown, 7);
    }

    public MonlixV4OfferFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MonlixV4OfferFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views; only the root in slot 0 is touched, cast to LinearLayout with
        // its tag cleared.
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with one bit and requests the first rebind.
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
        // No variables exist, so nothing is stored and true is returned for every id.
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
