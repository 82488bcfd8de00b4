/*
 * Base binding for the second pop-window item layout, holding its root CardView and no observable
 * fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV5OfferItemInPopWindowBinding extends ViewDataBinding {
    public MonlixV5OfferItemInPopWindowBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView2) {
        super(_bindingComponent, _root, 0);
        this.cardView2 = cardView2;
    }
    /**
     * The root card, assigned once in the constructor.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
}
