/*
 * Shows a home screen with two cards and a list of scheduled tasks; the cards open item search and
 * client search when the session's access flag allows it. onCreateView inflates the layout.
 * onViewCreated then binds the views through ButterKnife, wires the cards and the task adapter,
 * fills the adapter, and finally hides the task list and its heading. Dialogs go through
 * showMessageDialog, which keeps one AlertDialog.Builder for the fragment's lifetime and resets
 * parts of it on each call. The client card is made invisible, but its click listener stays
 * attached.
 */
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

import app.fragments.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.ItemSearchActivity;
import com.obtevia.xilnex.mobility.presentation.adapter.ScheduledTaskAdapter;
import com.obtevia.xilnex.module.client.presentation.view.activity.ClientSearchActivity;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.content.res.AppCompatResources;

import tasks.ScheduledTask;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.vItem)
    CardView vItem;
    @BindView(R.id.vMenu)
    RecyclerView vMenu;
    @BindView(R.id.vClient)
    CardView vClient;
    /**
     * Created on the first showMessageDialog call and reused afterwards, so anything a call does
     * not overwrite stays on the builder from the previous call.
     */
    private AlertDialog.Builder messageDialog;
    @BindView(R.id.vMenuTxt)
    TextView vMenuTxt;
    private ScheduledTaskAdapter taskAdapter;

    /**
     * Builds three fixed tasks, two with 0 and one with 1 as the last argument, and hands them to
     * the adapter. It needs taskAdapter, so it can only run after onViewCreated has created it.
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

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Maps left to the positive button, middle to the negative and right to the neutral one. The
     * title and the negative and neutral buttons are cleared first and set again only for
     * non-empty text, so values from an earlier call on the shared builder do not come back. For
     * example, passing only a message and a left text gives a one-button dialog with no title. The
     * positive button is set every time, even with null text.
     */
    public void showMessageDialog(boolean cancellable, String title, String message, String leftButtonText, DialogInterface.OnClickListener leftButtonListener, String middleButtonText, DialogInterface.OnClickListener middleButtonListener, String rightButtonText, DialogInterface.OnClickListener rightButtonListener) {
        if (this.messageDialog == null) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so the
            // first call must happen while it is.
            this.messageDialog = new AlertDialog.Builder(requireActivity());
        }
        this.messageDialog.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            this.messageDialog.setTitle(title);
        }
        this.messageDialog.setCancelable(cancellable);
        this.messageDialog.setMessage(message);
        this.messageDialog.setPositiveButton(leftButtonText, leftButtonListener);
        this.messageDialog.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(middleButtonText)) {
            this.messageDialog.setNegativeButton(middleButtonText, middleButtonListener);
        }
        this.messageDialog.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(rightButtonText)) {
            this.messageDialog.setNeutralButton(rightButtonText, rightButtonListener);
        }
        // show() builds a fresh dialog from the builder on every call.
        this.messageDialog.show();
    }
    @Override
    public void onClick(View view) {
        if (R.id.vItem == view.getId()) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityHome", true)) {
                showMessageDialog(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            } else {
                ItemSearchActivity.start(requireActivity(),false);
            }
        } else if (R.id.vClient == view.getId()) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityHome", true)) {
                showMessageDialog(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            } else {
                requireActivity().startActivity(new Intent(requireActivity(), ClientSearchActivity.class));
                return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding must come first, because every @BindView field used below is null until it runs.
        ButterKnife.bind(this, view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            VectorDrawableCompat.create(getResources(), R.drawable.ic_home_notification, null);
        } else {
            AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_home_notification);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            VectorDrawableCompat.create(getResources(), R.drawable.ic_home_attendance_verified, null);
        } else {
            AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_home_attendance_verified);
        }

        if (!(getSession() == null || getSession().getCopyDetail() == null || TextUtils.isEmpty(getSession().getCopyDetail().getName()))) {
            getSession().getCopyDetail().getName();
        }
        if (!(getSession() == null || getSession().getExperience() == null || TextUtils.isEmpty(getSession().getExperience().getDisplayName()))) {
            getSession().getExperience().getDisplayName();
        }

        Date date = new Date();
        DateUtils.formatSimpleDate(date);

        // Starts with a null list and gets its tasks later from populateScheduledTasks.
        taskAdapter = new ScheduledTaskAdapter(null);
        // Tapping a task only shows a short toast with its title.
        taskAdapter.setClickListener(new ScheduledTaskAdapter.OnTaskClickListener() {
            @Override
            public void onTaskClick(ScheduledTask scheduledTask) {
                Toast.makeText(getContext(), scheduledTask.getTitle() +" had been clicked.", Toast.LENGTH_SHORT).show();
            }
        });

        vMenu.setAdapter(taskAdapter);
        vMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        // INVISIBLE keeps the card's space in the layout, unlike GONE.
        vClient.setVisibility(View.INVISIBLE);
        vClient.setOnClickListener(this);
        vItem.setOnClickListener(this);

        // Runs after the adapter is attached, so the RecyclerView receives the tasks.
        populateScheduledTasks();

        // The heading and the task list are hidden right after being filled, so the screen shows
        // only the cards.
        vMenuTxt.setVisibility(View.GONE);
        vMenu.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

}
