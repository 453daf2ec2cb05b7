/*
 * Shows a list of event log entries in an alert dialog, or a hint text when the list is empty.
 * newInstance stores the entries in the fragment arguments, and onCreate reads them back into the
 * events field. onCreateDialog then builds the view from that field, so the dialog content depends
 * on that call order. Dismissal is forwarded to an optional listener set from outside.
 */
package app.eventlog.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceIds.LayoutIds;
import app.resourceIds.StringRes;
import app.resourceIds.ViewId;

import com.obtevia.design.widget.eventlog.EventLogAdapter;
import com.obtevia.design.widget.eventlog.EventLogEntry;

import java.util.ArrayList;
import java.util.Objects;

public class EventLogDialogFragment extends DialogFragment {

    private RecyclerView recyclerView;
    private ArrayList<EventLogEntry> events;
    private DialogInterface.OnDismissListener dismissListener;

    public EventLogDialogFragment(){
    }

    public static EventLogDialogFragment newInstance(ArrayList<EventLogEntry> events){
        EventLogDialogFragment f = new EventLogDialogFragment();
        Bundle args = new Bundle();
        // A null list is replaced by an empty one, so the dialog shows the empty hint instead of
        // finding no list.
        args.putParcelableArrayList("args.ev", events == null ? new ArrayList<>() : events);
        f.setArguments(args);
        return  f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(LayoutIds.eventLogDialog, null, false);
        recyclerView = (RecyclerView) rootView.findViewById(ViewId.eventList);
        TextView tvEmptyHint = (TextView) rootView.findViewById(ViewId.emptyText);

        Context context = getContext();

        LinearLayoutManager layoutManager  = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Relies on events having been read from the arguments in onCreate, which runs earlier; if the
        // arguments were absent, events stays null and this throws.
        if(events.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tvEmptyHint.setVisibility(View.VISIBLE);
            tvEmptyHint.setText(getString(StringRes.emptyMessage));
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyHint.setVisibility(View.GONE);
            recyclerView.setAdapter(new EventLogAdapter(events));
        }

        // The positive button has no listener, so pressing it only closes the dialog, which then
        // reaches onDismiss.
        return new AlertDialog.Builder(Objects.requireNonNull(getContext())).setView(rootView).setTitle(getString(StringRes.dialogTitle)).setPositiveButton(StringRes.dialogButton, null).create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            events = getArguments().getParcelableArrayList("args.ev");
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener != null){
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The listener is kept only in this instance, not in the arguments, so a fragment that the
     * system recreates has none until this is called again.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }
}
