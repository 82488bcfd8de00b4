/*
 * Binds an offer-filters layout rooted in a LinearLayout, with no variables or expressions to
 * evaluate. The constructor maps the root and seven id-marked views into an eight-slot array,
 * keeps none of them in fields, tags the root with this binding and calls invalidateAll. The dirty
 * flag, guarded by this object's lock, is the only state, and executeBindings only clears it.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV8OfferFiltersBindingImpl extends MonlixV8OfferFiltersBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchContainer, 1);
        sViewsWithIds.put(R.id.monlixSearchKeyword, 2);
        sViewsWithIds.put(R.id.sortFilters, 3);
        sViewsWithIds.put(R.id.monlixSortText, 4);
        sViewsWithIds.put(R.id.monlixSortIcon, 5);
        sViewsWithIds.put(R.id.offerTypeSpinner, 6);
        sViewsWithIds.put(R.id.monlixArrowDown, 7);
    }

    public MonlixV8OfferFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root and slots 1 to 7 for the ids in sViewsWithIds; no
        // include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MonlixV8OfferFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // No observable fields are registered, so a field change never triggers a rebind.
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
