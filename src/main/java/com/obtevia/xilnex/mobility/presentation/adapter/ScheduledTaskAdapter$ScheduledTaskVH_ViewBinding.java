/*
 * Looks up the three views of a scheduled-task row by id and assigns them to the holder's fields
 * when ScheduledTaskVH calls ButterKnife.bind.
 */
package com.obtevia.xilnex.mobility.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class ScheduledTaskAdapter$ScheduledTaskVH_ViewBinding implements Unbinder
{
    private ScheduledTaskAdapter.ScheduledTaskVH target;

    public ScheduledTaskAdapter$ScheduledTaskVH_ViewBinding(ScheduledTaskAdapter.ScheduledTaskVH target, View source)
    {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, so the
        // layout must contain all three.
        target.vScheduledTaskTitle = Utils.findRequiredViewAsType(source, R.id.vScheduledTaskTitle, "field 'vScheduledTaskTitle'", TextView.class);
        target.vScheduledTaskDesc = Utils.findRequiredViewAsType(source, R.id.vScheduledTaskDesc, "field 'vScheduledTaskDesc'", TextView.class);
        target.vScheduledTaskIcon = Utils.findRequiredViewAsType(source, R.id.vScheduledTaskIcon, "field 'vScheduledTaskIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clears only this reference; the view fields already set on the holder stay in place.
        this.target = null;
    }
}
