/*
 * Holds fourteen views of the transactions screen as final fields, assigned once by the
 * constructor in declaration order, plus a TransactionsViewModel variable that only subclasses set
 * through the abstract setViewModel. getViewModel reads mViewModel back as is.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalin.viewmodels.TransactionsViewModel;

/**
 * Views of the transactions screen that TransactionFragment themes, and its TransactionsViewModel
 * variable. Four LiveData of the view model take local field slots 0 to 3.
 */
public abstract class MonlixTransactionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatSpinner filterSpinner;
    /**
     * Typed as plain View, so any kind of view passed in here is accepted.
     */
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView footerPrimaryText;
    @NonNull
    public final TextView footerSecondaryText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView spinnerIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView transactionsList;
    @NonNull
    public final TextView valueText;

    /**
     * Null until a subclass assigns it; getViewModel never creates one.
     */
    @Nullable
    protected TransactionsViewModel mViewModel;

    /**
     * Many arguments share a type: six TextView, three ImageView and two LinearLayout. Nothing but
     * their order tells them apart, so a caller that swaps, say, headerTitle and subtitleText
     * still compiles.
     */
    protected MonlixTransactionFragmentBinding(Object _bindingComponent, View _root, TextView balanceText, LinearLayout contentLayout, AppCompatSpinner filterSpinner, View footerDivider, TextView footerPrimaryText, TextView footerSecondaryText, ImageView headerImage, LinearLayout headerLayout, TextView headerTitle, ImageView logoImage, ImageView spinnerIcon, TextView subtitleText, RecyclerView transactionsList, TextView valueText) {
        super(_bindingComponent, _root, 4);
        this.balanceText = balanceText;
        this.contentLayout = contentLayout;
        this.filterSpinner = filterSpinner;
        this.footerDivider = footerDivider;
        this.footerPrimaryText = footerPrimaryText;
        this.footerSecondaryText = footerSecondaryText;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.logoImage = logoImage;
        this.spinnerIcon = spinnerIcon;
        this.subtitleText = subtitleText;
        this.transactionsList = transactionsList;
        this.valueText = valueText;
    }

    /**
     * Abstract here; how the variable reaches the views depends on the concrete binding.
     */
    public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

    @Nullable
    public TransactionsViewModel getViewModel() {
        return mViewModel;
    }
}
