/*
 * Shows a searchable dialog of caller-supplied strings and reports the tapped one to a listener.
 * newInstance stores the strings in the arguments, and onCreate requires a prior setCallback.
 * onCreateDialog builds ProgressesAdapter over the stored list and routes each search edit through
 * its Filter, which swaps the visible list. Tapping a row passes its string to the callback and
 * closes the dialog.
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

public class ProgressSelectionDialog extends DialogFragment implements
        View.OnClickListener {

    /**
     * Appears only in onCreate's missing-callback log.
     */
    private static final String TAG = LogTags.makeTag("FilterableStockAdjustmentProgressSelectionDialog");


    /**
     * The strings go into the arguments as a String ArrayList. The listener is not stored there
     * and must be supplied through setCallback.
     */
    public static ProgressSelectionDialog newInstance(ArrayList<String> options) {
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_STOCK_ADJUSTMENT_PROGRESS, options);
        ProgressSelectionDialog fragment = new ProgressSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the elapsedRealtime value of the last accepted back-arrow click. Starting at 0 admits
     * the first click.
     */
    private long lastClickTime = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated without a parent because the AlertDialog created below becomes the container.
        View rootView = View.inflate(getContext(), Layouts.dialog_progress_selection, null);
        ImageView backArrow = rootView.findViewById(ViewIds.iv_back);
        SearchView searchView = rootView.findViewById(ViewIds.search_view);
        RecyclerView optionsList = rootView.findViewById(ViewIds.recycler_view);

        // A missing key gives null here, which getItemCount turns into an empty list of rows.
        final ArrayList<String> options = getArguments().getStringArrayList(EXTRA_STOCK_ADJUSTMENT_PROGRESS);
        final ProgressesAdapter adapter = new ProgressesAdapter(options);
        optionsList.setAdapter(adapter);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Filtering never changes the RecyclerView's own size, so it may skip relaying itself out.
        optionsList.setHasFixedSize(true);

        backArrow.setOnClickListener(this);
        // Both callbacks filter. Submit's false keeps the SearchView's default submit behaviour,
        // and change's true consumes the edit.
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
        // A recreated instance has no callback because the field is not saved with the fragment.
        // Rather than show untappable rows, it logs, toasts and dismisses.
        if (callback == null) {
            Log.e(TAG, "Resolve callback is required. To survive configuration changes, best to attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(getContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Evaluated only once a callback exists. onCreateDialog reads the arguments without
        // checking them again.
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
        // The stamp updates only on accepted clicks. For clicks at 3,000, 4,999 and 5,001 ms, the
        // middle one is dropped (1,999 < 2,000) and the last passes (2,001).
        lastClickTime = SystemClock.elapsedRealtime();

        // This is the only view using this listener, so closing here reports nothing.
        if (ViewIds.iv_back == view.getId()) {
            dismiss();
        }
    }

    private static final String EXTRA_STOCK_ADJUSTMENT_PROGRESS = "extra.stockAdjustmentProgress";

    public interface OnProgressSelectedListener {
        void onSelected(String name);
    }

    private OnProgressSelectedListener callback;

    public void setCallback(OnProgressSelectedListener listener) {
        callback = listener;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView titleView;

        /**
         * Overwritten on every bind, so after recycling a tap reports the string currently on
         * screen.
         */
        private String selectedProgress;

        OptionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.typeNameTv);
            itemView.setOnClickListener(this);
        }

        void bind(String name) {
            selectedProgress = name;
            titleView.setText(selectedProgress);
        }

        @Override
        public void onClick(View view) {
            // The callback fires first and the dismiss follows. With no callback, a tap has no
            // effect.
            if (callback != null) {
                callback.onSelected(selectedProgress);
                ProgressSelectionDialog.this.dismiss();
            }
        }
    }

    /**
     * allProgresses is the fixed source. filteredProgresses starts as the same list, is what the
     * rows read, and is replaced by each filter result.
     */
    class ProgressesAdapter extends RecyclerView.Adapter<OptionViewHolder>
            implements Filterable {

        private final ArrayList<String> allProgresses;
        private ArrayList<String> filteredProgresses;

        private Filter progressFilter;

        ProgressesAdapter(ArrayList<String> all) {
            allProgresses = all;
            filteredProgresses = all;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_selection_option, parent, false);
            return new OptionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            holder.bind(filteredProgresses.get(position));
        }

        @Override
        public int getItemCount() {
            return filteredProgresses == null ? 0 : filteredProgresses.size();
        }

        @Override
        public Filter getFilter() {
            // Created once on demand and reused for every later query.
            if (progressFilter == null) progressFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(final CharSequence constraint) {
                    // Runs on the Filter's background thread. A trimmed blank or null query
                    // returns allProgresses as is, showing everything.
                    final String searchQuery = constraint == null ? null : constraint.toString().trim();

                    List<String> results;
                    if (TextUtils.isEmpty(searchQuery)) {
                        results = allProgresses;
                    } else {
                        results = new ArrayList<>();
                        // Case-insensitive substring matching that keeps the order and skips null
                        // strings. Given "Open" and "Closed", "O" matches both and "pen" matches
                        // only "Open".
                        for (String name : allProgresses) {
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
                    // Runs on the main thread. The whole visible list is replaced and every row is
                    // redrawn.
                    filteredProgresses = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            };
            return progressFilter;
        }
    }

}
