/*
 * Binds a LinearLayout-rooted search layout that has no variables or expressions. mapBindings
 * fills an eight-slot array with the root at slot 0 and seven id-marked views at slots 1 to 7,
 * though no field keeps any of them. After clearing the root's tag and tagging the root with this
 * binding, the constructor calls invalidateAll, which sets the dirty flag and asks for a rebind.
 * executeBindings then just resets the flag to zero.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV7OfferSearchFiltersBindingImpl extends MonlixV7OfferSearchFiltersBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textSearch, 1);
        sViewsWithIds.put(R.id.closeSearch, 2);
        sViewsWithIds.put(R.id.noResultsContainer, 3);
        sViewsWithIds.put(R.id.noResultsText, 4);
        sViewsWithIds.put(R.id.featuredText, 5);
        sViewsWithIds.put(R.id.featuredRecycler, 6);
        sViewsWithIds.put(R.id.discoverText, 7);
    }

    public MonlixV7OfferSearchFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MonlixV7OfferSearchFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Ignores both arguments and returns true for any variable id.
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
