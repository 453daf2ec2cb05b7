package com.obtevia.xilnex.mobility.presentation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import fragments.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.ItemSearchActivity;
import com.obtevia.xilnex.mobility.presentation.adapter.ScheduledTaskAdapter;
import com.obtevia.xilnex.module.client.presentation.view.activity.ClientSearchActivity;

import dialogs.AlertDialogBuilder;

import drawables.DrawableResolver;

import tasks.ScheduledTask;

import utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView
    CardView vItem;
    @BindView
    RecyclerView vMenu;
    @BindView
    CardView vClient;
    private AlertDialogBuilder messageDialog;
    @BindView
    TextView vMenuTxt;
    private ScheduledTaskAdapter taskAdapter;

    /**
     * Fills the task list with three fixed entries; the adapter must already exist, so this runs
     * only after onViewCreated has created taskAdapter.
     */
    private void populateScheduledTasks() {
        //test data
        ScheduledTask scheduledTaskA = new ScheduledTask(1, "descA", "titleA", 0);
        ScheduledTask scheduledTaskB = new ScheduledTask(1, "descB", "titleB", 1);
        ScheduledTask scheduledTaskC = new ScheduledTask(1, "descC", "titleC", 0);

        List<ScheduledTask> tasks = new ArrayList<>();
        tasks.add(scheduledTaskA);
        tasks.add(scheduledTaskB);
        tasks.add(scheduledTaskC);

        taskAdapter.updateTasks(tasks);
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Reuses one dialog builder per fragment, so every optional part (title, middle and right
     * buttons) is cleared first; otherwise text and listeners from an earlier call would carry
     * over. An empty or null title or button text leaves that part unset.
     */
    public void showMessageDialog(boolean cancellable, String title, String message, String leftButtonText, DialogInterface.OnClickListener leftButtonListener, String middleButtonText, DialogInterface.OnClickListener middleButtonListener, String rightButtonText, DialogInterface.OnClickListener rightButtonListener) {
        if (this.messageDialog == null) {
            this.messageDialog = new AlertDialogBuilder(a3());
        }
        this.messageDialog.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            this.messageDialog.setTitle(title);
        }
        this.messageDialog.setCancelable(cancellable);
        this.messageDialog.setMessage(message);
        this.messageDialog.setLeftButton(leftButtonText, leftButtonListener);
        this.messageDialog.setMiddleButton(null, null);
        if (!TextUtils.isEmpty(middleButtonText)) {
            this.messageDialog.setMiddleButton(middleButtonText, middleButtonListener);
        }
        this.messageDialog.setRightButton(null, null);
        if (!TextUtils.isEmpty(rightButtonText)) {
            this.messageDialog.setRightButton(rightButtonText, rightButtonListener);
        }
        this.messageDialog.show();
    }
    @Override
    public void onClick(View view) {
        // Both cards check the same permission name; when it is missing, a dismissible dialog is
        // shown and no screen is opened.
        if (R.id.vItem == view.getId()) {
            if (!getSession().hasPermission("AllowToAccessMobilityHome", true)) {
                showMessageDialog(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            } else {
                ItemSearchActivity.start(a3(),false);
            }
        } else if (R.id.vClient == view.getId()) {
            if (!getSession().hasPermission("AllowToAccessMobilityHome", true)) {
                showMessageDialog(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            } else {
                a3().startActivity(new Intent(a3(), ClientSearchActivity.class));
                return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ButterKnife.bind(this, view);

        // Both branches build a drawable and throw away the result, so neither changes the UI; the
        // outlet name, display name and date lookups below likewise discard their values.
        if (Build.VERSION.SDK_INT >= 24) {
            VectorDrawableCompat.create(t1(), R.drawable.ic_home_notification, null);
        } else {
            DrawableResolver.getDrawable(a3(), R.drawable.ic_home_notification);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            VectorDrawableCompat.create(t1(), R.drawable.ic_home_attendance_verified, null);
        } else {
            DrawableResolver.getDrawable(a3(), R.drawable.ic_home_attendance_verified);
        }

        // The null checks run in order so that getOutlet() and getName() are only called on a
        // non-null session and outlet.
        if (!(getSession() == null || getSession().getOutlet() == null || TextUtils.isEmpty(getSession().getOutlet().getName()))) {
            getSession().getOutlet().getName();
        }
        if (!(getSession() == null || TextUtils.isEmpty(getSession().getDisplayName()))) {
            getSession().getDisplayName();
        }

        Date date = new Date();
        DateUtils.format(date);

        // The adapter starts empty and is filled by populateScheduledTasks below, which needs
        // taskAdapter to be set first.
        taskAdapter = new ScheduledTaskAdapter(null);
        taskAdapter.setOnTaskClickListener(new ScheduledTaskAdapter.OnTaskClickListener() {
            @Override
            public void onTaskClick(ScheduledTask scheduledTask) {
                Toast.makeText(Y0(), scheduledTask.getLabel() +" had been clicked.", Toast.LENGTH_SHORT).show();
            }
        });

        vMenu.setAdapter(taskAdapter);
        vMenu.setLayoutManager(new LinearLayoutManager(Y0()));

        // vClient stays invisible but still gets its listener, so showing it later needs no other
        // change.
        vClient.setVisibility(View.INVISIBLE);
        vClient.setOnClickListener(this);
        vItem.setOnClickListener(this);

        populateScheduledTasks();

        // The task list and its label are hidden after they are filled, so the tasks are loaded
        // but never shown.
        vMenuTxt.setVisibility(View.GONE);
        vMenu.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

}
