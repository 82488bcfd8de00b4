/*
 * Holds the six views of the offer-details layout that the implementation hands to its
 * constructor, and passes zero observable fields to ViewDataBinding. Four of them are typed only
 * as View, so callers must cast them to reach anything more specific; nestedScroll and
 * contentLayout keep their concrete types. The fields are final and set once in the constructor.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV8OfferDetailsActivityBinding extends ViewDataBinding {
    public MonlixV8OfferDetailsActivityBinding(Object _bindingComponent, View _root,
        View androidLayout
      , NestedScrollView nestedScroll, View completeTasksLayout, LinearLayout contentLayout
      , View multiRewardLayout, View newUsersLayout) {
        super(_bindingComponent, _root, 0);
        this.androidLayout = androidLayout;
        this.nestedScroll = nestedScroll;
        this.completeTasksLayout = completeTasksLayout;
        this.contentLayout = contentLayout;
        this.multiRewardLayout = multiRewardLayout;
        this.newUsersLayout = newUsersLayout;
    }
    // views
    @NonNull
    public final View androidLayout;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final View completeTasksLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View multiRewardLayout;
    @NonNull
    public final View newUsersLayout;

}
