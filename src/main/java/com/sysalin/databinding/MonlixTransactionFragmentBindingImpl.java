/*
 * Binds the transaction screen's tagged views to four LiveData values from a
 * TransactionsViewModel. setViewModel and the onXChanged callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, re-fetches and re-registers just
 * the LiveData whose bits are set, and updates the matching views' visibility or text. The
 * constructor ends with invalidateAll, so the first pass fetches all four values. dirtyFlags is
 * only read or written inside synchronized(this) blocks.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalin.BR;
import com.sysalin.R;
import com.sysalin.viewmodels.TransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the transaction screen to a TransactionsViewModel. Four LiveData fields drive the status
 * text (emptyState), section layout (errorState), progress bar and content layout (isLoading) and
 * the value text (totalCount).
 */
public class MonlixTransactionFragmentBindingImpl extends MonlixTransactionFragmentBinding {

    /**
     * Shared by all instances and read by mapBindings on each construction; a view whose id is not
     * listed can reach the array only through its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 6 to 17 are views found by id. Slots 0 to 5 are the tagged views that get bound.
        // Each slot number must match its cast in the private constructor.
        viewIdMap.put(R.id.logoImage, 6);
        viewIdMap.put(R.id.headerLayout, 7);
        viewIdMap.put(R.id.headerImage, 8);
        viewIdMap.put(R.id.headerTitle, 9);
        viewIdMap.put(R.id.balanceText, 10);
        viewIdMap.put(R.id.subtitleText, 11);
        viewIdMap.put(R.id.filterSpinner, 12);
        viewIdMap.put(R.id.spinnerIcon, 13);
        viewIdMap.put(R.id.transactionsList, 14);
        viewIdMap.put(R.id.footerPrimaryText, 15);
        viewIdMap.put(R.id.footerDivider, 16);
        viewIdMap.put(R.id.footerSecondaryText, 17);
    }

    /**
     * Slot 4; visible only while the error-state LiveData holds TRUE, otherwise GONE.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Slot 3; its visibility follows the empty state, but a null empty state leaves whatever
     * visibility it already had.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Slot 5; visible only while the loading LiveData holds TRUE.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * any pass runs; bit values are 1 loading, 2 empty state, 4 total count, 8 error state, 16
     * view model, 32 full rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills the slot array, which the private
     * constructor then casts into typed views.
     */
    public MonlixTransactionFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 18 is the slot count and must stay above the largest slot in viewIdMap, which is 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    /**
     * Each cast must match the view type at that slot; if the layout puts a different view type
     * under a mapped id or tag, construction fails here with ClassCastException.
     */
    private MonlixTransactionFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // Arguments must follow the base constructor's parameter order, which mixes the id-found
        // slots with the tagged slots 1 and 2.
        super(
                bindingComponent,
                root,
                (TextView) bindings[10],
                (LinearLayout) bindings[1],
                (AppCompatSpinner) bindings[12],
                (View) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[13],
                (TextView) bindings[11],
                (RecyclerView) bindings[14],
                (TextView) bindings[2]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        // mapBindings has already used this view's tag to place it in slot 3, so clearing the tag
        // afterwards does not lose the view.
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);

        this.linearLayout = (LinearLayout) bindings[4];
        this.linearLayout.setTag(null);

        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        // valueText and contentLayout are base-class fields filled by the super call above, so
        // they are usable only after it.
        this.valueText.setTag(null);

        this.contentLayout.setTag(null);

        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // With no view model set, the first pass gets no LiveData: progressBar and linearLayout
        // become GONE, contentLayout VISIBLE, valueText empty, and statusText stays as inflated.
        invalidateAll();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * is not part of this layout. A value that is not a TransactionsViewModel fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransactionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 is in every mask executeBindings tests (49, 50, 52, 56), so the next pass re-fetches
     * all four LiveData from the new model and moves each observer registration over to them.
     */
    @Override
    public final void setViewModel(@Nullable TransactionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings (0 loading,
     * 1 empty state, 2 total count, 3 error state); returning true asks for a rebind, and an
     * unknown index returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onEmptyStateChanged(fieldId);
            case 2 :
                return onTotalCountChanged(fieldId);
            case 3 :
                return onErrorStateChanged(fieldId);
        }
        return false;
    }

    /**
     * LiveData value changes arrive with BR._all; only that id sets bit 1 and returns true, while
     * any other id returns false and leaves the flags unchanged.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onLoadingChanged, for the empty-state bit, 2.
     */
    public final boolean onEmptyStateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, for the total-count bit, 4.
     */
    public final boolean onTotalCountChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, for the error-state bit, 8.
     */
    public final boolean onErrorStateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen together under the lock, so a bit set by a callback while the
     * views are updating stays in dirtyFlags for the next pass instead of being cleared.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once so every branch of this pass uses the same model even if setViewModel runs
        // meanwhile.
        TransactionsViewModel viewModel = this.mViewModel;

        // A local stays null when its bit is clear, but the view updates below test the same
        // masks, so a skipped fetch never writes null into a view.
        Boolean loadingState = null;
        Boolean emptyState = null;
        String totalCount = null;
        Boolean errorState = null;

        LiveData<Boolean> loadingLiveData = null;
        LiveData<Boolean> emptyStateLiveData = null;
        LiveData<String> totalCountLiveData = null;
        LiveData<Boolean> errorStateLiveData = null;

        // Bits 0-3 flag the observed LiveData fields, bit 4 the view model and bit 5 a full rebind.
        if ((dirtyFlagsSnapshot & 63L) != 0) {

            // 49 is 1 + 16 + 32: a loading change, a new view model or a full rebind; after
            // setViewModel the snapshot is 16, and 16 & 49 is 16, so this branch runs.
            if ((dirtyFlagsSnapshot & 49L) != 0) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.isLoading();
                }
                // Passing null drops the observer held at index 0; passing a LiveData observes it,
                // and its later changes reach onFieldChange with index 0.
                updateLiveDataRegistration(0, loadingLiveData);

                if (loadingLiveData != null) {
                    loadingState = loadingLiveData.getValue();
                }
            }

            // 50 is 2 + 16 + 32: an empty-state change, a new view model or a full rebind.
            if ((dirtyFlagsSnapshot & 50L) != 0) {
                if (viewModel != null) {
                    emptyStateLiveData = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(1, emptyStateLiveData);

                if (emptyStateLiveData != null) {
                    emptyState = emptyStateLiveData.getValue();
                }
            }

            // 52 is 4 + 16 + 32: a total-count change, a new view model or a full rebind.
            if ((dirtyFlagsSnapshot & 52L) != 0) {
                if (viewModel != null) {
                    totalCountLiveData = viewModel.getTotalCount();
                }
                updateLiveDataRegistration(2, totalCountLiveData);

                if (totalCountLiveData != null) {
                    totalCount = totalCountLiveData.getValue();
                }
            }

            // 56 is 8 + 16 + 32: an error-state change, a new view model or a full rebind.
            if ((dirtyFlagsSnapshot & 56L) != 0) {
                if (viewModel != null) {
                    errorStateLiveData = viewModel.getErrorState();
                }
                updateLiveDataRegistration(3, errorStateLiveData);

                if (errorStateLiveData != null) {
                    errorState = errorStateLiveData.getValue();
                }
            }
        }

        // checkNotNull throws if the view field is null; emptyState TRUE shows the text, FALSE
        // hides it and null skips the update.
        if ((dirtyFlagsSnapshot & 50L) != 0) {
            Intrinsics.checkNotNull(statusText, "view");
            if (emptyState != null) {
                statusText.setVisibility(Intrinsics.areEqual(emptyState, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            }
        }
        if ((dirtyFlagsSnapshot & 56L) != 0) {
            Intrinsics.checkNotNull(linearLayout, "linearLayout");
            // No LiveData, a null value or FALSE all hide the section, so only an explicit TRUE
            // shows it.
            boolean sectionVisible = errorStateLiveData != null && Intrinsics.areEqual(errorState, Boolean.TRUE);
            linearLayout.setVisibility(sectionVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlagsSnapshot & 49L) != 0) {
            Intrinsics.checkNotNull(progressBar, "progressBar");
            // The progress bar and content layout are driven as opposites from one flag: TRUE
            // shows only the progress bar; FALSE, null or no LiveData shows only the content.
            boolean loading = loadingLiveData != null && Intrinsics.areEqual(loadingState, Boolean.TRUE);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            Intrinsics.checkNotNull(contentLayout, "view");
            contentLayout.setVisibility(!loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlagsSnapshot & 52L) != 0) {
            Intrinsics.checkNotNull(valueText, "view");
            // A null total count clears the text rather than keeping the old one.
            valueText.setText(totalCount != null ? totalCount : "");
        }
    }

    /**
     * Overwrites the flags with 32 rather than adding to them; because 32 is in every mask, the
     * next pass redoes all four fetches, so dropping any finer bits loses nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True from any flag change until the next executeBindings resets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
