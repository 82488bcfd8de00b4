/*
 * Binds the offer details layout, which declares no variables or observable fields. The
 * constructor lets mapBindings collect eleven views by slot, hands six of them to the parent
 * binding, and wraps the included pop-window item as a child binding. One dirty bit in mDirtyFlags
 * drives rebinding: invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * forwards the pass to mboundView01, and hasPendingBindings reports pending work in either
 * binding.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MonlixV4OfferDetailsActivityBindingImpl extends MonlixV4OfferDetailsActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, equal to the count passed to mapBindings; the pop-window item include
        // lives in the view at slot 1, and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"monlix_v4_offer_item_in_pop_window"},
            new int[] {7},
            new int[] {com.sysalin.R.layout.monlix_v4_offer_item_in_pop_window});
        // Maps view ids to slots, so for example the view with id androidLayout is stored in
        // bindings[3] and becomes the parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysalin.R.id.androidLayout, 3);
        sViewsWithIds.put(com.sysalin.R.id.newUsersLayout, 4);
        sViewsWithIds.put(com.sysalin.R.id.multiRewardLayout, 5);
        sViewsWithIds.put(com.sysalin.R.id.completeTasksLayout, 6);
        sViewsWithIds.put(com.sysalin.R.id.adTitle, 8);
        sViewsWithIds.put(com.sysalin.R.id.adSheetClose, 9);
        sViewsWithIds.put(com.sysalin.R.id.startOfferBtn, 10);
    }
    @Nullable
    public final com.sysalin.databinding.MonlixV4OfferItemInPopWindowBinding mboundView01;

    public MonlixV4OfferDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MonlixV4OfferDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed type, so slot 0 must be a NestedScrollView and slot 2 a
        // LinearLayout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView01 = (com.sysalin.databinding.MonlixV4OfferItemInPopWindowBinding) bindings[7];
        // Links the child to this binding so that the child's rebind requests go through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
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
            // Clearing the bit before the child runs means an invalidation that arrives mid-pass
            // sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
