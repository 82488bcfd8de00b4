/*
 * Holds the six views of the loading screen and a LoadingViewModel variable that concrete
 * subclasses set; getViewModel only reads mViewModel back.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sysalin.viewmodels.LoadingViewModel;

/**
 * Views of the loading screen and its LoadingViewModel variable. The four observed LiveData of
 * the view model take local field slots 0 to 3.
 */
public abstract class MonlixLoadingScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView titleText;

    /**
     * Null until a subclass assigns it, and getViewModel returns it as is.
     */
    @Nullable
    protected LoadingViewModel mViewModel;

    /**
     * Arguments arrive in a different order from the field declarations, and titleText,
     * percentText and errorText are all TextView, so passing two of them swapped still compiles
     * without error.
     */
    protected MonlixLoadingScreenBinding(Object _bindingComponent, View _root, ImageView logo, LinearProgressIndicator progressBar, ConstraintLayout layout, TextView titleText, TextView percentText, TextView errorText) {
        super(_bindingComponent, _root, 4);
        this.logo = logo;
        this.progressBar = progressBar;
        this.layout = layout;
        this.titleText = titleText;
        this.percentText = percentText;
        this.errorText = errorText;
    }

    /**
     * Abstract, so each concrete binding decides how the variable is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

    @Nullable
    public LoadingViewModel getViewModel() {
        return mViewModel;
    }
}
