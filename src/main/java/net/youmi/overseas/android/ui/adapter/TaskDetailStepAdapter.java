/*
 * Lists the steps of one TaskDetailEntity, reading taskDetail at every bind. The owner can assign
 * a new detail and call notifyDataSetChanged to refresh. Rows take steps by list position.
 */
package net.youmi.overseas.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

/**
 * The task's steps: number and title, and whether each is done.
 */
public class TaskDetailStepAdapter extends RecyclerView.Adapter<TaskDetailStepAdapter.StepHolder> {
    private final Context context;
    public TaskDetailEntity taskDetail;

    public TaskDetailStepAdapter(Context context, TaskDetailEntity taskDetail) {
        this.context = context;
        this.taskDetail = taskDetail;
    }

    @NonNull
    @Override
    public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepHolder(LayoutInflater.from(context).inflate(R.layout.item_youmi_task_step, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StepHolder holder, int position) {
        // Positions run 0..size-1 from getItemCount, so this never runs against a null list.
        TaskDetailEntity.TaskStep step = taskDetail.getTaskStepList().get(position);
        // E.g. step 2 with title "Install" shows "2. Install".
        holder.title.setText(step.getStep() + ". " + step.getTitle());
        // recordStatus 2 picks the done string, and any other value picks the to-do string.
        holder.status.setText(step.getRecordStatus() == 2 ? R.string.youmi_step_done : R.string.youmi_step_todo);
    }

    @Override
    public int getItemCount() {
        // A null step list counts as empty, so the list shows no rows instead of failing.
        return taskDetail.getTaskStepList() == null ? 0 : taskDetail.getTaskStepList().size();
    }

    static class StepHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;

        StepHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_step_title);
            status = itemView.findViewById(R.id.tv_step_status);
        }
    }
}
