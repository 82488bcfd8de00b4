/*
 * Concrete binding for a layout whose single mapped view is the root RecyclerView, with no
 * variables or observed data. The constructor clears that view's tag and calls invalidateAll,
 * marking a bind as pending and requesting a rebind. executeBindings resets mDirtyFlags to 0, and
 * hasPendingBindings returns true only while the flag is non-zero.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class MonlixSurveysFragmentBindingImpl extends MonlixSurveysFragmentBinding {

    public long mDirtyFlags = -1L;

    public MonlixSurveysFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array with no includes and no id map, whose slot 0 is the root, cast to
        // RecyclerView.
        super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // Nothing is stored; the result is true for every variable id.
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
}
