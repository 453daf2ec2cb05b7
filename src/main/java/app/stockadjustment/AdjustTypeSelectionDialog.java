/*
 * Shows a searchable dialog that lists two fixed adjustment kinds and reports the one the user
 * taps to a listener. newInstance stores a wastage flag in the arguments, and onCreate requires
 * setCallback to have been called before it runs. onCreateDialog then picks the option pair from
 * that flag and wires up the RecyclerView, the SearchView and the back arrow. Each search edit
 * runs the adapter's Filter, which replaces the list the rows are drawn from. Tapping a row sends
 * its text to the callback and closes the dialog.
 */
package app.stockadjustment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bi.Layouts;
import bi.ViewIds;
import g9.LogTags;

public class AdjustTypeSelectionDialog extends DialogFragment implements
        View.OnClickListener {

    /**
     * onCreate's missing-callback error is the only place this tag is used.
     */
    private static final String TAG = LogTags.makeTag("FilterableStockAdjustmentAdjustTypeSelectionDialog");


    /**
     * The flag is the only argument: true chooses the wastage pair, false chooses the up/down
     * pair. The caller must still call setCallback before the fragment is created.
     */
    public static AdjustTypeSelectionDialog newInstance(boolean isWe) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_WE_ME, isWe);
        AdjustTypeSelectionDialog fragment = new AdjustTypeSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the elapsedRealtime value of the last accepted back-arrow click. Because it starts at
     * 0, the first click gets through.
     */
    private long lastClickTime = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The view is inflated without a parent because the AlertDialog built below becomes its
        // container.
        View rootView = View.inflate(getContext(), Layouts.dialog_adjust_type_selection, null);
        ImageView backArrow = rootView.findViewById(ViewIds.iv_back);
        SearchView searchView = rootView.findViewById(ViewIds.search_view);
        RecyclerView optionsList = rootView.findViewById(ViewIds.recycler_view);

        // A missing key reads as false. The four literal strings below are exactly what the
        // callback later receives.
        final boolean isWastage = getArguments().getBoolean(EXTRA_IS_WE_ME, false);
        final ArrayList<String> options = new ArrayList<>();
        if (isWastage) {
            options.add("Wastage");
            options.add("Wastage Reversal");
        } else {
            options.add("Adjust Up");
            options.add("Adjust Down");
        }

        // The adapter takes this list as its unfiltered source, so its full and filtered lists
        // start as the same two entries.
        final OptionsAdapter adapter = new OptionsAdapter(options);
        optionsList.setAdapter(adapter);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // This tells the RecyclerView that filter-driven content changes do not alter its own
        // size, so it can skip relaying itself out.
        optionsList.setHasFixedSize(true);

        backArrow.setOnClickListener(this);
        // Submitting and each keystroke run the same filter. Submit returns false so the
        // SearchView keeps its default submit handling, and change returns true to mark the edit
        // as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setView(rootView)
                .setCancelable(false);

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener lives only in a field, not in the arguments. An instance the framework
        // recreates after a configuration change therefore has a null callback until setCallback
        // is called again. Without a callback the dialog closes itself rather than show rows whose
        // taps would report nothing.
        if (callback == null) {
            Log.e(TAG, "Resolve callback is required. To survive configuration changes, best to attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(getContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // This check is reached only when a callback is set. onCreateDialog reads the arguments
        // without its own null check.
        if (getArguments() == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // The time is stamped only for accepted clicks, so ignored clicks do not extend the
        // window. For clicks at 10,000, 11,500 and 12,100 ms, the second is dropped (1,500 <
        // 2,000) and the third passes (2,100 after the first).
        lastClickTime = SystemClock.elapsedRealtime();

        // The back arrow is the only view given this listener, so this closes the dialog without
        // notifying the callback.
        if (ViewIds.iv_back == view.getId()) {
            dismiss();
        }
    }

    private static final String EXTRA_IS_WE_ME = "is.we.me";

    /**
     * Receives the display text of the tapped row.
     */
    public interface OnTypeSelectedListener {
        void onSelected(String name);
    }

    private OnTypeSelectedListener callback;

    public void setCallback(OnTypeSelectedListener listener) {
        callback = listener;
    }

    /**
     * Holders are reused across positions, so bind overwrites selectedOption and a tap reports
     * whatever was bound last.
     */
    class OptionViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView titleView;

        private String selectedOption;

        OptionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.typeNameTv);
            itemView.setOnClickListener(this);
        }

        void bind(String name) {
            selectedOption = name;
            titleView.setText(selectedOption);
        }

        @Override
        public void onClick(View view) {
            // The selection is reported before dismissing. With no callback, a tap does nothing
            // and the dialog stays open.
            if (callback != null) {
                callback.onSelected(selectedOption);
                AdjustTypeSelectionDialog.this.dismiss();
            }
        }
    }

    /**
     * allOptions is the fixed source, and filteredOptions is the list the rows are drawn from,
     * replaced wholesale by each filter result.
     */
    class OptionsAdapter extends RecyclerView.Adapter<OptionViewHolder>
            implements Filterable {

        private final ArrayList<String> allOptions;
        private ArrayList<String> filteredOptions;

        private Filter optionFilter;

        OptionsAdapter(ArrayList<String> all) {
            allOptions = all;
            filteredOptions = all;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_selection_option, parent, false);
            return new OptionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            holder.bind(filteredOptions.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list draws zero rows instead of throwing.
            return filteredOptions == null ? 0 : filteredOptions.size();
        }

        @Override
        public Filter getFilter() {
            // A single Filter is created lazily and reused for every later search.
            if (optionFilter == null) optionFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(final CharSequence constraint) {
                    // This runs on the Filter's worker thread. The query is trimmed, so " rev "
                    // becomes "rev". A null or blank query returns allOptions itself, which brings
                    // back every option.
                    final String searchQuery = constraint == null ? null : constraint.toString().trim();

                    List<String> results;
                    if (TextUtils.isEmpty(searchQuery)) {
                        results = allOptions;
                    } else {
                        results = new ArrayList<>();
                        // The match is a case-insensitive substring test that keeps the original
                        // order, and null entries are skipped. For example, "rev" keeps only
                        // "Wastage Reversal", while "adjust" keeps both up/down entries.
                        for (String name : allOptions) {
                            if (name != null
                                    && name.toLowerCase().contains(searchQuery.toLowerCase())) {
                                results.add(name);
                            }
                        }
                    }

                    final FilterResults filterResult = new FilterResults();
                    filterResult.count = results.size();
                    filterResult.values = results;

                    return filterResult;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // This runs on the main thread. The list is swapped and every row is redrawn,
                    // because notifyDataSetChanged reports no per-item changes.
                    filteredOptions = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            };
            return optionFilter;
        }
    }

}
