package com.sysalin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/*@generated*/
public abstract class MonlixV3OfferDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final View androidLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View completeTasksLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View multiRewardLayout;
    @NonNull
    public final View newUsersLayout;
    public MonlixV3OfferDetailsActivityBinding(Object component, View rootView,
            View androidLayout, NestedScrollView scrollView, View completeTasksLayout,
            LinearLayout contentLayout, View multiRewardLayout, View newUsersLayout) {
        super(component, rootView, 0);
        this.androidLayout = androidLayout;
        this.scrollView = scrollView;
        this.completeTasksLayout = completeTasksLayout;
        this.contentLayout = contentLayout;
        this.multiRewardLayout = multiRewardLayout;
        this.newUsersLayout = newUsersLayout;
    }
}
