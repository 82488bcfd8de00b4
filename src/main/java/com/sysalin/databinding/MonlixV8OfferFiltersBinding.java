/*
 * Base type for the offer-filters binding; it exposes no views and registers zero observable
 * fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonlixV8OfferFiltersBinding extends ViewDataBinding {
    public MonlixV8OfferFiltersBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
