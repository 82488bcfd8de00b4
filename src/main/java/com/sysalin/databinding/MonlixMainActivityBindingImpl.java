/*
 * Concrete binding for the main activity layout, with no variables or observed data. A static
 * SparseIntArray maps six view ids to slots 1 to 6. mapBindings fills a seven-slot array whose
 * slot 0 is the root LinearLayout, and the private constructor casts each slot for the base.
 * invalidateAll sets mDirtyFlags to 1, and executeBindings clears it without binding anything.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.sysalin.R;

public class MonlixMainActivityBindingImpl extends MonlixMainActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainHeader, 1);
        sViewsWithIds.put(R.id.promotionText, 2);
        sViewsWithIds.put(R.id.profileActionBtn, 3);
        sViewsWithIds.put(R.id.mainLogo, 4);
        sViewsWithIds.put(R.id.monlixCloseBtn, 5);
        sViewsWithIds.put(R.id.nav_host_fragment, 6);
    }

    public long mDirtyFlags = -1L;

    public MonlixMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MonlixMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type behind its slot: 1 is R.id.mainHeader, 2
        // R.id.promotionText, 3 R.id.profileActionBtn, 4 R.id.mainLogo and 5 R.id.monlixCloseBtn.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[6];
        promotionText.setTag(null);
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
