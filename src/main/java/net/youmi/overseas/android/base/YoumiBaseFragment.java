/*
 * Gives the SDK's fragments one creation sequence. The root is inflated from getLayoutId, then
 * initViews finds its children, then initData starts loading. Because of that order, data code can
 * rely on the views existing.
 */
package net.youmi.overseas.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for the SDK's fragments: inflates getLayoutId, then calls initViews before initData.
 */
public abstract class YoumiBaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        // Runs on every onCreateView, so a view rebuilt after the back stack or recreation loads
        // its data again.
        initData();
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public abstract void initData();
}
