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
public class MonlixV2OfferSearchFiltersBindingImpl extends MonlixV2OfferSearchFiltersBinding {
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.textSearch, 1);
        viewIdIndices.put(R.id.closeSearch, 2);
        viewIdIndices.put(R.id.noResultsContainer, 3);
        viewIdIndices.put(R.id.noResultsText, 4);
        viewIdIndices.put(R.id.featuredText, 5);
        viewIdIndices.put(R.id.featuredRecycler, 6);
        viewIdIndices.put(R.id.discoverText, 7);
    }

    public MonlixV2OfferSearchFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, viewIdIndices);
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[7];
        androidx.recyclerview.widget.RecyclerView recyclerView =
                (androidx.recyclerview.widget.RecyclerView) bindings[6];
        TextView featuredText = (TextView) bindings[5];
        LinearLayout linearLayout1 = (LinearLayout) bindings[3];
        TextView noResults = (TextView) bindings[4];
        androidx.appcompat.widget.AppCompatEditText appCompatEditText =
                (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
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
