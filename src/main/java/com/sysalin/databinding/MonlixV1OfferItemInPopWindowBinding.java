/*
 * Abstract base for the V1 offer item in the pop window; it keeps the root CardView a subclass
 * hands in and registers zero observed fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV1OfferItemInPopWindowBinding extends ViewDataBinding {

    /**
     * Slot 0 of the subclass's binding array, which is the layout root.
     */
    @NonNull
    public final CardView rootCard;

    public MonlixV1OfferItemInPopWindowBinding(
            Object bindingComponent,
            View root,
            CardView rootCard
    ) {
        super(bindingComponent, root, 0);
        this.rootCard = rootCard;
    }

}
