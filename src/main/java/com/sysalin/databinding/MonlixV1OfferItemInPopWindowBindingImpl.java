/*
 * Builds the V1 offer item binding by mapping its root CardView and five views found by id into
 * six slots. It passes only the root to the base class and drops the rest. It binds no variables,
 * so dirtyFlags only marks that a pass is pending. The V1 details binding holds one of these as a
 * nested binding and calls its invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysalin.R;

public class MonlixV1OfferItemInPopWindowBindingImpl extends MonlixV1OfferItemInPopWindowBinding {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the tagged root CardView.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.transactionImage, 1);
        viewIdMap.put(R.id.description, 2);
        viewIdMap.put(R.id.stepsToggle, 3);
        viewIdMap.put(R.id.stepsScroller, 4);
        viewIdMap.put(R.id.stepsContainer, 5);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public MonlixV1OfferItemInPopWindowBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MonlixV1OfferItemInPopWindowBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] allBindings
    ) {
        // The root CardView from slot 0 becomes the base class's rootCard.
        super(bindingComponent, root, (CardView) allBindings[0]);

        // Cast but not stored, so a view type that differs from the layout still fails at
        // construction.
        TextView description = (TextView) allBindings[2];
        LinearLayout stepsContainer = (LinearLayout) allBindings[5];
        ScrollView stepsScroller = (ScrollView) allBindings[4];
        AppCompatTextView stepsToggle = (AppCompatTextView) allBindings[3];
        ImageView transactionImage = (ImageView) allBindings[1];

        // mapBindings has already used the root's tag, so clearing it loses nothing.
        this.rootCard.setTag(null);

        setRootTag(root);

        // Marks a pass pending right after construction.
        invalidateAll();
    }

    /**
     * Sets the pending flag to 1 and schedules a pass; a containing binding calls this from its
     * own invalidateAll.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * True until the next executeBindings resets the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flag; no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    /**
     * Accepts any id and value without storing them.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
