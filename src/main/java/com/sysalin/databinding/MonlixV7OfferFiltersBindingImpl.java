/*
 * Binds a filters layout whose LinearLayout root and seven id-tagged views are mapped but not
 * kept. The constructor clears the root's tag, sets this binding as the root tag and invalidates.
 * From then on, the single dirty bit is set by invalidateAll and cleared by executeBindings, and
 * no view changes.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysalin.R;

public class MonlixV7OfferFiltersBindingImpl extends MonlixV7OfferFiltersBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 1 to 7, and the root takes slot 0, for the eight slots mapped below.
    sViewsWithIds.put(R.id.searchContainer, 1);
    sViewsWithIds.put(R.id.monlixSearchKeyword, 2);
    sViewsWithIds.put(R.id.sortFilters, 3);
    sViewsWithIds.put(R.id.monlixSortText, 4);
    sViewsWithIds.put(R.id.monlixSortIcon, 5);
    sViewsWithIds.put(R.id.offerTypeSpinner, 6);
    sViewsWithIds.put(R.id.monlixArrowDown, 7);
  }

  public long mDirtyFlags = -1L;

  public MonlixV7OfferFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    // The view array is built only after the base constructor runs, because no view is passed up
    // to it.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Any variable id is reported as set, but nothing is stored, because this binding has no
    // variable fields.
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
