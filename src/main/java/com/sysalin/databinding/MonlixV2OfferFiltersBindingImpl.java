package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysalin.R;

/*@generated*/
public class MonlixV2OfferFiltersBindingImpl extends MonlixV2OfferFiltersBinding {
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.searchContainer, 1);
        viewIdIndices.put(R.id.monlixSearchKeyword, 2);
        viewIdIndices.put(R.id.sortFilters, 3);
        viewIdIndices.put(R.id.monlixSortText, 4);
        viewIdIndices.put(R.id.monlixSortIcon, 5);
        viewIdIndices.put(R.id.offerTypeSpinner, 6);
        viewIdIndices.put(R.id.monlixArrowDown, 7);
    }

    public MonlixV2OfferFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, viewIdIndices);
        ImageView ivFilter = (ImageView) bindings[7];
        TextView textView2 = (TextView) bindings[2];
        ImageView ivSorting = (ImageView) bindings[5];
        TextView sortText = (TextView) bindings[4];
        androidx.appcompat.widget.AppCompatSpinner spinner =
                (androidx.appcompat.widget.AppCompatSpinner) bindings[6];
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        LinearLayout linearLayout1 = (LinearLayout) bindings[0];
        linearLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    }

}
