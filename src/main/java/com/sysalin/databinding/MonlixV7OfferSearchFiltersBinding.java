/*
 * Base type for the search-filters binding; it passes zero observable fields to ViewDataBinding
 * and exposes no views.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonlixV7OfferSearchFiltersBinding extends ViewDataBinding {
    public MonlixV7OfferSearchFiltersBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
