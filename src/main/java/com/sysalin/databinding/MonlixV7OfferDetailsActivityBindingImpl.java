/*
 * Maps an eleven-slot view array for an offer-details layout, in which slot 7 holds the binding of
 * an included pop-window offer item. Each state operation on the parent is repeated on that child:
 * invalidation, the pending check and the lifecycle owner. executeBindings clears the parent's
 * flag before running the child's pending bindings. Because no variables exist, only the child can
 * do view work during a rebind.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sysalin.R;

public class MonlixV7OfferDetailsActivityBindingImpl extends MonlixV7OfferDetailsActivityBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(11);
    // The view in slot 1 contains the include, and the generated child binding is placed in slot
    // 7.
    sIncludes.setIncludes(1, new String[] {"monlix_v7_offer_item_in_pop_window"}, new int[] {7},
        new int[] {R.layout.monlix_v7_offer_item_in_pop_window});
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 3 to 6 and 8 to 10. Slot 0 is the scroll container, slot 1 the inner
    // LinearLayout and slot 2 the sheet layout.
    sViewsWithIds.put(R.id.androidLayout, 3);
    sViewsWithIds.put(R.id.newUsersLayout, 4);
    sViewsWithIds.put(R.id.multiRewardLayout, 5);
    sViewsWithIds.put(R.id.completeTasksLayout, 6);
    sViewsWithIds.put(R.id.adTitle, 8);
    sViewsWithIds.put(R.id.adSheetClose, 9);
    sViewsWithIds.put(R.id.startOfferBtn, 10);
  }

  @Nullable
  public final MonlixV7OfferItemInPopWindowBinding mboundView1;

  public long mDirtyFlags = -1L;

  public MonlixV7OfferDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MonlixV7OfferDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot map: 3 is androidLayout, 0 is scrollContainer, 6 is
    // completeTasksLayout, 2 is sheetLayout, 5 is multiRewardLayout and 4 is newUsersLayout.
    super(bindingComponent, root, (View) bindings[3], (NestedScrollView) bindings[0],
        (View) bindings[6], (LinearLayout) bindings[2], (View) bindings[5], (View) bindings[4]);
    this.scrollContainer.setTag(null);
    this.sheetLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView1 = (MonlixV7OfferItemInPopWindowBinding) bindings[7];
    // Marks the included binding as contained in this one, so their rebinds are coordinated.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
}
