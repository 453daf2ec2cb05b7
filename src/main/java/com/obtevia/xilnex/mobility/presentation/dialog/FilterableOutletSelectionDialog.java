/*
 * Non-cancelable dialog fragment that lists outlets, narrows them as the user types into a search
 * field, and reports the tapped outlet before closing. The outlet list travels in the fragment
 * arguments under "extra.outlets". onCreateDialog inflates and binds the view, then hands the list
 * to OutletAdapter. The adapter's Filter builds a filtered copy and swaps it in as the rows to
 * show. Each row holder keeps its outlet, so a tap can pass it to the listener.
 */
package com.obtevia.xilnex.mobility.presentation.dialog;

import app.model.Reference;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;

public class FilterableOutletSelectionDialog extends DialogFragment
{

    @BindView(R.id.vFilter)
    SearchView vFilter;
    @BindView(R.id.vRecyclerView)
    RecyclerView vRecyclerView;

    private OnOutletSelectedListener listener;

    public static FilterableOutletSelectionDialog newInstance(ArrayList<Reference> outlets, OnOutletSelectedListener onOutletSelectedListener)
    {
        Bundle args = new Bundle();
        // Putting the outlets in the arguments lets the list survive the fragment being recreated;
        // the listener does not travel with them.
        args.putParcelableArrayList("extra.outlets", outlets);

        FilterableOutletSelectionDialog dialog = new FilterableOutletSelectionDialog();
        dialog.setArguments(args);
        // Without cancel, Back and taps outside the dialog do nothing, so the dialog closes only
        // when the user taps an outlet.
        dialog.setCancelable(false);
        // The listener is not saved in the arguments, so after the fragment is recreated it is
        // taken from the host if the host implements it.
        dialog.setListener(onOutletSelectedListener);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The parent fragment is checked before the activity. If neither implements the interface,
        // the listener stays null.
        if ( listener == null )
        {
            if ( getParentFragment() instanceof OnOutletSelectedListener )
            {
                listener = (OnOutletSelectedListener) getParentFragment();
            }
            else if ( getActivity() instanceof OnOutletSelectedListener )
            {
                listener = (OnOutletSelectedListener) getActivity();
            }
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filterable_outlet_selection, null, false);
        ButterKnife.bind(this, view);

        // Arguments exist only when the dialog was built through newInstance. A null list here
        // would make OutletAdapter's copy constructor throw.
        ArrayList<Reference> outlets = getArguments().getParcelableArrayList("extra.outlets");
        final OutletAdapter adapter = new OutletAdapter(outlets);
        vRecyclerView.setAdapter(adapter);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        vRecyclerView.setHasFixedSize(true);

        // Submitting and every text change run the same filter, so the list updates while typing.
        // Filtering runs on a worker thread, and its results come back through publishResults on
        // the main thread.
        vFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        return new AlertDialog.Builder(getActivity()).setTitle(R.string.init_outlet_selectCurrentOutlet_prompt)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    protected void setListener(OnOutletSelectedListener onOutletSelectedListener)
    {
        this.listener = onOutletSelectedListener;
    }

    /* ── Interface ── */
    public interface OnOutletSelectedListener
    {
        void onOutletSelected(Reference outlet);
    }

    /* ── Inner Classes ── */
    class OutletAdapter extends RecyclerView.Adapter<FilterableOutletSelectionVH> implements Filterable
    {

        /**
         * outlets is the full list and is only read after construction. filteredOutlets is what
         * the rows show, and each filter result replaces it.
         */
        private final ArrayList<Reference> outlets;
        private ArrayList<Reference> filteredOutlets;

        OutletAdapter(ArrayList<Reference> outlets)
        {
            this.outlets = outlets;
            this.filteredOutlets = new ArrayList<>(outlets);
        }

        @Override
        public FilterableOutletSelectionVH onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_filterable_outlet_selection, parent, false);
            return new FilterableOutletSelectionVH(view);
        }

        @Override
        public void onBindViewHolder(FilterableOutletSelectionVH holder, int position)
        {
            holder.bind(filteredOutlets.get(position));
        }

        @Override
        public int getItemCount()
        {
            return (filteredOutlets == null) ? 0 : filteredOutlets.size();
        }

        /**
         * Created on the first getFilter call and reused after that. Because one Filter instance
         * serves every query, a new query cancels earlier requests that have not run yet.
         */
        private Filter outletFilter;

        @Override
        public Filter getFilter()
        {
            if (outletFilter == null) outletFilter = new Filter()
            {
                @Override
                protected FilterResults performFiltering(CharSequence constraint)
                {
                    // The key is trimmed, so input of only spaces counts as empty and restores the
                    // full list. Matching lowercases both sides and tests for a substring. For
                    // example, with "Main Street" and "Airport", the query " main " becomes "main"
                    // and keeps only "Main Street". Every outlet needs a non-null name.
                    final String key = (constraint == null) ? null : constraint.toString().trim();
                    List<Reference> results;
                    if ( TextUtils.isEmpty(key) )
                    {
                        results = new ArrayList<>(outlets);
                    }
                    else
                    {
                        results = new ArrayList<>();
                        for (Reference reference : outlets)
                        {
                            if ( reference.getName().toLowerCase().contains(key.toLowerCase()) )
                            {
                                results.add(reference);
                            }
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = results.size();
                    filterResults.values = results;

                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results)
                {
                    // The unchecked cast holds because both branches of performFiltering store an
                    // ArrayList in values.
                    filteredOutlets = (ArrayList<Reference>) results.values;
                    notifyDataSetChanged();
                }
            };
            return outletFilter;
        }
    }

    class FilterableOutletSelectionVH extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        @BindView(R.id.vOutletName)
        TextView vOutletName;

        private Reference outlet;

        FilterableOutletSelectionVH(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /* ── Package ── */
        void bind(Reference outlet)
        {
            this.outlet = outlet;
            vOutletName.setText(outlet.getName());
        }

        /* ── Interface ── */
        @Override
        public void onClick(View v)
        {
            // With no listener the tap only closes the dialog.
            if ( listener != null )
            {
                listener.onOutletSelected(outlet);
            }
            // The listener is called before dismiss, so it runs while the dialog is still
            // attached.
            dismiss();
        }
    }


}
