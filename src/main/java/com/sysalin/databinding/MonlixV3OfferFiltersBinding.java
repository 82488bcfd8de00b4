package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV3OfferFiltersBinding extends ViewDataBinding {
    public MonlixV3OfferFiltersBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }
}
