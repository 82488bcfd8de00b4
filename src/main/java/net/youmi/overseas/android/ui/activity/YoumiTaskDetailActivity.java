/*
 * Loads one offer wall task by its id, lists its steps and lets the user start the current step,
 * then asks again for reward points each time the user comes back. initData links a
 * TaskDetailPresenter to this view and requests the task detail and the points, and the results
 * arrive through the TaskDetailView callbacks this class implements, such as onTaskDetailLoaded,
 * openTaskStep and getAdPointSuccess. Clicking the task button calls startStep. openTaskStep then
 * opens a link, a store page or an app depending on the step's payout type, and passes install and
 * launch tracking to InstallWatcher, LaunchRecorder and AppExperienceTracker. Two RxJava timers,
 * the button countdown and the waiting dialog close, are held in fields and disposed in onDestroy.
 */
package net.youmi.overseas.android.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.base.YoumiWebActivity;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import net.youmi.overseas.android.ui.adapter.TaskDetailStepAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppExperienceTracker;
import unnamed.ErrorHandlers;
import unnamed.ITaskDetailPresenter;
import unnamed.InstallRecordQuery;
import unnamed.InstallWatcher;
import unnamed.LaunchRecorder;
import unnamed.LinkUtils;
import unnamed.LoadingDialog;
import unnamed.PermissionTipsDialog;
import unnamed.PermissionUtils;
import unnamed.PointsDialog;
import unnamed.SdkConfig;
import unnamed.SdkUtils;
import unnamed.TaskDetailPresenter;
import unnamed.TaskDetailView;
import unnamed.WaitingDialog;

/**
 * Shows the details and steps of an offer wall task.
 */
public class YoumiTaskDetailActivity extends YoumiBaseActivity implements TaskDetailView {
    //Whether a task step has been opened, so the reward is requested when coming back
    public boolean stepStarted = false;

    //Task details
    public TaskDetailEntity taskDetail;

    /**
     * 1-based number of the step the button acts on, taken from the loaded detail; every list
     * lookup subtracts one, so step 1 is element 0.
     */
    public int currentStep;

    /**
     * Task id read from the "oid" extra; it stays 0 when the extra is missing and is passed to
     * every detail load and step start.
     */
    public long taskOid;
    /**
     * Entry source sent with each view report; read from the "fromType" extra and replaced by 4
     * once the screen resumes with a loaded detail.
     */
    public int fromType;

    /**
     * List of the task's steps, given its layout manager and adapter on the first load that has
     * steps.
     */
    public RecyclerView stepRecyclerView;

    /**
     * Created on the first load that has steps and reused afterwards by swapping its taskDetail
     * and calling notifyDataSetChanged.
     */
    public TaskDetailStepAdapter stepAdapter;

    /**
     * Starts the current step; hidden when that step's recordStatus is 2, and disabled with a
     * countdown label while a click interval remains.
     */
    public TextView doTaskButton;

    /**
     * Shows the last click time; hidden when the detail has none.
     */
    public TextView lastClickTimeView;

    /**
     * Set in initData to a TaskDetailPresenter; several calls cast it back to that class.
     */
    public ITaskDetailPresenter presenter;

    //Whether RESULT_OK is returned to the caller on close
    public boolean resultOk = false;

    //Current number of task detail network errors
    public int networkRetryCount = 0;

    //Number of failed reward point requests
    public int adRetryCount = 0;

    //Reward prompt pop-up
    public PointsDialog pointsDialog;

    //Dialog shown while waiting for the reward
    public WaitingDialog waitingDialog;

    //Countdown until the task button can be clicked
    public Disposable countdownSubscription;

    //Timer that closes the waiting dialog
    public Disposable waitSubscription;


    /**
     *
     * @param activity from activity
     */
    public static void launch(Activity activity, long oid, int fromType) {
        // The task id and entry source go in as extras that initData reads back; request code 101
        // lets the caller receive the RESULT_OK set on close.
        Intent intent = new Intent(activity, YoumiTaskDetailActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("fromType", fromType);
        safeStartActivityForResult(activity, intent, 101);
    }

    /**
     * Starts the activity for a result; a null intent starts nothing.
     */
    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_task_detail;
    }

    @Override
    public void initViews() {
        setStatusBarStyle(0);

        TextView contentTitle = findViewById(R.id.tv_title);
        stepRecyclerView = findViewById(R.id.rv_task_step);
        doTaskButton = findViewById(R.id.tv_do_task);
        lastClickTimeView = findViewById(R.id.tv_last_click_time);
        FrameLayout leftBack = findViewById(R.id.fl_back);
        contentTitle.setText(R.string.youmi_task_detail);
        doTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Only steps that are not completed can be started
                if (taskDetail != null && taskDetail.getTaskStepList() != null && !taskDetail.getTaskStepList().isEmpty()
                        && taskDetail.getTaskStepList().get(currentStep - 1).getRecordStatus() != 2) {
                    //Android M and above need the permission before starting
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasPermission(context)) {
                        //Ask for the permission first
                        showPermissionTips();
                        return;
                    }
                    // The loader stays up until the presenter answers, because openTaskStep and
                    // onStepRequestFailed are the calls that dismiss it.
                    showLoadingDialog();
                    ((TaskDetailPresenter) presenter).startStep(taskOid, taskDetail.getTaskStepList().get(currentStep - 1).getId());
                }
            }
        });

        // Back closes the screen through onCloseClick so the result code can be set first.
        leftBack.setOnClickListener(view -> onCloseClick(view));

    }

    private void onCloseClick(View view) {
        // resultOk becomes true only once a step has been opened, so the caller gets RESULT_OK
        // just in that case; otherwise no result is set here.
        if (resultOk) {
            setResult(Activity.RESULT_OK);
        }

        finish();

    }

    //Show popups for authorization
    public final void showPermissionTips() {
        PermissionTipsDialog dialog = new PermissionTipsDialog(this);
        dialog.messageView.setText(R.string.task_detail_request_permissions_tips);
        // The permission request waits until the tips dialog goes away, whatever dismisses it.
        dialog.setOnDismissListener(dialogInterface -> onPermissionDialogDismiss(dialogInterface));
        dialog.show();
    }

    private void onPermissionDialogDismiss(DialogInterface dialog) {
        PermissionUtils.requestPermission(context);
    }


    @Override
    public void initData() {
        // Registered before any request is made; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Missing extras leave taskOid and fromType at their default 0.
        if (getIntent() != null) {
            if (getIntent().hasExtra("oid")) {
                taskOid = getIntent().getLongExtra("oid", 0);
            }
            if (getIntent().hasExtra("fromType")) {
                fromType = getIntent().getIntExtra("fromType", 0);
            }
        }
        // The loader covers the first load and is dismissed by onTaskDetailLoaded, onLoadingError
        // or onTaskFailed.
        showLoadingDialog();
        TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter();
        presenter = taskDetailPresenter;
        // Links the presenter back to this screen before its first requests are made.
        taskDetailPresenter.view = this;
        // The detail and the reward points are requested together, and each answer arrives in its
        // own callback.
        taskDetailPresenter.loadTaskDetail(taskOid);
        ((TaskDetailPresenter) presenter).requestAdPoint();
    }


    @Override
    public void onLoadingError(int status) {
        // Only the loader is closed; the screen stays open without data.
        dismissLoadingDialog();
    }

    @Override
    public void onRequestFailed(String msg) {
        // networkRetryCount is shared with onStepRequestFailed and never reset, so the fourth
        // failure of either kind in total ends the screen: for example, two failed detail loads
        // and two failed step starts close it.
        networkRetryCount++;
        if (networkRetryCount == 4) {
            showToast(R.string.youmi_common_no_network);
            finish();
            return;
        }

        // Below four failures the detail load is repeated with the same id.
        presenter.loadTaskDetail(taskOid);

    }

    @Override
    public void onStepRequestFailed(String msg) {
        // The loader is closed before retrying, and the retry below does not show it again.
        dismissLoadingDialog();

        networkRetryCount++;
        if (networkRetryCount == 4) {
            showToast(R.string.youmi_common_no_network);
            finish();
            return;
        }

        ((TaskDetailPresenter) presenter).startStep(taskOid, taskDetail.getTaskStepList().get(currentStep - 1).getId());
    }

    @Override
    public void onTaskFailed(int status) {
        // A callback that arrives after destruction does nothing.
        if (isDestroyed()) {
            return;
        }

        dismissLoadingDialog();
        // Closes the screen without setting a result code.
        finish();

    }

    @Override
    public void onTaskDetailLoaded(TaskDetailEntity taskDetail) {
        if (isDestroyed()) {
            return;
        }
        dismissLoadingDialog();

        // The newest detail replaces the old one, and currentStep follows the entity's current
        // step on every load, including the reloads from onResume.
        this.taskDetail = taskDetail;
        currentStep = taskDetail.getCurrentStep();
        //step list
        if (this.taskDetail.getTaskStepList() != null) {
            if (!this.taskDetail.getTaskStepList().isEmpty()) {
                if (stepAdapter == null) {
                    stepRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    stepAdapter = new TaskDetailStepAdapter(this, taskDetail);
                    stepRecyclerView.setAdapter(stepAdapter);
                } else {
                    stepAdapter.taskDetail = this.taskDetail;
                    stepAdapter.notifyDataSetChanged();
                }

                if (TextUtils.isEmpty(this.taskDetail.getLastClickTime())) {
                    lastClickTimeView.setVisibility(View.GONE);
                } else {
                    lastClickTimeView.setVisibility(View.VISIBLE);
                    //Last check-in time
                    lastClickTimeView.setText(context.getString(R.string.youmi_last_click_format, this.taskDetail.getLastClickTime()));
                }

                // recordStatus 2 is treated as a finished step: the button is hidden and no
                // countdown starts.
                if (this.taskDetail.getTaskStepList().get(currentStep - 1).getRecordStatus() == 2) {
                    doTaskButton.setVisibility(View.GONE);
                } else {
                    doTaskButton.setVisibility(View.VISIBLE);
                    long remainClickInterval=this.taskDetail.getTaskStepList().get(currentStep - 1).getRemainClickInterval();

                    // A positive remaining interval shows the gray background and starts a
                    // per-second countdown. At zero or below, the button turns blue and shows the
                    // total payout joined to the coin name; for example, a payout of 50 and coin
                    // name Coins give "50Coins" inside youmi_earn_coins.
                    if (remainClickInterval>0){
                        doTaskButton.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_dd_rad_8));
                        startCountdown(remainClickInterval);
                    }else{
                        doTaskButton.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_rad_8));
                        doTaskButton.setText(context.getString(R.string.youmi_earn_coins, this.taskDetail.getTotPayout() + SdkConfig.getInstance().coinName));
                    }

                }
            }
        }
        //Report browsing details
        if (this.taskDetail != null) {
            ((TaskDetailPresenter) presenter).reportView(
                    SdkConfig.getInstance().appId, SdkConfig.getInstance().thirdUid, this.taskDetail.getOid(), fromType, this.taskDetail.getPackageName(), SdkUtils.formatDate(new Date()));
        }
    }

    /**
     * 启动倒计时器
     */
    public void startCountdown(final long seconds) {
        // No countdown is started for a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // A reload on return starts a new countdown, so one still running from before is dropped.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        try {
            // Flowable.interval waits one second, then emits 0, 1, 2 and so on, one per second, on
            // the main thread so the button can be changed. At tick v the label shows seconds - v,
            // so the first label shows the full interval, and the button is re-enabled at tick
            // seconds, about seconds + 1 seconds after the start.
            countdownSubscription = Flowable.interval(1L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long value) throws Exception {
                            // Remaining seconds for this tick; for example, seconds 3725 at tick 0
                            // gives 3725.
                            long currentSecond=seconds-value;
                            // At the last tick the button is enabled, turned blue, labelled with
                            // the payout, and the timer is stopped. countdownSubscription is
                            // already assigned by then, because ticks start a second after
                            // subscribe.
                            if (value.longValue() == seconds) {
                                doTaskButton.setEnabled(true);
                                doTaskButton.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_rad_8));
                                doTaskButton.setText(context.getString(R.string.youmi_earn_coins, taskDetail.getTotPayout() + SdkConfig.getInstance().coinName));
                                countdownSubscription.dispose();
                            } else {
                                //Format the remaining time as hh:mm:ss
                                int secondPart = (int) (currentSecond * 1000L / 1000L);
                                // Worked example: 3725 seconds splits into 62 minutes and 5
                                // seconds, then 62 minutes into 1 hour and 2 minutes, shown as
                                // 01:02:05.
                                int minutePart = 0;
                                if (secondPart >= 60) {
                                    minutePart = secondPart / 60;
                                    secondPart %= 60;
                                }
                                int hourPart = 0;
                                if (minutePart >= 60) {
                                    hourPart = minutePart / 60;
                                    minutePart %= 60;
                                }
                                // Each part below 10 gets a leading zero; hours of 100 or more
                                // print all their digits.
                                String time = (hourPart < 10 ? "0" : "") + hourPart + ":"
                                        + (minutePart < 10 ? "0" : "") + minutePart + ":"
                                        + (secondPart >= 10 ? String.valueOf(secondPart) : "0" + secondPart);
                                doTaskButton.setText(String.format(getString(R.string.step_click_after), time));
                                // The button is disabled from the first tick until the final one;
                                // during the first second it keeps its earlier state.
                                doTaskButton.setEnabled(false);
                            }
                        }
                    }, ErrorHandlers.ON_COUNTDOWN_ERROR);

        } catch (Exception ex) {
            // A failure while subscribing is only printed, and the button keeps its current label.
            ex.printStackTrace();
        }
    }


    @Override
    public void openTaskStep() throws Exception {
        // Nothing is opened for a destroyed activity.
        if (isDestroyed()) {
            return;
        }

        //Turn off loading
        dismissLoadingDialog();
        // Both flags are set before any link is opened: resultOk makes close return RESULT_OK, and
        // stepStarted makes every later onResume reload and ask for points.
        resultOk = true;
        stepStarted = true;

        // All step data below comes from the current step, element currentStep - 1.
        long id = taskDetail.getTaskStepList().get(currentStep - 1).getId();
        String link = taskDetail.getTaskStepList().get(currentStep - 1).getActionLink();
        String androidUrl = taskDetail.getTaskStepList().get(currentStep - 1).getActionLinkAndroid();
        String title = taskDetail.getTaskStepList().get(currentStep - 1).getTitle();
        int payoutType = taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType();
        int experienceDuration = taskDetail.getTaskStepList().get(currentStep - 1).getExperienceDuration();
        // If the Android link and the local jump both fail, payoutType 1 falls through to the web
        // page at the end. Types 2 and 3 try to open or launch the target app, and any other type
        // reaches the early return below and opens nothing.
        if (payoutType == 1) {
            if (!TextUtils.isEmpty(androidUrl)) {
                //Open the Android specific link directly
                LinkUtils.openLink(this, androidUrl);
                return;
            }

            //After turning on the local jump switch, try to jump according to the local. If not, follow the original mode.
            if (SdkConfig.getInstance().localJumpEnabled) {
                // openLocalLink reports whether it handled the link; on false the web page below
                // opens.
                if (SdkUtils.openLocalLink(this, link)) {
                    return;
                }
            }
        } else {
            if (payoutType == 2) {
                Toast.makeText(this, getString(R.string.youmi_after_open_app), Toast.LENGTH_LONG).show();
            }

            // The step id as text is the source type passed to the install watcher and the
            // experience tracker.
            String sourceType = String.valueOf(id);
            long taskOid = taskDetail.getOid();
            int stepNum = taskDetail.getTaskStepList().get(currentStep - 1).getStep();
            String targetPackageName = taskDetail.getPackageName();
            // opened records whether any app or store page was launched, and it decides whether
            // the web fallback below runs.
            boolean opened = false;


            //Only http(s) and android-app links are handled here
            if (!TextUtils.isEmpty(link) && (link.startsWith("https://") || link.startsWith("http://") || link.startsWith("android-app://"))) {
                // The package parsed from the link is a second chance when the intent link itself
                // cannot be opened.
                String parsedPackageName = LinkUtils.parsePackageName(link);
                Log.i("youmiOffersWall", "Target pkg: " + targetPackageName + ", target url: " + link + ", url pkg:" + parsedPackageName);


                if (payoutType == 2) {
                    //Open App
                    if (link.startsWith("android-app://")) {
                        //Attempting to resolve from an android-app link, you can open the store or open the app
                        try {
                            opened = SdkUtils.openIntentLink(this, link);
                            if (!opened && !TextUtils.isEmpty(parsedPackageName)) {
                                //Try again using the pkg parsed from the intent link
                                if (SdkUtils.isAppInstalled(this, parsedPackageName)) {
                                    opened = SdkUtils.launchApp(this, parsedPackageName);
                                }
                            }
                        } catch (Exception ex) {
                            //Exception when trying to open app via intent link
                            Log.e("youmiOffersWall", "Open app by intent fail: " + link, ex);
                        }

                        if (!opened) {
                            showToast(R.string.task_detail_no_install_app);
                        }

                    } else if (link.startsWith("https://") || link.startsWith("http://")) {
                        //Attempts to open the store according to the http link
                        if (link.startsWith("https://play.google.com/store/apps/details?")) {
                            try {
                                // Only Play Store detail links are opened in the store; other http
                                // links leave opened false and go on to the fallback below.
                                opened = SdkUtils.openGooglePlay(this, link);
                            } catch (Exception ex) {
                                Log.e("youmiOffersWall", "Open app by google play fail: " + link, ex);
                            }
                        }

                    }

                    // Install tracking needs the task's own package name, so it is skipped when
                    // that is empty; the tracker is started even when a record for the package
                    // already exists.
                    if (!TextUtils.isEmpty(targetPackageName)) {

                        String appId = SdkConfig.getInstance().appId;
                        //Watch the package only if no record exists for it yet
                        if (new InstallRecordQuery(20).find(appId, targetPackageName) == null) {
                            // The watch is tagged with the step id, the task id and the step
                            // number.
                            InstallWatcher.INSTANCE.watch(appId, targetPackageName, sourceType, taskOid, id, stepNum);
                        }
                        AppExperienceTracker.INSTANCE.start();
                    }

                } else if (payoutType == 3) {
                    // Greater than Q means API level 30 and above; there the app is not launched
                    // here, only recorded and tracked as pending before the link opens.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion > Build.VERSION_CODES.Q) {
                        Log.i("youmiOffersWall", "Target Android Version ： " + sdkVersion);
                        //Above Android Q, record the launch and let the tracker judge the result
                        LaunchRecorder.INSTANCE.record(SdkConfig.getInstance().appId, targetPackageName);
                        // experienceDuration is multiplied by 1000 before it goes to the tracker;
                        // for example, 30 becomes 30000.
                        AppExperienceTracker.INSTANCE.trackPending(SdkConfig.getInstance().appId, targetPackageName,
                                experienceDuration * 1000, sourceType, taskOid, id, stepNum);
                        AppExperienceTracker.INSTANCE.start();
                        //Start jumping
                        LinkUtils.openLink(this, link);

                    } else {

                        // On Q and below, a missing app is watched with an empty source and zero
                        // ids, unlike in the open-app branch.
                        if (!TextUtils.isEmpty(targetPackageName) && !SdkUtils.isAppInstalled(this, targetPackageName)) {
                            //Watch for the package to be installed
                            InstallWatcher.INSTANCE.watch(SdkConfig.getInstance().appId, targetPackageName, "", 0, 0, 0);
                        }

                        // An installed app is launched by package name; otherwise the link is
                        // tried as an android-app or Play Store link.
                        if (SdkUtils.isAppInstalled(this, targetPackageName)) {
                            try {
                                opened = SdkUtils.launchApp(this, targetPackageName);
                                if (opened) {
                                    //Track the opened app
                                    AppExperienceTracker.INSTANCE.trackOpened(SdkConfig.getInstance().appId, targetPackageName,
                                            experienceDuration * 1000, sourceType, taskOid, id, stepNum);
                                    AppExperienceTracker.INSTANCE.start();
                                }
                            } catch (Exception ex) {
                                //Exception when trying to open app via package name
                                Log.e("youmiOffersWall", "Open app by package: " + link, ex);
                            }
                        } else {
                            if (link.startsWith("android-app://")) {
                                //Attempting to resolve from an android-app link, you can open the store or open the app
                                try {
                                    opened = SdkUtils.openIntentLink(this, link);
                                    if (!opened && !TextUtils.isEmpty(parsedPackageName)) {
                                        //Try again using the pkg parsed from the intent link
                                        if (SdkUtils.isAppInstalled(this, parsedPackageName)) {
                                            opened = SdkUtils.launchApp(this, parsedPackageName);
                                        }
                                    }
                                } catch (Exception ex) {
                                    //Exception when trying to open app via intent link
                                    Log.e("youmiOffersWall", "Open app by intent fail: " + link, ex);
                                }

                                if (!opened) {
                                    showToast(R.string.task_detail_no_install_app);
                                }

                                // With a package name, a successful open is tracked as opened and
                                // a failed one is recorded and tracked as pending; this branch
                                // does not call AppExperienceTracker.start.
                                if (!TextUtils.isEmpty(targetPackageName)) {
                                    if (opened) {
                                        AppExperienceTracker.INSTANCE.trackOpened(SdkConfig.getInstance().appId, targetPackageName,
                                                experienceDuration * 1000, sourceType, taskOid, id, stepNum);
                                    } else {
                                        LaunchRecorder.INSTANCE.record(SdkConfig.getInstance().appId, targetPackageName);
                                        AppExperienceTracker.INSTANCE.trackPending(SdkConfig.getInstance().appId, targetPackageName,
                                                experienceDuration * 1000, sourceType, taskOid, id, stepNum);
                                    }

                                }

                            } else if (link.startsWith("https://") || link.startsWith("http://")) {
                                if (link.startsWith("https://play.google.com/store/apps/details?")) {
                                    try {
                                        opened = SdkUtils.openGooglePlay(this, link);
                                    } catch (Exception ex) {
                                        Log.e("youmiOffersWall", "Open app by google play fail: " + link, ex);
                                    }
                                }

                                // Only a Play Store page that opened records the launch and starts
                                // pending tracking.
                                if (opened) {
                                    LaunchRecorder.INSTANCE.record(SdkConfig.getInstance().appId, targetPackageName);
                                    AppExperienceTracker.INSTANCE.trackPending(SdkConfig.getInstance().appId, targetPackageName,
                                            experienceDuration * 1000, sourceType, taskOid, id, stepNum);
                                    AppExperienceTracker.INSTANCE.start();
                                }

                            }
                        }
                    }
                }
            }

            //Only a failed open app step with a plain web link goes on
            if (opened || TextUtils.isEmpty(link) || link.startsWith("https://play.google.com/store/apps/details?")
                    || link.startsWith("android-app://") || payoutType != 2) {
                // Every type except 2 ends here, as do opened steps, empty links, Play Store links
                // and android-app links. For example, a type 2 step whose http link points to a
                // page other than the Play Store goes on to the local jump or the web page below.
                return;
            }
            //With the local jump switch on, jump locally instead of opening the web page
            if (SdkConfig.getInstance().localJumpEnabled) {
                // The result of openLocalLink is ignored here, so the web page is not opened even
                // when the local jump fails.
                SdkUtils.openLocalLink(this, link);
                return;
            }
        }
        //Default open H5
        YoumiWebActivity.start(this, link, title);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Nothing runs until initData has created the presenter.
        if (presenter != null) {
            if (stepStarted) {
                // stepStarted is never cleared, so once a step is opened every later resume
                // reloads the detail, shows the waiting dialog and requests points again.
                presenter.loadTaskDetail(taskOid);
                //Keep the waiting dialog for 4 seconds
                waitForAdPoint(4);
                ((TaskDetailPresenter) presenter).requestAdPoint();
            }
            // Each resume with a loaded detail reports a view with fromType 4, and that value also
            // replaces the launch source for later reports.
            if (taskDetail != null) {
                //Report browsing details
                fromType = 4;
                ((TaskDetailPresenter) presenter).reportView(
                        SdkConfig.getInstance().appId, SdkConfig.getInstance().thirdUid, this.taskDetail.getOid(), fromType, this.taskDetail.getPackageName(), SdkUtils.formatDate(new Date()));
            }

        }
    }


    @Override
    public void showNetErrDialog() {
        showNoNetworkDialog();
    }


    /**
     *
     * @param seconds unit seconds
     */
    public final void waitForAdPoint(final long seconds) {
        // The waiting dialog is created once and reused on every call.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(this);
        }

        waitingDialog.show();

        //Close the waiting dialog once the time is up
        try {
            // With no initial delay the ticks are 0, 1, 2 and so on, one per second, so the dialog
            // closes at tick seconds, about seconds after the call; for 4 that is the fifth tick.
            waitSubscription = Flowable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long item) throws Exception {
                            if (item.longValue() == seconds) {
                                if (waitingDialog != null && waitingDialog.isShowing()) {
                                    waitingDialog.dismiss();
                                }
                                // Disposing from inside the consumer ends the timer, and clearing
                                // the field leaves onDestroy nothing to dispose.
                                waitSubscription.dispose();
                                waitSubscription = null;
                            }
                        }
                    }, ErrorHandlers.ON_WAIT_ERROR);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }




    @Override
    public void getAdPointSuccess(GetAdSuccessEntity adPointEntity) {
        // A reward that arrives before the four seconds are up closes the waiting dialog early.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        // Any earlier points dialog is closed so only one is shown.
        if (pointsDialog != null) {
            pointsDialog.dismiss();
            pointsDialog = null;
        }
        //Rewarded successfully
        pointsDialog = new PointsDialog(context);
        pointsDialog.show();
        pointsDialog.pointsLayout.setVisibility(View.VISIBLE);
        // The dialog shows the entity's formatted float string, while the event below carries
        // getPoints.
        pointsDialog.pointsText.setText(adPointEntity.getPointsFloatStr());
        //Notify the host application to reward
        OfferWallCallbackEntity callbackEntity = new OfferWallCallbackEntity(SdkConfig.getInstance().thirdUid, adPointEntity.getPoints());
        // The points are posted with the user id so the host app can grant them.
        EventBus.getDefault().post(callbackEntity);
    }

    @Override
    public void getAdPointFail(int status) {
        // adRetryCount is shared by both failure callbacks and never reset, so at most three
        // retries follow the first request over the screen's life. Once it reaches 4, later
        // failures, including those of requests made from onResume, are not retried.
        adRetryCount++;
        if (adRetryCount < 4) {
            //Try again
            ((TaskDetailPresenter) presenter).requestAdPoint();
        }
    }

    @Override
    public void getAdPointException(String msg) {
        // Counts toward the same limit as getAdPointFail.
        adRetryCount++;
        if (adRetryCount < 4) {
            //Try again
            ((TaskDetailPresenter) presenter).requestAdPoint();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        this.presenter.detach();
        // Both timers are disposed and cleared so no tick touches the views after destruction.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }

        if (waitSubscription != null) {
            waitSubscription.dispose();
            waitSubscription = null;
        }
    }

    public void dismissLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling it before the loader was
        // created does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();

        }
    }

    public void showLoadingDialog() {
        // The loader is created once; setCancelable(false) keeps the back key from closing it
        // while a request runs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);

            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }




}
