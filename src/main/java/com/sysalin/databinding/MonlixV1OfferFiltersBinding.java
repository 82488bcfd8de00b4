/*
 * Abstract base for the V1 offer-filters binding; it holds no views and registers zero observed
 * fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonlixV1OfferFiltersBinding extends ViewDataBinding {

    public MonlixV1OfferFiltersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
