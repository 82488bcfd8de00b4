/*
 * Base binding for the offer search filters layout; it exposes no views and tracks no observable
 * fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonlixV4OfferSearchFiltersBinding extends ViewDataBinding {
    public MonlixV4OfferSearchFiltersBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
