/*
 * Shows a dialog that the user cannot dismiss by back press or outside touch, listing PO reference
 * strings with a checkbox each, and returns the checked subset to a listener. newInstance packs
 * the full list and the currently checked list into the arguments. onCreateDialog copies both into
 * fresh lists and hands them to ReferenceAdapter, whose selected list is then changed in place as
 * rows are checked or unchecked. Apply passes that live selected list to ResultListener.onApply;
 * Clear, when a listener is set, swaps in an empty selection and reports it; Cancel calls
 * onCancel; each then dismisses. The listener comes from the host context in onAttach or from
 * setResultListener, and is dropped in onDetach.
 */
package app.receiving.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringRes;
import app.result.Result;

import java.util.ArrayList;
import java.util.List;

public class PoReferenceFilterDialog extends DialogFragment {

    private RecyclerView  recyclerView;
    private ResultListener listener;
    private ReferenceAdapter adapter;
    private List<String> originalInfo = new ArrayList<>();
    private List<String> filterInfo = new ArrayList<>();

    /**
     * Both lists are stored under fixed argument keys that onCreateDialog reads back, and either
     * may be null, which becomes an empty list there. setCancelable(false) stops back press and
     * outside touches from closing the dialog, so one of the three buttons has to close it.
     */
    public static PoReferenceFilterDialog newInstance(ArrayList<String> originalReferences,
                                                      ArrayList<String> currentFilteredReferences) {
        Bundle args = new Bundle();
        PoReferenceFilterDialog fragment = new PoReferenceFilterDialog();
        args.putStringArrayList("extra.original.info", originalReferences);
        args.putStringArrayList("extra.filter.info", currentFilteredReferences);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        LayoutInflater layout = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View view = layout.inflate(LayoutRes.dialogPoReferenceFilter,
                null, false);
        recyclerView = view.findViewById(ResourceIds.recyclerView);

        ArrayList<String> originalReferences = getArguments().getStringArrayList("extra.original.info");
        ArrayList<String> currentFilteredReferences = getArguments().getStringArrayList("extra.filter.info");

        // Fresh copies are made so that the adapter's in-place edits of the selection change cRefs
        // rather than the ArrayLists passed to newInstance.
        List<String> refs = new ArrayList<>();
        if (originalReferences != null && originalReferences.size() > 0) {
            refs.addAll(originalReferences);
        }

        List<String> cRefs = new ArrayList<>();
        if (currentFilteredReferences != null && currentFilteredReferences.size() > 0) {
            cRefs.addAll(currentFilteredReferences);
        }

        originalInfo = refs;
        filterInfo = cRefs;

        // The adapter keeps cRefs itself as its selected list, not a copy, so that list is what
        // Apply later reports.
        adapter = new ReferenceAdapter(refs, cRefs);
        adapter.setItemListener(new ItemCheckListener() {
            @Override
            public void onItemClick(String item) {

            }

            // Each checkbox toggle is wrapped in a one-item list and routed through addReferences
            // or removeReferences, which skip empty strings and case-insensitive duplicates or
            // misses; the returned Result list is discarded here.
            @Override
            public void onItemCheck(String item, boolean checked) {
                List<String> changed = new ArrayList<>();
                changed.add(item);
                if (checked) {
                    adapter.addReferences(changed);
                } else {
                    adapter.removeReferences(changed);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        // Cancel keeps the builder's handler and tells the listener before dismissing the
        // fragment, while Apply and Clear are given null here and get their real handlers in
        // onShow.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(StringRes.apply, null)
                .setNeutralButton(StringRes.clear, null)
                .setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                        dismiss();
                    }
                })
                .create();

        // Button handlers are set here so that they run instead of the default ones.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogs) {
                // The buttons only exist once the dialog is shown, which is why this lookup happens
                // in onShow.
                Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The adapter's live selected list is passed, not a copy, so it holds
                            // every add and remove made while the dialog was open.
                            listener.onApply(adapter.getSelectedReferences());
                        }
                        dismiss();
                    }
                });
                Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // clearSelection replaces the selected list, so the listener receives
                            // an empty list; with no listener set, the selection is left as it is
                            // and the dialog just closes.
                            adapter.clearSelection();
                            listener.onApply(adapter.getSelectedReferences());
                        }
                        dismiss();
                    }
                });
            }
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements ResultListener is picked up automatically and replaces any
        // listener given earlier through setResultListener; otherwise the caller must set one, or
        // all buttons just dismiss.
        if (context instanceof ResultListener) {
            listener = (ResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its host.
        listener = null;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onApply(List<String> references);
        void onCancel();
    }

    /**
     * Adapter over all references, where items fixes the rows and selected holds the checked
     * subset; the add and remove methods change selected in place, and every match ignores case.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> {

        private List<String> items;
        private List<String> selected;
        private ItemCheckListener itemListener;

        ReferenceAdapter(List<String> items, List<String> selectedItems) {
            super();
            setLists(items, selectedItems);
        }

        private void setLists(List<String> items, List<String> selectedItems) {
            // Null lists become empty ones so later size calls and loops need no null checks;
            // non-null lists are kept by reference, not copied.
            List<String> ref = items == null ? new ArrayList<String>() : items;
            List<String> sRef = selectedItems == null ? new ArrayList<String>() : selectedItems;
            this.items = ref;
            this.selected = sRef;
        }

        /**
         * Adds only a non-empty reference that is not already selected, ignoring case; for
         * example, with "PO1" selected, adding "po1" returns a failure and the list stays at one
         * entry.
         */
        public Result addReference(String reference) {
            if (TextUtils.isEmpty(reference)) {
                return Result.failure("Invalid Reference Po No");
            } else if (indexOfReference(reference) >= 0) {
                return Result.failure(String.format("Reference Po No '%s' already added", reference));
            }
            selected.add(reference);
            return Result.success();
        }

        public List<Result> addReferences(List<String> references) {
            List<Result> results = new ArrayList<>();
            for (String reference : references) {
                Result result = addReference(reference);
                results.add(result);
            }
            return results;
        }

        /**
         * Linear scan returning the index of the first case-insensitive match in selected, or -1;
         * an empty or null reference always gives -1 because the emptiness check fails on every
         * element.
         */
        public int indexOfReference(String reference) {
            int index = -1;
            for (int i = 0; i < selected.size(); i++) {
                String t = selected.get(i);
                if (!TextUtils.isEmpty(reference) && reference.equalsIgnoreCase(t)) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemReference, parent, false);
            return new ReferenceViewHolder(view);
        }

        /**
         * Removes the first selected entry that matches ignoring case; empty input, or a reference
         * not in selected, returns a failure and leaves the list unchanged.
         */
        public Result removeReference(String reference) {
            if (TextUtils.isEmpty(reference)) {
                return Result.failure("Invalid Reference Po No");
            } else if (indexOfReference(reference) < 0) {
                return Result.failure(String.format("Reference PO No '%s' already added", reference));
            }

            for (int i = 0; i < selected.size(); i++) {
                String t = selected.get(i);
                if (!TextUtils.isEmpty(t) && !TextUtils.isEmpty(reference) && t.equalsIgnoreCase(reference)) {
                    selected.remove(i);
                    break;
                }
            }
            return Result.success();
        }

        public List<Result> removeReferences(List<String> references) {
            List<Result> results = new ArrayList<>();
            for (String reference : references) {
                Result result = removeReference(reference);
                results.add(result);
            }
            return results;
        }

        /**
         * Returns the live selected list itself, not a copy.
         */
        public List<String> getSelectedReferences() {
            return selected;
        }

        @Override
        public void onBindViewHolder(ReferenceViewHolder holder, int position) {
            String item = items.get(position);
            holder.bind(item);
        }

        public void clearSelection() {
            // Swaps in a new empty list instead of emptying the old one, so any list obtained
            // earlier from getSelectedReferences keeps its entries.
            this.selected = new ArrayList<>();
        }

        public void setItemListener(ItemCheckListener listener) {
            this.itemListener = listener;
        }

        /**
         * Holds one row's checkbox and label, and the whole row view is its own click target.
         */
        class ReferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private CheckBox checkBox;
            private TextView textView;
            private String reference;
            private long lastClickTime = 0;

            ReferenceViewHolder(View view) {
                super(view);
                checkBox = view.findViewById(ResourceIds.checkBox);
                textView = view.findViewById(ResourceIds.textReference);
                view.setOnClickListener(this);
            }

            void bind(String reference) {
                this.reference = reference;
                // The check listener is detached before the checkbox state is set so that
                // restoring a checked row during binding does not fire onItemCheck and add the
                // reference a second time.
                checkBox.setOnCheckedChangeListener(null);
                textView.setText(reference);

                // A row is checked when its reference matches any selected entry ignoring case;
                // when nothing matches, the checkbox keeps whatever state it already had.
                if (selected.size() > 0) {
                    for (String s : selected) {
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(this.reference) && this.reference.equalsIgnoreCase(s)) {
                            checkBox.setChecked(true);
                            break;
                        }
                    }
                }

                // The listener captures this bind call's reference parameter and is replaced on
                // every bind, so a toggle reports the reference shown in the row.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (itemListener != null) {
                            itemListener.onItemCheck(reference, isChecked);
                        }
                    }
                });
            }

            @Override
            public void onClick(View v) {
                // ignore repeated clicks within two seconds
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }

                // Example: a click at 10000 ms since boot stores 10000, a click at 11500 is
                // dropped because 1500 is below 2000, and one at 12000 passes because 2000 is not.
                lastClickTime = SystemClock.elapsedRealtime();

                // Forwards only when the clicked view carries the checkbox id, and the dialog's
                // onItemClick does nothing either way.
                if (ResourceIds.checkBox == v.getId() && itemListener != null) {
                    itemListener.onItemClick(reference);
                }
            }
        }

    }


    /**
     * Callbacks from rows to the dialog: onItemCheck drives selection changes, while onItemClick
     * is reached only through a row click.
     */
    public interface ItemCheckListener {
        void onItemClick(String value);
        void onItemCheck(String value, boolean isChecked);
    }
}
