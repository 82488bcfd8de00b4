/*
 * Shows a paged, pull-to-refresh task list inside YoumiOffersWallActivity and serves as the view
 * that a TaskPresenterImpl reports back to. initViews must run before initData, because initData
 * attaches the adapter, layout manager and presenter to the views that initViews found. Refresh,
 * scrolling to the end and activity results all call loadTaskList. The answer comes back through
 * showTaskListSuccess or showTaskListError, which replace or append rows or fill the host's empty
 * view. The shared page counter and the adapter's canLoadMore flag link these paths. Showing or
 * resuming the fragment asks for earned points, which getAdPointSuccess shows in a dialog and
 * posts on the event bus.
 */
package net.youmi.overseas.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;
import net.youmi.overseas.android.ui.adapter.TaskAdapter;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogClickAction;
import unnamed.DialogCloseListener;
import unnamed.ErrorConsumer;
import unnamed.GuideTaskDialog;
import unnamed.PointsDialog;
import unnamed.SdkConfig;
import unnamed.SdkUtils;
import unnamed.TaskListView;
import unnamed.TaskPresenter;
import unnamed.TaskPresenterImpl;
import unnamed.TaskStatusConsumer;

public class YoumiAdsListFragment extends YoumiBaseFragment implements TaskListView {

    /**
     * Changed only in onHiddenChanged; setUserVisibleHint's parameter just shares the name. It
     * starts true, so the first onResume already queries points.
     */
    public boolean isVisibleToUser = true;

    public WebView webView;

    public RecyclerView recyclerView;

    /**
     * Handed to the TaskAdapter in initData and then only changed in place (clear, addAll), each
     * time followed by notifyDataSetChanged.
     */
    public List<TaskEntity> taskList = new ArrayList<>();

    public TaskAdapter taskAdapter;

    /**
     * 1-based number of the most recent page request. Refresh and onActivityResult reset it to 1
     * and scroll loading raises it. The callbacks read its current value to decide between
     * replacing and appending.
     */
    public int page = 1;

    public TaskPresenter presenter;

    public SwipeRefreshLayout swipeRefresh;

    public PointsDialog pointsDialog;

    public YoumiAdsListFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_ads_list;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_task);
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        webView = rootView.findViewById(R.id.web_task_detail);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the spinner is stopped at once and showNetErrDialog hides the
                // empty view. page is left as it was, so the next successful refresh still starts
                // from 1.
                if (SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp()) == NetworkTypeEnum.NO_NETWORK) {
                    swipeRefresh.setRefreshing(false);
                    //展示无网络
                    showNetErrDialog();
                } else {
                    //page重置为1
                    page = 1;
                    presenter.loadTaskList(page);
                }
            }
        });

        //recyclerView滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Loads more only once scrolling stops on the last item and the last page was
                // full. With 20 items, last visible position 19 requests page 2. No more is asked
                // until that page answers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The manager is the LinearLayoutManager set in initData; the cast above would
                    // fail for any other kind.
                    assert layoutManager != null;
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem == (totalItemCount - 1) && taskAdapter.canLoadMore) {
                        //加载更多
                        taskAdapter.canLoadMore = false;
                        // The pre-increment stores the new number before the call. For example,
                        // page 1 becomes 2, so showTaskListSuccess appends when page 2 answers.
                        presenter.loadTaskList(++page);
                    }
                }

            }
        });
    }

    @Override
    public void initData() {

        // Paired with the unregister in onDestroyView; onEvent is this fragment's subscriber
        // method.
        EventBus.getDefault().register(this);

        // The concrete type is kept because the view is wired by setting its field directly, and
        // later code casts presenter back to TaskPresenterImpl.
        TaskPresenterImpl taskPresenter = new TaskPresenterImpl();
        presenter = taskPresenter;
        taskPresenter.view = this;

        taskAdapter = new TaskAdapter(requireActivity(), taskList);
        taskAdapter.onTaskClickListener = new TaskAdapter.OnTaskClickListener() {
            @Override
            public void onTaskClick(TaskEntity task) {
                // Opens the detail screen for the clicked task's oid, passing 1 as the last
                // argument.
                YoumiTaskDetailActivity.launch(requireActivity(), task.getOid(), 1);
            }
        };
        recyclerView.setAdapter(taskAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // First load of page 1, made without showing the swipe spinner.
        presenter.loadTaskList(page);
    }


    /**
     * 展示新用户引导任务dialog
     */
    public void showGuideTaskDialog(TaskEntity taskEntity) {
        // Fills the dialog with SdkConfig's guide tip and the task's icon, name and conversion
        // flow. Confirm is bound to DialogClickAction with the task and 7, close goes to
        // DialogCloseListener, and outside touches do not cancel it.
        GuideTaskDialog dialog = new GuideTaskDialog(requireActivity());
        dialog.tipText.setText(SdkConfig.getInstance().guideTip);
        SdkUtils.loadImage(dialog.context, taskEntity.getIcon(), dialog.iconImage);
        dialog.nameText.setText(taskEntity.getName());
        dialog.flowText.setText(taskEntity.getConversionFlow());

        dialog.confirmButton.setOnClickListener(new DialogClickAction(dialog, taskEntity, 7));
        dialog.closeButton.setOnClickListener(new DialogCloseListener(dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 拉取任务列表成功
     */
    @Override
    public void showTaskListSuccess(List<TaskEntity> taskList) {

        // The answer can arrive after the host is gone; returning here leaves the list, page and
        // spinner untouched.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        // Shown only for the first tasks the list gets, not for later pages or reloads.
        if (!taskList.isEmpty() && this.taskList.isEmpty() && SdkConfig.getInstance().guideEnabled) {//新用户开关开启
            //加载成功. 第一条任务即为新用户引导
            TaskEntity taskEntity = taskList.get(0);
            showGuideTaskDialog(taskEntity);
        }

        //成功才会隐藏
        if (this.page == 1) {
            this.taskList.clear();
            swipeRefresh.setRefreshing(false);
        }

        //列表项达到最大值才允许上滑刷新
        taskAdapter.canLoadMore = taskList.size() == 20;

        this.taskList.addAll(taskList);
        taskAdapter.notifyDataSetChanged();

        // The host must be a YoumiOffersWallActivity or this cast throws; a successful load clears
        // any error state shown there.
        YoumiOffersWallActivity youmiOffersWallActivity = (YoumiOffersWallActivity) requireActivity();
        youmiOffersWallActivity.isErrorShowing = false;
        youmiOffersWallActivity.emptyView.setVisibility(View.GONE);

        //取消旧请求后重新请求任务状态
        TaskPresenterImpl taskPresenter = (TaskPresenterImpl) presenter;
        // Cancelling first leaves only the newest status request in flight. Its result reaches
        // TaskStatusConsumer on the main thread, and a failure goes to ErrorConsumer with 21.
        taskPresenter.cancelRequest();
        HashMap<String, String> map = SdkUtils.signParams(null);
        taskPresenter.disposable = SdkUtils.getApiService().requestTaskStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskStatusConsumer(taskPresenter), new ErrorConsumer(taskPresenter, 21));
    }

    /**
     * 拉取任务列表失败
     */
    @Override
    public void showTaskListError(final int errCode, String errMsg) {

        if (page == 1) {
            swipeRefresh.setRefreshing(false);
        }

        // -1300: 没有更多任务
        boolean isSpecialError = errCode == -1300;
        // -1300 after page 1 means the list has ended: rows stay and loading stops. For example,
        // page 3 answering -1300 keeps the 40 rows already loaded. Any other code, or -1300 on
        // page 1, empties the list and fills the host's empty view. Either way, page keeps its
        // raised value.
        if (isSpecialError && page != 1) {
            //特殊情况下的错误码. 不展示错误UI
            taskAdapter.canLoadMore = false;
        } else {
            taskList.clear();
            taskAdapter.notifyDataSetChanged();
            final YoumiOffersWallActivity offersWallActivity = (YoumiOffersWallActivity) requireActivity();
            // The list is cleared before this check, so a destroyed host still sees an empty
            // adapter.
            if (offersWallActivity.isDestroyed()) {
                return;
            }
            try {
                // -5002, -5001 and -1300 use fixed strings, and only -1300 uses the empty image.
                // Any other code shows the server's errMsg with the error image.
                if (errCode == -5002) {
                    offersWallActivity.emptyView.setListStatusContent(offersWallActivity.getString(R.string.youmi_net_err_code_5002));
                    offersWallActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                } else if (errCode == -5001) {
                    offersWallActivity.emptyView.setListStatusContent(offersWallActivity.getString(R.string.youmi_net_err_code_5001));
                    offersWallActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                } else if (errCode == -1300) {
                    offersWallActivity.emptyView.setListStatusContent(offersWallActivity.getString(R.string.youmi_net_err_code_1300));
                    offersWallActivity.emptyView.setListStatusImg(R.mipmap.ic_empty);
                } else {
                    offersWallActivity.emptyView.setListStatusContent(errMsg);
                    offersWallActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                }

                // The empty view is made visible only while the host's current fragment is added
                // and visible. isErrorShowing is set either way.
                if (offersWallActivity.currentFragment != null && offersWallActivity.currentFragment.isAdded()
                        && offersWallActivity.currentFragment.isVisible()) {
                    offersWallActivity.emptyView.setVisibility(View.VISIBLE);
                }
                offersWallActivity.isErrorShowing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * 展示网络错误
     */
    @Override
    public void showNetErrDialog() {

        // No dialog is shown here. The spinner stops and the host's error state is cleared.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        swipeRefresh.setRefreshing(false);
        YoumiOffersWallActivity youmiOffersWallActivity = (YoumiOffersWallActivity) requireActivity();
        youmiOffersWallActivity.isErrorShowing = false;
        youmiOffersWallActivity.emptyView.setVisibility(View.GONE);
    }

    public void showLoadingDialog() {

    }

    public void dismissLoadingDialog() {

    }

    @Override
    public void loadAntiCheating(String uri) {
        // JavaScript and plugins are enabled before loading, so the given page runs with them in
        // this fragment's WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.loadUrl(uri);
    }

    @Override
    public void getAdPointSuccess(GetAdSuccessEntity getAdSuccessEntity) {
        // Dismissing the previous dialog keeps at most one points dialog on screen.
        if (null != pointsDialog) {
            pointsDialog.dismiss();
            pointsDialog = null;
        }
        pointsDialog = new PointsDialog(requireActivity());
        pointsDialog.show();
        // The points layout and text are set after show(), on the dialog that is already
        // displayed.
        pointsDialog.pointsLayout.setVisibility(View.VISIBLE);
        pointsDialog.pointsText.setText(getAdSuccessEntity.getPointsFloatStr());

        //通知领取奖励
        OfferWallCallbackEntity callbackEntity = new OfferWallCallbackEntity(SdkConfig.getInstance().thirdUid, getAdSuccessEntity.getPoints());
        // Passes the user id and earned points to the event bus's subscribers.
        EventBus.getDefault().post(callbackEntity);
    }

    @Override
    public void getAdPointFail(int code) {
    }

    @Override
    public void getAdPointException(String message) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, it queries points for the configured appId and thirdUid and the current date
        // formatted by SdkUtils.
        isVisibleToUser = !hidden;
        SdkUtils.logDebug("YoumiAdsListFragment", "--------------> onHiddenChanged--->" + hidden);
        if (isVisibleToUser) {
            ((TaskPresenterImpl) presenter).queryAdPoint(SdkConfig.getInstance().appId, SdkConfig.getInstance().thirdUid, SdkUtils.formatDate(new Date()));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SdkUtils.logDebug("YoumiAdsListFragment", "--------------> setUserVisibleHint--->" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment that is hidden while resuming skips the query; onHiddenChanged makes it once
        // the fragment is shown.
        if (isVisibleToUser) {
            ((TaskPresenterImpl) presenter).queryAdPoint(SdkConfig.getInstance().appId, SdkConfig.getInstance().thirdUid, SdkUtils.formatDate(new Date()));
        }
        SdkUtils.logDebug("YoumiAdsListFragment", "--------------> onResume");
    }


    /**
     * Receives String events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String taskId) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored. After a step was opened the list reloads from page 1 under the
        // spinner, which the page's result stops.
        if (resultCode == Activity.RESULT_OK) {
            swipeRefresh.setRefreshing(true);
            page = 1;
            presenter.loadTaskList(page);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the event bus and destroys the presenter. The WebView's children are removed
        // before it is destroyed.
        EventBus.getDefault().unregister(this);
        // Destroying the presenter here pairs with its creation in initData, so a recreated view
        // gets a new one.
        presenter.destroy();
        if (null != webView) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
