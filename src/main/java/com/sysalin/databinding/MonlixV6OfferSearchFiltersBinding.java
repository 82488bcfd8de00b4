package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Search filters binding. It exposes no view fields and observes no fields.
 */
public abstract class MonlixV6OfferSearchFiltersBinding extends ViewDataBinding {
  public MonlixV6OfferSearchFiltersBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
