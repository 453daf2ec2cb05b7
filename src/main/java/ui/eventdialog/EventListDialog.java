/*
 * Shows a list of timed notes inside an alert dialog, or a text message in its place when the list
 * is empty. newInstance stores the list in the fragment arguments; onCreate reads it back into
 * events, and onCreateDialog then inflates the layout and picks which of the two views to show.
 * Dismissal is passed on to one optional listener, which either setter installs.
 */
package ui.eventdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import adapter.ItemListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parcel.TimedNote;

import java.util.ArrayList;
import java.util.Objects;

public class EventListDialog extends DialogFragment {

  private ArrayList<TimedNote> events;
  private DialogInterface.OnDismissListener dismissListener;

  private RecyclerView recyclerView;

  public static EventListDialog newInstance(ArrayList<TimedNote> events) {
    EventListDialog dialog = new EventListDialog();
    Bundle bundle = new Bundle();
    // A null list is stored as an empty one, so the dialog shows the empty-state text.
    bundle.putParcelableArrayList("args.ev", events == null ? new ArrayList<TimedNote>(): events);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = LayoutInflater.from(getContext()).inflate(LayoutIds.eventListLayout, null, false);
    recyclerView = (RecyclerView) view.findViewById(ViewIds.eventList);
    TextView emptyView = (TextView) view.findViewById(ViewIds.emptyView);

    Context context = getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);

    // An empty list hides the recycler and shows the text view with the no-events message;
    // otherwise the reverse, and only then is an adapter attached.
    if (events.size() == 0) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
      emptyView.setText(getString(StringIds.noEvents));
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      recyclerView.setAdapter(new ItemListAdapter(events));
    }

    return new AlertDialog.Builder(Objects.requireNonNull(getContext()))
        .setView(view)
        .setTitle(getString(StringIds.eventsTitle))
        .setNegativeButton(StringIds.closeButton, null)
        .create();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if(getArguments() != null) {
      // Reads the list under the same key newInstance wrote. Fragment arguments are kept by the
      // framework when the fragment is recreated, so the list comes back after a configuration
      // change.
      events = getArguments().getParcelableArrayList("args.ev");
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The fragment's own dismiss handling runs before the external listener is told.
    super.onDismiss(dialog);

    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }

  public void setDismissListener(DialogInterface.OnDismissListener dialogListener) {
    this.dismissListener = dialogListener;
  }

  /** Same as setDismissListener; the name the event log view calls. */
  public void setOnDismissListener(DialogInterface.OnDismissListener dialogListener) {
    setDismissListener(dialogListener);
  }
}
