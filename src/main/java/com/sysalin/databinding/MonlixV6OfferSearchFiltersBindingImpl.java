/*
 * Binds a search layout with a LinearLayout root and seven id-tagged views, none of which are kept
 * as fields. The views are mapped once so the root's tag can be cleared and the root tagged with
 * this binding. After that, the dirty flag only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, and no view is updated.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysalin.R;

public class MonlixV6OfferSearchFiltersBindingImpl extends MonlixV6OfferSearchFiltersBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 7, and slot 0 is the root, which gives the eight slots requested below.
    sViewsWithIds.put(R.id.textSearch, 1);
    sViewsWithIds.put(R.id.closeSearch, 2);
    sViewsWithIds.put(R.id.noResultsContainer, 3);
    sViewsWithIds.put(R.id.noResultsText, 4);
    sViewsWithIds.put(R.id.featuredText, 5);
    sViewsWithIds.put(R.id.featuredRecycler, 6);
    sViewsWithIds.put(R.id.discoverText, 7);
  }

  public long mDirtyFlags = -1L;

  public MonlixV6OfferSearchFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, because this binding registers no observable fields.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
