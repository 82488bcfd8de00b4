package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV3OfferSearchFiltersBinding extends ViewDataBinding {
    public MonlixV3OfferSearchFiltersBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }
}
