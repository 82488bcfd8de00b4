/*
 * Base type for the item-in-pop-window binding; it exposes the root CardView as card, set once by
 * the implementation's constructor, and registers zero observable fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV8OfferItemInPopWindowBinding extends ViewDataBinding {
    public MonlixV8OfferItemInPopWindowBinding(Object _bindingComponent, View _root,
        CardView card) {
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
    // views
    @NonNull
    public final CardView card;

}
