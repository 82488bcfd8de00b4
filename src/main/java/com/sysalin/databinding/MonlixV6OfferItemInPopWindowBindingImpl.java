/*
 * Binds a pop-window offer item whose root CardView sits in slot 0 of a six-slot view array, with
 * five id-tagged children in slots 1 to 5. It holds no variables. invalidateAll marks the single
 * dirty bit and schedules a rebind, and executeBindings only clears that bit. When the
 * offer-details binding includes this layout, that parent invalidates it, checks it for pending
 * work and executes it.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.sysalin.R;

public class MonlixV6OfferItemInPopWindowBindingImpl extends MonlixV6OfferItemInPopWindowBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transactionImage, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.stepsToggle, 3);
    sViewsWithIds.put(R.id.stepsScroller, 4);
    sViewsWithIds.put(R.id.stepsContainer, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x1. So hasPendingBindings
   * is true from creation until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public MonlixV6OfferItemInPopWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MonlixV6OfferItemInPopWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0]);
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  }
}
