/*
 * Builds the V1 offer-details binding by casting views found by tag and id, and by nesting the
 * binding of one included layout. It has no variables, so dirtyFlags only marks that a pass is
 * pending. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass
 * through to the nested binding, so the pair always stays in step. The constructor must set the
 * nested field before its closing invalidateAll, which dereferences it.
 */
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

public class MonlixV1OfferDetailsActivityBindingImpl extends MonlixV1OfferDetailsActivityBinding {

    /**
     * Describes one include inside the view at slot 1: the named layout, whose binding is placed
     * in slot 7 of the 11-slot array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] { "monlix_v1_offer_item_in_pop_window"},
                new int[] { 7 },
                new int[] { R.layout.monlix_v1_offer_item_in_pop_window});
        // Slots 3 to 6 and 8 to 10 are found by id; slot 7 is left for the included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.androidLayout, 3);
        viewIdMap.put(R.id.newUsersLayout, 4);
        viewIdMap.put(R.id.multiRewardLayout, 5);
        viewIdMap.put(R.id.completeTasksLayout, 6);
        viewIdMap.put(R.id.adTitle, 8);
        viewIdMap.put(R.id.adSheetClose, 9);
        viewIdMap.put(R.id.startOfferBtn, 10);
    }

    /**
     * Filled from slot 7; the overrides below call it without a null check, so they rely on
     * mapBindings having created the included binding.
     */
    @Nullable
    public final MonlixV1OfferItemInPopWindowBinding offerItemInPopWindow;

    /**
     * Starts at -1 but is set to 1 by the constructor's invalidateAll; any nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags = -1L;

    public MonlixV1OfferDetailsActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 11 slots cover indexes 0 to 10, the highest used in sIncludes and viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }

    private MonlixV1OfferDetailsActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] allBindings
    ) {
        // Slot 0 is the root NestedScrollView and slot 2 the card layout; the order must match the
        // base constructor.
        super(
                bindingComponent,
                root,
                (View) allBindings[3],
                (NestedScrollView) allBindings[0],
                (View) allBindings[6],
                (LinearLayout) allBindings[2],
                (View) allBindings[5],
                (View) allBindings[4]
        );
        // These views are cast but not kept, so a type mismatch in the layout still fails at
        // construction.
        ImageView adSheetClose = (ImageView) allBindings[9];
        TextView adTitle = (TextView) allBindings[8];
        Button startOfferBtn = (Button) allBindings[10];

        this.scrollView.setTag(null);
        this.cardLayout.setTag(null);

        // Slot 1 is the container holding the include.
        final LinearLayout linearLayout = (LinearLayout) allBindings[1];
        linearLayout.setTag(null);

        this.offerItemInPopWindow = (MonlixV1OfferItemInPopWindowBinding) allBindings[7];
        // Links the nested binding to this one, so the nested binding's rebind requests are routed
        // through this binding.
        setContainedBinding(this.offerItemInPopWindow);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Marks both this binding and the nested one before scheduling a pass, so both rebind
     * together.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        offerItemInPopWindow.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the nested one has work; the lock is released before the
     * nested binding is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (offerItemInPopWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * No fields are observed, so no change ever needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears its own flag, then runs the nested binding's pass through executeBindingsOn.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(offerItemInPopWindow);
    }

    /**
     * The nested binding gets the same owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offerItemInPopWindow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts every id and value without storing them, so setting a variable never changes the
     * views.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
