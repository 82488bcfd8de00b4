/*
 * Serves fixed fragment instances to a ViewPager. The list is kept as given, so its order is the
 * page order and its size the page count.
 */
package net.youmi.overseas.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, in order.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public VpAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // With this behaviour only the shown page reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
