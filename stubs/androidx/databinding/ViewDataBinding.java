// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served on Maven
// Central), with the members the generated binding classes call: it finds the layout's views by
// tag and id, observes the bound LiveData with the lifecycle owner and re-runs executeBindings
// on the main thread when one of them changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final LiveDataListener[] mLocalFieldObservers;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the bindings as soon as the posted runnable fires; the library's runnable instead waits
     * until the root view is attached to a window again.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private boolean mInLiveDataRegisterObserver;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    /**
     * bindingComponent is dropped here, while the library keeps it for the generated bindings to
     * use.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData bound in the layout is observed only while this owner is started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Properties of a binding have no listeners here; nothing registers one. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executeBindings on the main thread, once the lifecycle owner has started. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the ON_START listener runs it
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always posts through a main-looper Handler; the library posts a Choreographer frame
        // callback on API 16 and up instead.
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Observes liveData in slot localFieldId, dropping whatever that slot observed before. A null
     * liveData only drops the old one. Returns whether the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (liveData == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.mTarget == liveData) {
                return false;
            }
            listener.unregister();
        }
        listener = new LiveDataListener(localFieldId, liveData);
        mLocalFieldObservers[localFieldId] = listener;
        mInLiveDataRegisterObserver = true;
        try {
            listener.setLifecycleOwner(mLifecycleOwner);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Walks the tree under root: the root tagged "layout/..._N" goes to slot N, a view tagged
     * "binding_N" to slot N, a view whose id is in viewsWithIds to that slot, and an included
     * layout's root is bound through the mapper into the slot its IncludedLayouts entry names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        // The library first skips a view that already carries a binding of its own; this stub has
        // no such check and maps every view it reaches.
        final Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = slotOf(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = slotOf(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup group = (ViewGroup) view;
        final int includesAt = includes == null ? -1 : index;
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            if (includesAt >= 0 && includes.layouts[includesAt] != null
                    && child.getTag() instanceof String) {
                final String childTag = (String) child.getTag();
                final String[] layouts = includes.layouts[includesAt];
                int found = -1;
                for (int j = 0; j < layouts.length; j++) {
                    // Only a tag of exactly "layout/NAME_0" matches, so an include from a
                    // qualified folder, or one whose root is a merge of several views, is walked
                    // as plain children. The library matches the name after any folder prefix and
                    // binds merged includes too.
                    if (childTag.equals("layout/" + layouts[j] + "_0")) {
                        found = j;
                        break;
                    }
                }
                if (found >= 0) {
                    bindings[includes.indexes[includesAt][found]] = DataBindingUtil.bind(
                            bindingComponent, child, includes.layoutIds[includesAt][found]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int slotOf(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included inside each tagged view, by that view's slot. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Observes one bound LiveData for its slot, with the binding's lifecycle owner. */
    private final class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mTarget;
        LifecycleOwner mOwner;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mOwner != null) {
                mTarget.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                ((LiveData<Object>) mTarget).observe(owner, this);
            }
        }

        void unregister() {
            mTarget.removeObserver(this);
            mOwner = null;
        }

        @Override
        public void onChanged(Object value) {
            // Holds the binding and the owner strongly; the library's listener keeps both through
            // weak references.
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }
}
