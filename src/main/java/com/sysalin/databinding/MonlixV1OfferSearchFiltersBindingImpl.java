/*
 * Builds the V1 offer search-filters binding by mapping the root LinearLayout and seven views
 * found by id into an 8-slot array. It keeps none of the views as fields and binds no variables.
 * dirtyFlags only marks that a pass is pending, and executeBindings clears it without touching any
 * view. The super call comes first, then mapping happens in the constructor body.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalin.R;

public class MonlixV1OfferSearchFiltersBindingImpl extends MonlixV1OfferSearchFiltersBinding {

    /**
     * Slots 1 to 7 are found by id; slot 0 is the tagged root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textSearch, 1);
        viewIdMap.put(R.id.closeSearch, 2);
        viewIdMap.put(R.id.noResultsContainer, 3);
        viewIdMap.put(R.id.noResultsText, 4);
        viewIdMap.put(R.id.featuredText, 5);
        viewIdMap.put(R.id.featuredRecycler, 6);
        viewIdMap.put(R.id.discoverText, 7);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public MonlixV1OfferSearchFiltersBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        super(bindingComponent, root);

        // 8 slots cover indexes 0 to 7, the highest being the discover text.
        Object[] allbindings = ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                null,
                viewIdMap
        );

        // Cast into locals and dropped; a view type that differs from the layout still fails here.
        ImageView closeSearch = (ImageView) allbindings[2];
        TextView discoverText = (TextView) allbindings[7];
        RecyclerView featuredRecycler = (RecyclerView) allbindings[6];
        TextView featuredText = (TextView) allbindings[5];
        LinearLayout noResultsContainer = (LinearLayout) allbindings[3];
        TextView noResultsText = (TextView) allbindings[4];
        AppCompatEditText textSearch = (AppCompatEditText) allbindings[1];

        final LinearLayout linearLayout
                = (LinearLayout) allbindings[0];

        // The root's tag has already been used by mapBindings, so clearing it loses nothing.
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
