/*
 * Shows the user's task records as two pages in a ViewPager, switched either by two tab labels or
 * by swiping. Tab clicks move the pager, and page changes restyle the tabs, so both routes keep
 * the tabs' selected state and text colours in step. initViews must run before initData, which
 * creates the two record list fragments (types 1 and 2) and the pager adapter. onResume and
 * onHiddenChanged then ask the page currently shown to refresh its records.
 */
package net.youmi.overseas.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.ui.adapter.VpAdapter;

import unnamed.SdkUtils;

public class YoumiUserTaskRecordFragment extends YoumiBaseFragment {


    public TextView ongoingTab;
    public TextView rewardedTab;
    public ViewPager viewPager;

    //是否可视
    public boolean isVisible = true;

    public YoumiUserTaskRecordFragment() {
    }

    /**
     * Built in initData: index 0 holds type 1 (ongoing) and index 1 holds type 2 (rewarded),
     * matching pager positions and tabs.
     */
    public List<YoumiUserTaskRecordListFragment> recordFragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_user_task_record;
    }

    @Override
    public void initViews(View rootView) {

        ongoingTab = rootView.findViewById(R.id.tv_ongoing);
        rewardedTab = rootView.findViewById(R.id.tv_rewarded);
        viewPager = rootView.findViewById(R.id.vp_record);

        ongoingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab already selected does nothing; otherwise the styles are
                // swapped and the pager moves to page 0.
                if (ongoingTab.isSelected()) {
                    return;
                }
                ongoingTab.setSelected(true);
                ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));

                rewardedTab.setSelected(false);
                rewardedTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));

                viewPager.setCurrentItem(0);
            }
        });

        rewardedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the ongoing tab, but it selects page 1.
                if (rewardedTab.isSelected()) {
                    return;
                }
                rewardedTab.setSelected(true);
                rewardedTab.setTextColor(getResources().getColor(R.color.youmi_black_21));

                ongoingTab.setSelected(false);
                ongoingTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));

                viewPager.setCurrentItem(1);
            }
        });

        // Swipes reach only this listener, so onPageSelected repeats the tab styling that the
        // click handlers apply.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            //判断viewpager是那个选项卡
            @Override
            public void onPageSelected(int pos) {

                // Position 0 selects the ongoing tab. Any other position selects rewarded, which
                // with two pages means position 1.
                if (pos == 0) {
                    ongoingTab.setSelected(true);
                    ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));

                    rewardedTab.setSelected(false);
                    rewardedTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                } else {
                    rewardedTab.setSelected(true);
                    rewardedTab.setTextColor(getResources().getColor(R.color.youmi_black_21));

                    ongoingTab.setSelected(false);
                    ongoingTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                }
            }

        });

    }

    @Override
    public void initData() {
        recordFragments = new ArrayList<>();

        // The order of these two adds fixes which fragment sits at pager positions 0 and 1.
        YoumiUserTaskRecordListFragment onGoingRecord = YoumiUserTaskRecordListFragment.newInstance(1);
        YoumiUserTaskRecordListFragment rewardRecord = YoumiUserTaskRecordListFragment.newInstance(2);

        recordFragments.add(onGoingRecord);
        recordFragments.add(rewardRecord);

        VpAdapter vpAdapter = new VpAdapter(getChildFragmentManager(), recordFragments);
        viewPager.setAdapter(vpAdapter);
        // The initial state is page 0 with the ongoing tab styled; the rewarded tab keeps its
        // layout's style until selected.
        viewPager.setCurrentItem(0);

        ongoingTab.setSelected(true);
        ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));

    }

    @Override
    public void onResume() {
        super.onResume();
        SdkUtils.logDebug("YoumiUserTaskRecordFragment", "--------------> onResume--->" + isVisible);
        // Needs initData to have run first, because recordFragments is created there. Only the
        // page currently shown calls refreshRecords.
        if (isVisible) {
            recordFragments.get(viewPager.getCurrentItem()).refreshRecords();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isVisible changes only here. It also gates refreshRecords in onResume.
        isVisible = !hidden;
        if (isVisible) {
            // Showing the fragment again refreshes only the page the pager is on.
            recordFragments.get(viewPager.getCurrentItem()).refreshRecords();
        }
        SdkUtils.logDebug("YoumiUserTaskRecordFragment", "--------------> onHiddenChanged--->" + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SdkUtils.logDebug("YoumiUserTaskRecordFragment", "--------------> setUserVisibleHint--->" + isVisibleToUser);
    }
}
