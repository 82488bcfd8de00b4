package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysalin.R;

/*@generated*/
public class MonlixV3OfferDetailsActivityBindingImpl extends MonlixV3OfferDetailsActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public final @Nullable MonlixV3OfferItemInPopWindowBinding mboundView1;
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[] {"monlix_v3_offer_item_in_pop_window"},
                new int[] {7}, new int[] {R.layout.monlix_v3_offer_item_in_pop_window});
        viewIdIndices.put(R.id.androidLayout, 3);
        viewIdIndices.put(R.id.newUsersLayout, 4);
        viewIdIndices.put(R.id.multiRewardLayout, 5);
        viewIdIndices.put(R.id.completeTasksLayout, 6);
        viewIdIndices.put(R.id.adTitle, 8);
        viewIdIndices.put(R.id.adSheetClose, 9);
        viewIdIndices.put(R.id.startOfferBtn, 10);
    }

    public MonlixV3OfferDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndices));
    }

    private MonlixV3OfferDetailsActivityBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[3],
                (NestedScrollView) bindings[0],
                (View) bindings[6],
                (LinearLayout) bindings[2],
                (View) bindings[5],
                (View) bindings[4]);
        ImageView imageView = (ImageView) bindings[9];
        TextView textView = (TextView) bindings[8];
        Button button = (Button) bindings[10];
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        linearLayout1.setTag(null);
        this.mboundView1 = (MonlixV3OfferItemInPopWindowBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

}
