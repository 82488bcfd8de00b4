/*
 * Builds the V1 offer-filters binding by mapping its views into an 8-slot array and clearing the
 * root's binding tag. It keeps none of the views as fields and binds no variables. dirtyFlags only
 * marks that a pass is pending, and executeBindings clears it without touching any view. Unlike
 * the details bindings, the super call comes first and mapping happens in the constructor body.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysalin.R;

public class MonlixV1OfferFiltersBindingImpl extends MonlixV1OfferFiltersBinding {

    /**
     * Slots 1 to 7 are found by id; slot 0 is the tagged root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.searchContainer, 1);
        viewIdMap.put(R.id.monlixSearchKeyword, 2);
        viewIdMap.put(R.id.sortFilters, 3);
        viewIdMap.put(R.id.monlixSortText, 4);
        viewIdMap.put(R.id.monlixSortIcon, 5);
        viewIdMap.put(R.id.offerTypeSpinner, 6);
        viewIdMap.put(R.id.monlixArrowDown, 7);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public MonlixV1OfferFiltersBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        super(bindingComponent, root);

        // 8 slots cover indexes 0 to 7, the highest being the arrow icon.
        Object[] allbindings = ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                null,
                viewIdMap
        );

        // Cast into locals and then dropped; a view type that differs from the layout still fails
        // here.
        ImageView arrowDown = (ImageView) allbindings[7];
        TextView searchKeyword = (TextView) allbindings[2];
        ImageView sortIcon = (ImageView) allbindings[5];
        TextView sortText = (TextView) allbindings[4];
        AppCompatSpinner offerTypeSpinner = (AppCompatSpinner) allbindings[6];
        CardView searchContainer = (CardView) allbindings[1];
        LinearLayout sortFilters = (LinearLayout) allbindings[3];

        // Slot 0 is the root; its tag is cleared once mapBindings has used it.
        final LinearLayout linearLayout
                = (LinearLayout) allbindings[0];
        linearLayout.setTag(null);

        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending flag to 1 and schedules a pass.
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
