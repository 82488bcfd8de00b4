package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV2OfferItemInPopWindowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    public MonlixV2OfferItemInPopWindowBinding(Object component, View rootView,
            androidx.cardview.widget.CardView cardView) {
        super(component, rootView, 0);
        this.cardView = cardView;
    }
}
