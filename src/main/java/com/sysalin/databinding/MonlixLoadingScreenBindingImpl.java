/*
 * Observes four LiveData of a LoadingViewModel and pushes their values into the loading screen
 * views. Each change, and each new view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads and re-registers only
 * the LiveData whose bits are set, and updates only the views those values feed. Registration
 * slots 0 to 3 are the local field ids onFieldChange receives, so both must change together.
 */
package com.sysalin.databinding;

import android.content.Context;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sysalin.BR;
import com.sysalin.util.BackgroundType;
import com.sysalin.viewmodels.LoadingViewModel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BindingAdapters;
import unnamed.LayoutIds;

/**
 * Binds a LoadingViewModel to the loading screen. theme styles the logo, bar colour,
 * background and texts; progress drives the bar and percent text; active shows or fades out the
 * layout; errorMessage reveals the error text.
 */
public class MonlixLoadingScreenBindingImpl extends MonlixLoadingScreenBinding {

    /**
     * Bits 0-3 flag theme, progress, active and errorMessage; bit 4 flags a new view model;
     * bit 5 flags a full invalidate. Starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    /**
     * Marks only the theme bit. Any field id other than BR._all marks nothing and returns false;
     * returning true reports that the change needs a rebind.
     */
    public final boolean onChangeViewModelTheme(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the theme handler, for bit 0x2.
     */
    public final boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the theme handler, for bit 0x4.
     */
    public final boolean onChangeViewModelActive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the theme handler, for bit 0x8.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public MonlixLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no id map: slot 0 is the root ConstraintLayout, and slots 1 to 5 are the
        // tagged logo, bar, error, percent and title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private MonlixLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as title from slot 5, percent from slot 4 and error from slot
        // 3.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearProgressIndicator) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        logo.setTag(null);
        progressBar.setTag(null);
        layout.setTag(null);
        titleText.setTag(null);
        percentText.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 5, which every mask in executeBindings includes, so the next pass
            // refreshes every view. It replaces the pending bits rather than OR-ing into them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sysalin.viewmodels.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.sysalin.viewmodels.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so the next pass re-fetches every LiveData from this
            // model and re-registers slots 0 to 3 on them. With a null model, it drops all four
            // observations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 theme, 1
        // progress, 2 active, 3 errorMessage.
        switch (localFieldId) {
            case 0 : {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeViewModelTheme(fieldId);
            }
            case 1 : {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeViewModelProgress(fieldId);
            }
            case 2 : {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeViewModelActive(fieldId);
            }
            case 3 : {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeViewModelErrorMessage(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingViewModel viewModel = mViewModel;
        LiveData<LayoutIds> viewModelTheme = null;
        LiveData<Integer> viewModelProgress = null;
        LiveData<Boolean> viewModelActive = null;
        LiveData<String> viewModelErrorMessage = null;

        // 0x3f covers every flag. Each mask below is one LiveData bit plus bits 4 and 5; for
        // example 0x31 is theme, new view model and invalidate all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked case: the progress LiveData fires and onFieldChange(1, ...) sets 0x2. Only
            // the 0x32 test passes here, so theme, active and error keep their old registrations
            // and views.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                }
                // Observes the current theme LiveData in slot 0, replacing any earlier one.
                // Passing null drops the observation.
                updateLiveDataRegistration(0, viewModelTheme);

                if (viewModelTheme != null) {
                    // read viewModel.theme.getValue()
                    viewModelTheme.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Slot 1 must stay paired with case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                }
                // Slot 2 must stay paired with case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelActive);

                if (viewModelActive != null) {
                    // read viewModel.active.getValue()
                    viewModelActive.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Slot 3 must stay paired with case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessage.getValue();
                }
            }
        }
        // Same mask as the theme fetch above, so viewModelTheme is current whenever this block
        // runs. When it or its value is null, the logo, bar and background are skipped, but the
        // three text views still get applyTheme.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageView logoView = this.logo;
            Intrinsics.checkNotNullParameter(logoView, "view");
            // With no theme or a null value, the logo, bar colour and background keep what
            // they had.
            if ((viewModelTheme != null ? viewModelTheme.getValue() : null) != null) {
                Context context = logoView.getContext();
                LayoutIds value = viewModelTheme.getValue();
                Intrinsics.checkNotNull(value);
                // Glide loads the theme's drawable resource into the logo view.
                Glide.with(logoView.getContext()).load(ContextCompat.getDrawable(context, value.logo)).into(logoView);
            }
            LinearProgressIndicator progressView = this.progressBar;
            Intrinsics.checkNotNullParameter(progressView, "view");
            if ((viewModelTheme != null ? viewModelTheme.getValue() : null) != null) {
                // setIndicatorColor takes a list of colours; a one-element array gives the bar a
                // single solid colour.
                int[] colors = new int[1];
                Context context = progressView.getContext();
                LayoutIds value = viewModelTheme.getValue();
                Intrinsics.checkNotNull(value);
                colors[0] = ContextCompat.getColor(context, value.color);
                progressView.setIndicatorColor(colors);
            }
            View layoutView = this.layout;
            Intrinsics.checkNotNullParameter(layoutView, "view");
            if ((viewModelTheme != null ? viewModelTheme.getValue() : null) != null) {
                LayoutIds value = viewModelTheme.getValue();
                Intrinsics.checkNotNull(value);
                // A GRADIENT background needs a non-null gradient drawable id, and any other type
                // needs a non-null colour id. checkNotNull throws a NullPointerException when the
                // chosen one is missing.
                if (value.background.type == BackgroundType.GRADIENT) {
                    Context context = layoutView.getContext();
                    LayoutIds current = viewModelTheme.getValue();
                    Intrinsics.checkNotNull(current);
                    Integer gradient = current.background.gradient;
                    Intrinsics.checkNotNull(gradient);
                    layoutView.setBackground(ContextCompat.getDrawable(context, gradient));
                } else {
                    Context context = layoutView.getContext();
                    LayoutIds current = viewModelTheme.getValue();
                    Intrinsics.checkNotNull(current);
                    Integer color = current.background.color;
                    Intrinsics.checkNotNull(color);
                    layoutView.setBackgroundColor(ContextCompat.getColor(context, color));
                }
            }
            // These calls receive the LiveData itself, possibly null, rather than its value.
            BindingAdapters.applyTheme(this.titleText, viewModelTheme);
            BindingAdapters.applyTheme(this.percentText, viewModelTheme);
            BindingAdapters.applyTheme(this.errorText, viewModelTheme);
        }
        // Same mask as the progress fetch. With no LiveData or a null value, the bar and the
        // percent text keep their last state.
        if ((dirtyFlags & 0x32L) != 0) {
            BaseProgressIndicator<?> progressIndicator = this.progressBar;
            Intrinsics.checkNotNullParameter(progressIndicator, "view");
            if ((viewModelProgress != null ? viewModelProgress.getValue() : null) != null) {
                Integer progress = viewModelProgress.getValue();
                Intrinsics.checkNotNull(progress);
                progressIndicator.setProgress(progress.intValue());
            }
            TextView percentView = this.percentText;
            Intrinsics.checkNotNullParameter(percentView, "view");
            if ((viewModelProgress != null ? viewModelProgress.getValue() : null) != null) {
                // For a value of 42, the text becomes Loading...42%.
                StringBuilder builder = new StringBuilder("Loading...");
                Integer percent = viewModelProgress.getValue();
                Intrinsics.checkNotNull(percent);
                percentView.setText(builder.append(percent.intValue()).append('%').toString());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            View layoutView = this.layout;
            Intrinsics.checkNotNullParameter(layoutView, "layout");
            // Only a value equal to Boolean.TRUE shows the layout; false, a null value or no
            // LiveData fades it out. If no view model is set by the time the constructor's
            // invalidateAll pass runs, this takes the fade path and hides the screen.
            if (viewModelActive != null ? Intrinsics.areEqual(viewModelActive.getValue(), Boolean.TRUE) : false) {
                layoutView.setVisibility(View.VISIBLE);
            } else {
                // fade the loading screen out once it is no longer active
                Transition transition = new Fade();
                transition.setDuration(300L);
                transition.addTarget(layoutView);
                // The transition is begun on the parent before the visibility change, so the
                // change to GONE is animated as a 300 ms fade.
                TransitionManager.beginDelayedTransition((ViewGroup) layoutView.getParent(), transition);
                layoutView.setVisibility(View.GONE);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextView errorView = this.errorText;
            Intrinsics.checkNotNullParameter(errorView, "view");
            // A non-null message shows the error text. A null one leaves both its visibility and
            // its text unchanged, so an error once shown stays visible.
            if ((viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null) != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(viewModelErrorMessage.getValue());
            }
        }
    }
}
