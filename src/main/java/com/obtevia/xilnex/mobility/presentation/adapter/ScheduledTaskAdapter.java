/*
 * RecyclerView adapter that shows ScheduledTask items with a title, a description and a type icon,
 * and passes taps to a single optional listener. updateTasks replaces the whole list and redraws
 * every row. Each holder keeps the task it last bound, so a click can hand that task on.
 */
package com.obtevia.xilnex.mobility.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevia.xilnex.mobility.R;

import tasks.ScheduledTask;

import java.util.ArrayList;
import java.util.List;

public class ScheduledTaskAdapter extends RecyclerView.Adapter<ScheduledTaskAdapter.ScheduledTaskVH>
{

    private List<ScheduledTask> tasks;

    private OnTaskClickListener clickListener;

    public ScheduledTaskAdapter(List<ScheduledTask> scheduledTasks)
    {
        setTasks(scheduledTasks);
    }

    /* ── Private ── */
    private void setTasks(List<ScheduledTask> tasks)
    {
        // A null list becomes an empty one, so onBindViewHolder never meets null. A non-null list
        // is kept as the same object, so later changes by the caller appear on the next redraw.
        this.tasks = (tasks == null) ? new ArrayList<>() : tasks;
    }

    @Override
    public ScheduledTaskVH onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scheduled_task, viewGroup, false);
        return new ScheduledTaskVH(view);
    }

    /* ── Public ── */
    public void updateTasks(List<ScheduledTask> tasks)
    {
        setTasks(tasks);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return (tasks == null) ? 0 : tasks.size();
    }

    @Override
    public void onBindViewHolder(ScheduledTaskVH scheduledTaskVH, int i)
    {
        scheduledTaskVH.bind(tasks.get(i));
    }

    public void setClickListener(OnTaskClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    class ScheduledTaskVH extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private ScheduledTask task;
        @BindView(R.id.vScheduledTaskTitle)
        TextView vScheduledTaskTitle;
        @BindView(R.id.vScheduledTaskDesc)
        TextView vScheduledTaskDesc;
        @BindView(R.id.vScheduledTaskIcon)
        ImageView vScheduledTaskIcon;

        public ScheduledTaskVH(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /* ── Private ── */
        private void bind(ScheduledTask task)
        {
            this.task = task;
            // A null or empty title or description is written as empty text, so a recycled row
            // never keeps the previous task's text.
            this.vScheduledTaskTitle.setText((!TextUtils.isEmpty(task.getTitle())) ? task.getTitle() : "");
            this.vScheduledTaskDesc.setText((!TextUtils.isEmpty(task.getDescription())) ? task.getDescription() : "");
            // Type 0 gets the inventory icon; every other value, including unknown ones, gets the
            // sales icon.
            if ( task.getType() == 0 )
            {
                this.vScheduledTaskIcon.setImageResource(R.drawable.ic_scheduled_task_inventory);
            }
            else
            {
                this.vScheduledTaskIcon.setImageResource(R.drawable.ic_scheduled_task_sales);
            }
        }

        /* ── Interface ── */
        @Override
        public void onClick(View v)
        {
            // task stays null until the first bind, so an early tap is ignored, as is any tap made
            // while no listener is set.
            if ( task != null && clickListener != null )
            {
                clickListener.onTaskClick(task);
            }
        }
    }


    /* ── Interface ── */
    public interface OnTaskClickListener
    {
        void onTaskClick(ScheduledTask task);
    }
}
