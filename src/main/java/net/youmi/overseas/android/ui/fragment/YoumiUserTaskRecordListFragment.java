/*
 * Loads one record type from the server into a list it shares with a TaskAdapter. The type comes
 * from the arguments set in newInstance. initViews builds the adapter before initData loads. Each
 * load disposes the previous request, so only the latest response fills the list. The request is
 * also disposed with the view.
 */
package net.youmi.overseas.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.adapter.TaskAdapter;

import unnamed.SdkUtils;

/**
 * The user's task records of one kind (type 1: ongoing, 2: rewarded).
 */
public class YoumiUserTaskRecordListFragment extends YoumiBaseFragment {

    public List<TaskEntity> records = new ArrayList<>();
    public TaskAdapter recordAdapter;
    public Disposable request;

    /**
     * Create the fragment through this method: loadRecords reads type with requireArguments, which
     * throws when no arguments were set.
     */
    public static YoumiUserTaskRecordListFragment newInstance(int type) {
        YoumiUserTaskRecordListFragment fragment = new YoumiUserTaskRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_task_record_list;
    }

    @Override
    public void initViews(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_record);
        recordAdapter = new TaskAdapter(requireActivity(), records);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        loadRecords();
    }

    /**
     * Reloads the records; does nothing until the pager has created this page's view.
     */
    public void refreshRecords() {
        // Before the view exists recordAdapter is unset, so a response would fail on notify.
        // initData loads once the view is made.
        if (!isAdded() || getView() == null) {
            return;
        }
        loadRecords();
    }

    private void loadRecords() {
        // Disposing the running request stops an older response from overwriting the list after a
        // newer load starts.
        if (request != null) {
            request.dispose();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(requireArguments().getInt("type")));
        // Params are signed before sending. The call runs on the io scheduler and delivers on the
        // main thread, where the adapter may be touched. A failure is only logged, and the list
        // keeps what it showed.
        request = SdkUtils.getApiService().taskRecords(SdkUtils.signParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The list is cleared even when code is not 0, so an error answer shows an
                    // empty list rather than the old records.
                    records.clear();
                    if (response.code == 0 && response.data != null) {
                        records.addAll(response.data);
                    }
                    recordAdapter.notifyDataSetChanged();
                }, e -> SdkUtils.logDebug("YoumiUserTaskRecordListFragment", "records: " + e));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a late response from notifying an adapter whose RecyclerView is already gone.
        if (request != null) {
            request.dispose();
        }
    }
}
