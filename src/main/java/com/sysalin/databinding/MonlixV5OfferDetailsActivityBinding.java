/*
 * Base binding for the second offer details layout. The constructor stores six views in final
 * fields: the scroll view, the content column and four section views. It also registers zero
 * observable fields with ViewDataBinding.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MonlixV5OfferDetailsActivityBinding extends ViewDataBinding {
    /**
     * Argument order matters because the implementation passes array slots by position; swapping
     * two View arguments of the same type would silently swap the fields.
     */
    public MonlixV5OfferDetailsActivityBinding(Object _bindingComponent, View _root
        , android.view.View androidLayout, androidx.core.widget.NestedScrollView scrollView4
        , android.view.View completeTasksLayout, android.widget.LinearLayout contentLayout
        , android.view.View multiRewardLayout, android.view.View newUsersLayout) {
        super(_bindingComponent, _root, 0);
        this.androidLayout = androidLayout;
        this.scrollView4 = scrollView4;
        this.completeTasksLayout = completeTasksLayout;
        this.contentLayout = contentLayout;
        this.multiRewardLayout = multiRewardLayout;
        this.newUsersLayout = newUsersLayout;
    }
    @NonNull
    public final android.view.View androidLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView4;
    @NonNull
    public final android.view.View completeTasksLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View multiRewardLayout;
    @NonNull
    public final android.view.View newUsersLayout;
}
