/*
 * Exposes the CardView root of a pop-window offer item layout to code that uses its binding, and
 * tracks no observable fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV6OfferItemInPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  public MonlixV6OfferItemInPopWindowBinding(Object _bindingComponent, View _root,
      CardView rootCard) {
    super(_bindingComponent, _root, 0);
    this.rootCard = rootCard;
  }
}
