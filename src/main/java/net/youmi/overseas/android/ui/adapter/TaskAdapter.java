/*
 * Binds TaskEntity rows from a list the owner passes in. The adapter keeps that reference, so the
 * owner changes the list and then calls a notify method. Each bind loads the icon, sets the texts
 * and attaches a click listener. canLoadMore is only stored here, for the owner's paging.
 */
package net.youmi.overseas.android.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskEntity;

import unnamed.SdkConfig;
import unnamed.SdkUtils;

/**
 * Task rows: icon, name, conversion flow and payout; a tap goes to onTaskClickListener.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskHolder> {
    private final Activity activity;
    private final List<TaskEntity> tasks;
    /** Whether the last page was full, so another may follow. */
    public boolean canLoadMore;
    public OnTaskClickListener onTaskClickListener;

    public TaskAdapter(Activity activity, List<TaskEntity> tasks) {
        this.activity = activity;
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(activity).inflate(R.layout.item_youmi_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        TaskEntity task = tasks.get(position);
        SdkUtils.loadImage(activity, task.getIcon(), holder.icon);
        holder.name.setText(task.getName());
        holder.flow.setText(task.getConversionFlow());
        // The coin name is read from the SDK config singleton at bind time and appended with no
        // space. E.g. payout "1.5" and coin "Coins" give "1.5Coins".
        holder.payout.setText(task.getPayout() + SdkConfig.getInstance().coinName);
        // Each bind attaches a listener that captures this row's task, so a recycled holder never
        // reports a stale task.
        holder.itemView.setOnClickListener(v -> {
            // onTaskClickListener is read at tap time, so a listener set after binding still
            // receives taps. With none set, the tap is ignored.
            if (onTaskClickListener != null) {
                onTaskClickListener.onTaskClick(task);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public interface OnTaskClickListener {
        void onTaskClick(TaskEntity task);
    }

    /**
     * Keeps the row's views so findViewById runs once per created holder, not on every bind.
     */
    static class TaskHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView flow;
        final TextView payout;

        TaskHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            flow = itemView.findViewById(R.id.tv_flow);
            payout = itemView.findViewById(R.id.tv_payout);
        }
    }
}
