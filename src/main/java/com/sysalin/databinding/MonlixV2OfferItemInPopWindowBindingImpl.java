package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.sysalin.R;

/*@generated*/
public class MonlixV2OfferItemInPopWindowBindingImpl extends MonlixV2OfferItemInPopWindowBinding {
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.transactionImage, 1);
        viewIdIndices.put(R.id.description, 2);
        viewIdIndices.put(R.id.stepsToggle, 3);
        viewIdIndices.put(R.id.stepsScroller, 4);
        viewIdIndices.put(R.id.stepsContainer, 5);
    }

    public MonlixV2OfferItemInPopWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndices));
    }

    private MonlixV2OfferItemInPopWindowBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        TextView textView = (TextView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[4];
        androidx.appcompat.widget.AppCompatTextView appCompatTextView =
                (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        this.cardView.setTag(null);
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
