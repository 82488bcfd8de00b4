/*
 * Binds the offer-details layout, whose root is a NestedScrollView, together with one included
 * item layout. mapBindings walks the tree into an eleven-slot array, using sIncludes to place the
 * included layout's binding at slot 7 and sViewsWithIds for the id-marked views. The constructor
 * passes six slots to the parent fields and registers slot 7 as a contained binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to that
 * child, so it stays in step with this parent.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysalin.R;

public class MonlixV8OfferDetailsActivityBindingImpl extends MonlixV8OfferDetailsActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 1, the include of the named item layout gets its binding placed
        // at slot 7 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"monlix_v8_offer_item_in_pop_window"},
            new int[] {7},
            new int[] {R.layout.monlix_v8_offer_item_in_pop_window});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not listed here; the constructor reads slot 0 as the root scroll view,
        // slot 1 as the LinearLayout holding the include and slot 2 as contentLayout.
        sViewsWithIds.put(R.id.androidLayout, 3);
        sViewsWithIds.put(R.id.newUsersLayout, 4);
        sViewsWithIds.put(R.id.multiRewardLayout, 5);
        sViewsWithIds.put(R.id.completeTasksLayout, 6);
        sViewsWithIds.put(R.id.adTitle, 8);
        sViewsWithIds.put(R.id.adSheetClose, 9);
        sViewsWithIds.put(R.id.startOfferBtn, 10);
    }
    // views
    @Nullable
    public final com.sysalin.databinding.MonlixV8OfferItemInPopWindowBinding mboundView01;

    public MonlixV8OfferDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MonlixV8OfferDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.nestedScroll.setTag(null);
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView01 = (com.sysalin.databinding.MonlixV8OfferItemInPopWindowBinding) bindings[7];
        // Makes this binding the parent of the included one, which is why the overrides below
        // forward their calls to mboundView01.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
