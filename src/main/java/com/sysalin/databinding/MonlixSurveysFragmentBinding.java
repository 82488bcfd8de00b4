/*
 * Declares the binding base for a layout whose one bound view is a RecyclerView, held in a public
 * final field. The base is given zero observed fields.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MonlixSurveysFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public MonlixSurveysFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
