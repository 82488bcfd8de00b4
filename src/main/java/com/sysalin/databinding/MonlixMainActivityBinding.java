/*
 * Holds the six header views of the offer wall's main screen as final fields set once in the
 * constructor; no variable or setter is declared.
 */
package com.sysalin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the offer wall's main screen: the header with the promotion text, logo, profile and
 * close buttons. Nothing is observed, hence the 0 passed to super.
 */
public abstract class MonlixMainActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainHeader;
    @NonNull
    public final ImageView mainLogo;
    @NonNull
    public final ImageView monlixCloseBtn;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final ImageView profileActionBtn;
    @NonNull
    public final TextView promotionText;

    /**
     * mainLogo, monlixCloseBtn and profileActionBtn are all ImageView, and the two LinearLayout
     * arguments share a type too, so arguments passed in the wrong order still compile; each field
     * takes the argument of the same name.
     */
    protected MonlixMainActivityBinding(Object _bindingComponent, View _root, LinearLayout mainHeader, ImageView mainLogo, ImageView monlixCloseBtn, LinearLayout parentLayout, ImageView profileActionBtn, TextView promotionText) {
        super(_bindingComponent, _root, 0);
        this.mainHeader = mainHeader;
        this.mainLogo = mainLogo;
        this.monlixCloseBtn = monlixCloseBtn;
        this.parentLayout = parentLayout;
        this.profileActionBtn = profileActionBtn;
        this.promotionText = promotionText;
    }
}
