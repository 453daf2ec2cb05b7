/*
 * The caller creates the dialog with newInstance and supplies the outlets through setOutlets and
 * the listener through setSelectionListener before showing it. Neither is kept in arguments, so a
 * dialog recreated by the system has null outlets and closes itself in onResume. onCreateDialog
 * binds the adapter to that list. onResume either shows a no-outlet message or connects the search
 * box to the adapter's filter.
 */
package app.transfercheck.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.widget.ErrorRetryView;

import java.util.ArrayList;
import java.util.List;

import selection.SelectableGroup;

import res.Id;
import res.Layout;
import res.Strings;

import g9.LogTags;

/**
 * Dialog listing outlets with a search filter; a tapped outlet is passed to the
 * selection listener.
 */
public class FilterableOutletSelectionDialog2 extends DialogFragment implements View.OnClickListener {

    private static final String TAG = LogTags.makeTag ("FilterableTransferItemCheckEligibleOutletSelectionDialog");

    private OutletAdapter adapter;

    private RecyclerView outletList;

    private ErrorRetryView errorView;

    private SearchView searchView;

    /**
     * Must be set through setOutlets before the dialog is created. The adapter reads it, and
     * onResume dismisses the dialog if it is null.
     */
    private List< SelectableGroup > outlets;

    private OnOutletSelectedListener selectionListener;

    /**
     * Elapsed-realtime milliseconds of the last accepted click; it is updated only when a click
     * gets through.
     */
    private long lastClickTime = 0;

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState) {

        final View v = View.inflate (getContext (), Layout.dialog_filterable_outlet_selection, null);
        final ImageView closeButton = (ImageView) v.findViewById (Id.close_button);
        searchView = (SearchView) v.findViewById (Id.search_view);
        outletList = (RecyclerView) v.findViewById (Id.outlet_list);
        errorView = (ErrorRetryView) v.findViewById (Id.error_retry_view);

        // The adapter keeps the same list reference passed in; a null list simply shows no rows
        // because getItemCount returns 0.
        adapter = new OutletAdapter (outlets);
        outletList.setAdapter (adapter);
        outletList.setLayoutManager (new LinearLayoutManager (getContext ()));
        outletList.addItemDecoration (new DividerItemDecoration (getContext (), DividerItemDecoration.VERTICAL));
        outletList.setHasFixedSize (true);

        closeButton.setOnClickListener (this);

        final AlertDialog dialog = new AlertDialog.Builder (getActivity ()).setTitle (null).setView (v).setCancelable (false).create ();

        return dialog;
    }

    @Override
    public void onClick (View view) {
        // Debounces the close button: after a click accepted at 10000 ms, one at 11500 ms is
        // ignored (1500 < 2000) and one at 12000 ms is accepted.
        if (SystemClock.elapsedRealtime () - lastClickTime < 2000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime ();

        // Only the close button is registered with this listener, so no other view reaches here.
        if (Id.close_button == view.getId ()) {
            dismiss ();
        }
    }

    @Override
    public void onResume () {
        super.onResume ();

        // Checked on every resume, so a dialog restored without outlets dismisses at once instead
        // of showing an empty list.
        if (outlets == null) {
            dismiss ();
            return;
        }
        showOutlets (outlets);
    }

    private void showOutlets (final List< SelectableGroup > outlets) {
        // With no outlets the search box is never connected, so typing in it filters nothing.
        if (outlets.size () == 0) {
            errorView.setErrorDescription (getString (Strings.no_outlet_found));
            errorView.setVisibility (View.VISIBLE);
            outletList.setVisibility (View.GONE);
        } else {
            searchView.setOnQueryTextListener (new SearchView.OnQueryTextListener () {
                @Override
                public boolean onQueryTextSubmit (String query) {
                    // Returning true marks the submit as handled so SearchView takes no default
                    // action; text changes return false.
                    adapter.getFilter ().filter (query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange (String query) {
                    adapter.getFilter ().filter (query);
                    return false;
                }
            });
        }
    }

    public static FilterableOutletSelectionDialog2 newInstance () {
        final FilterableOutletSelectionDialog2 dialog =
                new FilterableOutletSelectionDialog2 ();

        return dialog;
    }

    public void setSelectionListener (final OnOutletSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setOutlets (final List< SelectableGroup > outlets) {
        this.outlets = outlets;
    }

    class OutletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SelectableGroup outlet;

        private TextView nameText;

        OutletViewHolder (final View itemView) {
            super (itemView);

            nameText = (TextView) itemView.findViewById (Id.outlet_name_text);
            itemView.setOnClickListener (this);
        }

        /**
         * Keeps the bound outlet so a later click reports the row's current item, even after the
         * holder is rebound.
         */
        void bind (SelectableGroup outlet) {
            this.outlet = outlet;
            nameText.setText (outlet.getName ());
        }

        @Override
        public void onClick (View view) {
            // Without a listener a tap does nothing and the dialog stays open.
            if (selectionListener != null) {
                selectionListener.onOutletSelected (outlet);
                dismiss ();
            }
        }
    }

    class OutletAdapter extends RecyclerView.Adapter< OutletViewHolder > implements Filterable {

        private List< SelectableGroup > items;

        /**
         * Starts as the same list as items and is replaced by each filter result; positions passed
         * to onBindViewHolder index this list.
         */
        private List< SelectableGroup > filteredItems;

        public OutletAdapter (final List< SelectableGroup > items) {
            this.items = items;
            this.filteredItems = items;
        }

        @Override
        public OutletViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
            View v = LayoutInflater.from (parent.getContext ()).inflate (Layout.item_outlet, parent, false);
            return new OutletViewHolder (v);
        }

        @Override
        public void onBindViewHolder (OutletViewHolder holder, int position) {
            holder.bind (filteredItems.get (position));
        }

        @Override
        public int getItemCount () {
            return filteredItems == null ? 0 : filteredItems.size ();
        }

        @Override
        public Filter getFilter () {
            // A new Filter is made on each call; Android's Filter runs performFiltering off the
            // main thread and publishResults on it.
            return new Filter () {
                @Override
                protected FilterResults performFiltering (CharSequence constraint) {
                    // Matching is a case-insensitive substring test on the trimmed query, e.g. "
                    // mall " keeps "KL Mall" and drops "Shop". Outlets with a null name never
                    // match.
                    String filter = constraint == null ? null : constraint.toString ().trim ();
                    List< SelectableGroup > filteredItems;
                    // A blank or null query returns the original list itself, not a copy.
                    if (TextUtils.isEmpty (filter)) {
                        filteredItems = items;
                    } else {
                        filteredItems = new ArrayList< SelectableGroup > ();
                        for (SelectableGroup o : items) {
                            if (o.getName () != null &&
                                    o.getName ().toLowerCase ().contains (filter.toLowerCase ())) {
                                filteredItems.add (o);
                            }
                        }
                    }

                    FilterResults results = new FilterResults ();
                    results.count = filteredItems.size ();
                    results.values = filteredItems;
                    return results;
                }

                @Override
                protected void publishResults (CharSequence constraint, FilterResults results) {
                    // A blank query hands the full list given to the adapter back unchanged, so any
                    // List is accepted here.
                    filteredItems = (List< SelectableGroup >) results.values;
                    // Redraws every row, since the whole list may have changed.
                    OutletAdapter.this.notifyDataSetChanged ();
                }
            };
        }
    }

    /**
     * Receives the outlet of the tapped row; the dialog dismisses right after the call.
     */
    public interface OnOutletSelectedListener {

        public void onOutletSelected (final SelectableGroup outlet);
    }
}
