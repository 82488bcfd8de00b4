/*
 * Abstract base binding for the V2 offer-details layout: it stores the six views a subclass passes
 * to its constructor and registers no observed fields.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV2OfferDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final View androidLayout;
    @NonNull
    public final View completeTasksLayout;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final View multiRewardLayout;
    @NonNull
    public final View newUsersLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The parameter order differs from the field order (scrollView comes second), so a subclass
     * must pass its views in this order.
     */
    public MonlixV2OfferDetailsActivityBinding(
            Object bindingComponent,
            View root,
            View androidLayout,
            NestedScrollView scrollView,
            View completeTasksLayout,
            LinearLayout cardLayout,
            View multiRewardLayout,
            View newUsersLayout
    ) {
        // 0 is the number of local observed-field slots; with none, nothing here can trigger
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.androidLayout = androidLayout;
        this.scrollView = scrollView;
        this.completeTasksLayout = completeTasksLayout;
        this.cardLayout = cardLayout;
        this.multiRewardLayout = multiRewardLayout;
        this.newUsersLayout = newUsersLayout;
    }
}
