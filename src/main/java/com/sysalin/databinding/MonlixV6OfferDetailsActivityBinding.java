/*
 * Declares six views of an offer-details layout so callers can reach them directly. Subclasses
 * find these views in the inflated tree and pass them to the constructor.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV6OfferDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final View androidLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View completeTasksLayout;

  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final View multiRewardLayout;

  @NonNull
  public final View newUsersLayout;

  public MonlixV6OfferDetailsActivityBinding(Object _bindingComponent, View _root,
      View androidLayout, NestedScrollView scrollContainer,
      View completeTasksLayout, LinearLayout sheetLayout, View multiRewardLayout,
      View newUsersLayout) {
    // The 0 tells the base class that this binding tracks no observable fields. Each view argument
    // is then stored as given.
    super(_bindingComponent, _root, 0);
    this.androidLayout = androidLayout;
    this.scrollContainer = scrollContainer;
    this.completeTasksLayout = completeTasksLayout;
    this.sheetLayout = sheetLayout;
    this.multiRewardLayout = multiRewardLayout;
    this.newUsersLayout = newUsersLayout;
  }
}
