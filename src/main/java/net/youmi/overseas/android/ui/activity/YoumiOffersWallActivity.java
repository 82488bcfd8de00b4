/*
 * Keeps both fragments alive in fl_container, so each keeps its view and scroll state across tab
 * switches. initData creates both fragments and shows the task list. Each tab tap goes through
 * showFragment, which also updates the tab selection and the error view.
 */
package net.youmi.overseas.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordFragment;
import net.youmi.overseas.android.ui.widget.YoumiListStatusView;

/**
 * The offer wall: two tabs, the task list (first) and the user's task records, shown by hiding
 * one fragment and showing the other. emptyView shows the task list's error.
 */
public class YoumiOffersWallActivity extends YoumiBaseActivity {
    /**
     * showFragment shows emptyView only when this is true and the task list is the current tab, so
     * the error hides on the records tab and comes back on return.
     */
    public boolean isErrorShowing;
    public YoumiListStatusView emptyView;
    public Fragment currentFragment;
    public YoumiAdsListFragment adsListFragment;
    public YoumiUserTaskRecordFragment recordFragment;
    public TextView tasksTab;
    public TextView recordsTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_offers_wall;
    }

    @Override
    public void initViews() {
        setStatusBarStyle(0);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.youmi_offers_wall);
        findViewById(R.id.fl_back).setOnClickListener(view -> finish());
        emptyView = findViewById(R.id.status_view);
        tasksTab = findViewById(R.id.tv_tab_tasks);
        recordsTab = findViewById(R.id.tv_tab_records);
        tasksTab.setOnClickListener(view -> showFragment(adsListFragment));
        recordsTab.setOnClickListener(view -> showFragment(recordFragment));
    }

    @Override
    public void initData() {
        adsListFragment = new YoumiAdsListFragment();
        recordFragment = new YoumiUserTaskRecordFragment();
        showFragment(adsListFragment);
    }

    public void showFragment(Fragment fragment) {
        // Re-selecting the shown tab returns early, so no empty transaction is committed.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added only on first use, because adding an already added fragment throws.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // commitNow applies the change at once, so currentFragment and the tab states set below
        // match what is on screen.
        transaction.commitNow();
        currentFragment = fragment;
        // Both tabs are set every time, so exactly one of them is selected.
        tasksTab.setSelected(fragment == adsListFragment);
        recordsTab.setSelected(fragment == recordFragment);
        emptyView.setVisibility(fragment == adsListFragment && isErrorShowing ? View.VISIBLE : View.GONE);
    }

    /**
     * The task detail is started by the activity (request 101); its result goes to the task list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list fragment did not start the request, so without this forwarding it would never
        // see request 101's result.
        if (requestCode == 101) {
            adsListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
