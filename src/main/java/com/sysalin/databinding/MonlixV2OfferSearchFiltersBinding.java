package com.sysalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV2OfferSearchFiltersBinding extends ViewDataBinding {
    public MonlixV2OfferSearchFiltersBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }
}
