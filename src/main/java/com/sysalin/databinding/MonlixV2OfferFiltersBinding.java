package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV2OfferFiltersBinding extends ViewDataBinding {
    public MonlixV2OfferFiltersBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }
}
