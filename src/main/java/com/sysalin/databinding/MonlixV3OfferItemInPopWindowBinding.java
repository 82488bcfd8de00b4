package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV3OfferItemInPopWindowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    public MonlixV3OfferItemInPopWindowBinding(Object component, View rootView,
            androidx.cardview.widget.CardView cardView) {
        super(component, rootView, 0);
        this.cardView = cardView;
    }
}
