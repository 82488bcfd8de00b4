/*
 * Concrete binding for the home layout. A static id map assigns the tab layout and pager to slots
 * 1 and 2, and mapBindings fills a three-slot array with the root LinearLayout at slot 0. The
 * private constructor casts those slots for the base. With no variables or observers, mDirtyFlags
 * only records whether executeBindings has run since invalidateAll.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysalin.R;

public class MonlixHomeFragmentBindingImpl extends MonlixHomeFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are indexes into the array from mapBindings, which is sized three so that
        // slot 0 stays free for the root.
        sViewsWithIds.put(R.id.monlixTablayout, 1);
        sViewsWithIds.put(R.id.monlixPager, 2);
    }

    public long mDirtyFlags = -1L;

    public MonlixHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to a private constructor lets the bindings array be built once before super
        // and then reused for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MonlixHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the pager before the tab
        // layout.
        super(bindingComponent, root, (ViewPager2) bindings[2], (TabLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag("test123");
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
