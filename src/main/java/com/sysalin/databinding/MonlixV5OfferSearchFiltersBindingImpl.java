/*
 * Binds a layout whose root is a LinearLayout and which has seven id-tagged child views, with no
 * variables and no observed fields. The constructor maps the views into an eight-slot array, tags
 * the root with this binding and marks one dirty flag. executeBindings later only clears that
 * flag, so a rebind changes no view.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV5OfferSearchFiltersBindingImpl extends MonlixV5OfferSearchFiltersBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root, so
        // these ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textSearch, 1);
        sViewsWithIds.put(R.id.closeSearch, 2);
        sViewsWithIds.put(R.id.noResultsContainer, 3);
        sViewsWithIds.put(R.id.noResultsText, 4);
        sViewsWithIds.put(R.id.featuredText, 5);
        sViewsWithIds.put(R.id.featuredRecycler, 6);
        sViewsWithIds.put(R.id.discoverText, 7);
    }

    public MonlixV5OfferSearchFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MonlixV5OfferSearchFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, so any invalidation collapses to this single
                // flag.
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
