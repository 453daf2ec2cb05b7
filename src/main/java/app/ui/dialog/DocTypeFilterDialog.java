/*
 * Shows a searchable, non-cancellable checklist of document types and reports the ticked ones
 * back. newInstance stores the full and the pre-selected type lists in the arguments.
 * onCreateDialog copies them into DocTypeAdapter, which keeps allTypes, the filtered
 * displayedTypes and the shared selectedTypes. Each SearchView text change runs DocTypeFilter,
 * which narrows displayedTypes by case-insensitive substring, and ticking a row adds or removes
 * that type and redraws the list. Apply sends selectedTypes to onApply, Clear sends an empty list
 * and Cancel calls onCancel, and each then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import app.result.Result;

import java.util.ArrayList;
import java.util.List;

public class DocTypeFilterDialog extends DialogFragment {
    private DocTypeAdapter adapter;
    /**
     * onCreateDialog sets this to the list the adapter starts editing. clearSelectedTypes later
     * gives the adapter a new list, so after Clear this field still holds the old one.
     */
    private List<String> filterTypes = new ArrayList();
    private DocTypeFilterListener listener;
    private List<String> originalTypes = new ArrayList();
    private RecyclerView recyclerView;
    private SearchView searchView;

    public interface DocTypeFilterListener {
        void onApply(List<String> list);

        void onCancel();
    }

    /**
     * Its rows come from displayedTypes, which is either allTypes itself or a filtered sublist.
     * The selection lives apart in selectedTypes, so filtering never drops ticks.
     */
    class DocTypeAdapter extends RecyclerView.Adapter<DocTypeAdapter.DocTypeViewHolder> implements Filterable {
        private List<String> allTypes;
        private List<String> displayedTypes;
        private List<String> selectedTypes;
        private DocTypeChangeListener typeListener;

        class DocTypeFilter extends Filter {
            DocTypeFilter() {
            }

            /**
             * Trims the query, and if nothing is left, returns allTypes itself. Otherwise it
             * builds a new list of the types that contain the query ignoring case. Example:
             * ["Invoice", "Credit Note"] with query " NOTE " gives ["Credit Note"] and a count of
             * 1. Android's Filter runs this step off the main thread.
             */
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? null : constraint.toString().trim();
                List tempList = TextUtils.isEmpty(query) ? DocTypeAdapter.this.allTypes : new ArrayList();
                if (!TextUtils.isEmpty(query)) {
                    for (String allType : DocTypeAdapter.this.allTypes) {
                        if (allType.toLowerCase().contains(query.toLowerCase())) {
                            tempList.add(allType);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.count = tempList.size();
                results.values = tempList;
                return results;
            }

            /**
             * Runs on the main thread; swapping displayedTypes and redrawing together keeps
             * getItemCount and onBindViewHolder reading the same list.
             */
            protected void publishResults(CharSequence constraint, FilterResults results) {
                DocTypeAdapter.this.displayedTypes = (List) results.values;
                DocTypeAdapter.this.notifyDataSetChanged();
            }
        }

        DocTypeAdapter(List<String> originalTypes, List<String> selectStatuses) {
            initLists(originalTypes, selectStatuses);
        }

        /**
         * Null lists become empty ones. allTypes and displayedTypes start as the same list, so an
         * empty query later restores exactly this list.
         */
        private void initLists(List<String> originalTypes, List<String> selectStatuses) {
            if (originalTypes == null) {
                originalTypes = new ArrayList<>();
            }
            List<String> selectedList = selectStatuses == null ? new ArrayList<String>() : selectStatuses;
            this.allTypes = originalTypes;
            this.displayedTypes = originalTypes;
            this.selectedTypes = selectedList;
        }

        /**
         * Rejects null or empty text and any type already selected ignoring case, and appends
         * anything else. Example: with "PO" selected, addType("po") fails and leaves the list
         * unchanged.
         */
        public Result addType(String doc) {
            if (TextUtils.isEmpty(doc)) {
                return Result.failure("Invalid type");
            }
            if (indexOfType(doc) >= 0) {
                return Result.failure(String.format("DocType '%s' already added", new Object[]{doc}));
            }
            this.selectedTypes.add(doc);
            return Result.success();
        }

        /**
         * Returns one Result per input in order; a failing type does not stop the rest.
         */
        public List<Result> addTypes(List<String> docs) {
            List<Result> result = new ArrayList<>();
            for (String doc : docs) {
                result.add(addType(doc));
            }
            return result;
        }

        /**
         * Returns the first index in selectedTypes that matches doc ignoring case, or -1 when doc
         * is null, empty or absent.
         */
        public int indexOfType(String doc) {
            int i = 0;
            while (i < this.selectedTypes.size()) {
                String selectedDocType = this.selectedTypes.get(i);
                if (TextUtils.isEmpty(doc) || !doc.equalsIgnoreCase(selectedDocType)) {
                    i++;
                } else {
                    return i;
                }
            }
            return -1;
        }

        public DocTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DocTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemDocType,
                    parent, false));
        }

        /**
         * Fails for empty or unselected types. Otherwise it removes only the first
         * case-insensitive match and stops, e.g. ["PO", "po"] minus "Po" leaves ["po"].
         */
        public Result removeType(String docType) {
            if (TextUtils.isEmpty(docType)) {
                return Result.failure("Invalid type");
            }
            if (indexOfType(docType) < 0) {
                return Result.failure(String.format("DocType '%s' already removed", new Object[]{docType}));
            }
            for (int j = 0; j < this.selectedTypes.size(); j++) {
                String selectedDocType = this.selectedTypes.get(j);
                if (!(TextUtils.isEmpty(selectedDocType) || TextUtils.isEmpty(docType) || !selectedDocType.equalsIgnoreCase(docType))) {
                    this.selectedTypes.remove(j);
                    break;
                }
            }
            return Result.success();
        }

        public List<Result> removeTypes(List<String> docs) {
            List<Result> result = new ArrayList<>();
            for (String doc : docs) {
                result.add(removeType(doc));
            }
            return result;
        }

        /**
         * Returns the live list, not a copy, so until clearSelectedTypes swaps it, later ticks
         * change a list already handed out.
         */
        public List<String> getSelectedTypes() {
            return this.selectedTypes;
        }

        /**
         * The position indexes displayedTypes rather than allTypes, so after a search the rows are
         * the filtered ones.
         */
        public void onBindViewHolder(DocTypeViewHolder holder, int position) {
            holder.bind(this.displayedTypes.get(position));
        }

        /**
         * Replaces the list rather than emptying it, so a list taken earlier from getSelectedTypes
         * keeps its entries. Rows are not redrawn here.
         */
        public void clearSelectedTypes() {
            this.selectedTypes = new ArrayList<>();
        }

        public void setOnTypeChangeListener(DocTypeChangeListener listener) {
            this.typeListener = listener;
        }

        public int getItemCount() {
            return this.displayedTypes == null ? 0 : this.displayedTypes.size();
        }

        /**
         * Returns a new DocTypeFilter on every call.
         */
        public Filter getFilter() {
            return new DocTypeFilter();
        }

        public long getItemId(int position) {
            return (long) position;
        }

        // every row gets its own view type
        public int getItemViewType(int position) {
            return position;
        }

        class DocTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private String type;
            private long lastClickTime = 0;
            private CheckBox checkBox;
            private TextView typeText;

            DocTypeViewHolder(View view) {
                super(view);
                this.checkBox = (CheckBox) view.findViewById(IdRes.checkBox);
                this.typeText = (TextView) view.findViewById(IdRes.typeText);
                view.setOnClickListener(this);
            }

            /**
             * Clears the check listener and unchecks the box first, so a reused holder carries no
             * old tick. It then ticks the box when any non-empty selected type equals this row
             * ignoring case. The listener is attached last, so these programmatic changes fire no
             * callback.
             */
            void bind(String type) {
                this.type = type;
                this.checkBox.setOnCheckedChangeListener(null);
                this.checkBox.setChecked(false);

                for (int j = 0; j < DocTypeAdapter.this.selectedTypes.size(); j++) {
                    String selectedDocType = DocTypeAdapter.this.selectedTypes.get(j);
                    if (!TextUtils.isEmpty(selectedDocType) && selectedDocType.equalsIgnoreCase(type)) {
                        this.checkBox.setChecked(true);
                        break;
                    }
                }
                this.typeText.setText(type);
                if (DocTypeAdapter.this.selectedTypes.size() > 0) {
                    for (String doc : DocTypeAdapter.this.selectedTypes) {
                        if (!(TextUtils.isEmpty(doc) || TextUtils.isEmpty(type) || !doc.equalsIgnoreCase(type))) {
                            this.checkBox.setChecked(true);
                            break;
                        }
                    }
                }
                // Reports the type captured for this row; the dialog's handler adds or removes it
                // and then redraws every row.
                this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (DocTypeAdapter.this.typeListener != null) {
                            DocTypeAdapter.this.typeListener.onTypeChecked(type, isChecked);
                        }
                    }
                });
            }

            /**
             * Forwards onTypeClicked only when the clicked view's id is IdRes.checkBox, and the
             * dialog's handler for it does nothing.
             */
            public void onClick(View v) {
                // ignore clicks that come within two seconds of the previous one
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 2000L) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    if (IdRes.checkBox == v.getId() && DocTypeAdapter.this.typeListener != null) {
                        DocTypeAdapter.this.typeListener.onTypeClicked(this.type);
                    }
                }
            }
        }
    }

    /**
     * Row callbacks from the holders: onTypeClicked after a debounced row click, and onTypeChecked
     * on each check-box change made outside bind.
     */
    public static interface DocTypeChangeListener {
        void onTypeClicked(String str);

        void onTypeChecked(String str, boolean z);
    }

    /**
     * Either list may be null, and onCreateDialog turns a null list into an empty one. Turning off
     * cancelable stops Back and outside taps from closing the dialog.
     */
    public static DocTypeFilterDialog newInstance(ArrayList<String> originalTypes, ArrayList<String> filterTypes) {
        Bundle args = new Bundle();
        DocTypeFilterDialog fragment = new DocTypeFilterDialog();
        args.putStringArrayList("extra.original.types", originalTypes);
        args.putStringArrayList("extra.filter.types", filterTypes);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    public Dialog onCreateDialog(Bundle savedState) {
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.dialogDocTypeFilter, null, false);
        this.searchView = (SearchView) contentView.findViewById(IdRes.searchView);
        this.recyclerView = (RecyclerView) contentView.findViewById(IdRes.recyclerView);
        // Relies on the arguments set by newInstance, because getArguments() is not null-checked
        // here.
        ArrayList<String> allTypes = getArguments().getStringArrayList("extra.original.types");
        ArrayList<String> selectedTypes = getArguments().getStringArrayList("extra.filter.types");
        // Copies into new lists so the adapter gets mutable, non-null lists even when an argument
        // is null or empty.
        List<String> allTypesList = new ArrayList<>();
        if (allTypes != null && allTypes.size() > 0) {
            allTypesList.addAll(allTypes);
        }
        List<String> selectedTypesList = new ArrayList<>();
        if (selectedTypes != null && selectedTypes.size() > 0) {
            selectedTypesList.addAll(selectedTypes);
        }
        this.originalTypes = allTypesList;
        this.filterTypes = selectedTypesList;
        this.adapter = new DocTypeAdapter(allTypesList, selectedTypesList);
        this.adapter.setOnTypeChangeListener(new DocTypeChangeListener() {
            @Override
            public void onTypeClicked(String type) {

            }

            @Override
            public void onTypeChecked(String type, boolean checked) {
                List<String> types = new ArrayList<>();
                types.add(type);

                if (checked)
                    DocTypeFilterDialog.this.adapter.addTypes(types);
                else
                    DocTypeFilterDialog.this.adapter.removeTypes(types);
                DocTypeFilterDialog.this.adapter.notifyDataSetChanged();
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        this.recyclerView.setHasFixedSize(true);
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Filters on every keystroke, and returning true marks the change as handled.
            public boolean onQueryTextChange(String newText) {
                DocTypeFilterDialog.this.adapter.getFilter().filter(newText);
                return true;
            }

            // Returning false lets SearchView carry on with its default submit handling after
            // filtering.
            public boolean onQueryTextSubmit(String query) {
                DocTypeFilterDialog.this.adapter.getFilter().filter(query);
                return false;
            }
        });
        // The positive and neutral buttons get null handlers here because onShow installs their
        // real ones. The title is left empty.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(null).setView(contentView).setCancelable(false).setPositiveButton(StringRes.apply,
                null).setNeutralButton(StringRes.clear, null).setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (DocTypeFilterDialog.this.listener != null) {
                    DocTypeFilterDialog.this.listener.onCancel();
                }
                DocTypeFilterDialog.this.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (DocTypeFilterDialog.this.listener != null) {
                    DocTypeFilterDialog.this.listener.onCancel();
                }
            }
        }).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // positive button applies the selection, neutral button applies an empty one
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DocTypeFilterDialog.this.listener != null) {
                            DocTypeFilterDialog.this.listener.onApply(DocTypeFilterDialog.this.adapter.getSelectedTypes());
                        }
                        DocTypeFilterDialog.this.dismiss();
                    }
                });
                // The clear only runs when a listener exists, and then an empty list is applied.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DocTypeFilterDialog.this.listener != null) {
                            DocTypeFilterDialog.this.adapter.clearSelectedTypes();
                            DocTypeFilterDialog.this.listener.onApply(DocTypeFilterDialog.this.adapter.getSelectedTypes());
                        }
                        DocTypeFilterDialog.this.dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Takes the host context as the listener when it implements DocTypeFilterListener, replacing
     * one given earlier through setListener. onDetach clears whichever listener is set.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DocTypeFilterListener) {
            this.listener = (DocTypeFilterListener) context;
        }
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void setListener(DocTypeFilterListener listener) {
        this.listener = listener;
    }

}
