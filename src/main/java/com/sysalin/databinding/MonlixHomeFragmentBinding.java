/*
 * Declares the binding base for the home layout, holding the ViewPager2 and TabLayout in public
 * final fields. The constructor takes the pager before the tab layout and registers zero observed
 * fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MonlixHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 monlixPager;
    @NonNull
    public final TabLayout monlixTablayout;

    public MonlixHomeFragmentBinding(Object _bindingComponent, View _root, ViewPager2 monlixPager, TabLayout monlixTablayout) {
        super(_bindingComponent, _root, 0);
        this.monlixPager = monlixPager;
        this.monlixTablayout = monlixTablayout;
    }

}
