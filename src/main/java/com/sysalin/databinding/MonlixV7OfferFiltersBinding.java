/*
 * Base binding for a filters layout that exposes no views and observes no fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonlixV7OfferFiltersBinding extends ViewDataBinding {
  public MonlixV7OfferFiltersBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
