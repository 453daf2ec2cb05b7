/*
 * Shows a dialog titled "PO Status" that the user cannot dismiss by back press or outside touch,
 * listing status strings with checkboxes and reporting the checked ones. newInstance stores the
 * full list and the previously checked list as arguments. onCreateDialog copies both and gives
 * them to StatusAdapter, whose selected list is edited in place as checkboxes change. Apply hands
 * that live list to ResultListener.onApply and Cancel calls onCancel, each then dismissing the
 * fragment. The listener is taken from a host context that implements ResultListener or set with
 * setResultListener, and is cleared on detach.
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

public class PoStatusFilterDialog extends DialogFragment {

    private RecyclerView  recyclerView;
    private ResultListener listener;
    private StatusAdapter adapter;
    private List<String> originalInfo = new ArrayList<>();
    private List<String> filterInfo = new ArrayList<>();

    /**
     * Either list may be null; onCreateDialog turns a null or empty argument into an empty list.
     * Because the fragment is not cancelable, only Apply or Cancel closes the dialog.
     */
    public static PoStatusFilterDialog newInstance(ArrayList<String> statuses,
                                                   ArrayList<String> filteredStatuses) {
        Bundle args = new Bundle();
        PoStatusFilterDialog fragment = new PoStatusFilterDialog();
        args.putStringArrayList("extra.original.info", statuses);
        args.putStringArrayList("extra.filter.info", filteredStatuses);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater layout = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View view = layout.inflate(LayoutRes.dialogPoStatusFilter, null,
                false);
        recyclerView = view.findViewById(ResourceIds.recyclerView);

        ArrayList<String> statuses = getArguments().getStringArrayList("extra.original.info");
        ArrayList<String> filterStatuses = getArguments().getStringArrayList("extra.filter.info");

        // Copies keep the adapter's edits to the selection out of the ArrayLists stored in the
        // arguments.
        List<String> stss = new ArrayList<>();
        if (statuses != null && statuses.size() > 0) {
            stss.addAll(statuses);
        }
        List<String> fs = new ArrayList<>();
        if (filterStatuses != null && filterStatuses.size() > 0) {
            fs.addAll(filterStatuses);
        }
        originalInfo = stss;
        filterInfo = fs;

        // fs becomes the adapter's selected list by reference, so the later in-place edits happen
        // on fs.
        adapter = new StatusAdapter(stss, fs);
        adapter.setItemListener(new ItemCheckListener() {
            @Override
            public void onItemClick(String item) {

            }

            // A toggle is turned into a one-element list and passed to addStatuses or
            // removeStatuses; those reject empty or case-insensitive duplicate entries, and their
            // results are not checked here.
            @Override
            public void onItemCheck(String item, boolean checked) {
                List<String> changed = new ArrayList<>();
                changed.add(item);
                if (checked) {
                    adapter.addStatuses(changed);
                } else {
                    adapter.removeStatuses(changed);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        // Cancel uses the builder's handler, while Apply is given a null handler here and gets its
        // real one in onShow.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("PO Status")
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(StringRes.apply, null)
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

        // The positive button handler is set here so that it runs instead of the default one.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogs) {
                // The button can only be looked up after the dialog has been shown.
                Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The live selected list is handed over directly rather than copied.
                            listener.onApply(adapter.getSelectedStatuses());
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
        // A host implementing ResultListener becomes the listener and overrides one set earlier
        // through setResultListener.
        if (context instanceof ResultListener) {
            listener = (ResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onApply(List<String> statuses);
        void onCancel();
    }

    /**
     * Rows come from items and never change here, while selected tracks checked statuses in place,
     * with case-insensitive matching throughout.
     */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

        private List<String> items;
        private List<String> selected;
        private ItemCheckListener itemListener;

        StatusAdapter(List<String> items, List<String> selectedItems) {
            super();
            setLists(items, selectedItems);
        }

        private void setLists(List<String> items, List<String> selectedItems) {
            // Null inputs are replaced by empty lists; non-null inputs are kept as the same
            // objects.
            List<String> ref = items == null ? new ArrayList<String>() : items;
            List<String> sRef = selectedItems == null ? new ArrayList<String>() : selectedItems;
            this.items = ref;
            this.selected = sRef;
        }

        /**
         * Rejects empty input and any status already present ignoring case; with "Open" selected,
         * adding "OPEN" fails and nothing is added.
         */
        public Result addStatus(String status) {
            if (TextUtils.isEmpty(status)) {
                return Result.failure("Invalid Status");
            } else if (indexOfStatus(status) >= 0) {
                return Result.failure(String.format("Status '%s' already added", status));
            }
            selected.add(status);
            return Result.success();
        }

        public List<Result> addStatuses(List<String> statuses) {
            List<Result> results = new ArrayList<>();
            for (String status : statuses) {
                Result result = addStatus(status);
                results.add(result);
            }
            return results;
        }

        /**
         * Returns the first index whose entry equals the status ignoring case, or -1; a null or
         * empty status never matches.
         */
        public int indexOfStatus(String status) {
            int index = -1;
            for (int i = 0; i < selected.size(); i++) {
                String t = selected.get(i);
                if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase(t)) {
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
        public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemStatus, parent, false);
            return new StatusViewHolder(view);
        }

        /**
         * Deletes the first case-insensitive match from selected; empty input or a status that is
         * not selected fails without changing the list.
         */
        public Result removeStatus(String status) {
            if (TextUtils.isEmpty(status)) {
                return Result.failure("Invalid Status");
            } else if (indexOfStatus(status) < 0) {
                return Result.failure(String.format("Status '%s' already added", status));
            }

            for (int i = 0; i < selected.size(); i++) {
                String t = selected.get(i);
                if (!TextUtils.isEmpty(t) && !TextUtils.isEmpty(status) && t.equalsIgnoreCase(status)) {
                    selected.remove(i);
                    break;
                }
            }
            return Result.success();
        }

        public List<Result> removeStatuses(List<String> statuses) {
            List<Result> results = new ArrayList<>();
            for (String status : statuses) {
                Result result = removeStatus(status);
                results.add(result);
            }
            return results;
        }

        /**
         * The returned list is the adapter's own selected list, so later changes to the selection
         * appear in it.
         */
        public List<String> getSelectedStatuses() {
            return selected;
        }

        @Override
        public void onBindViewHolder(StatusViewHolder holder, int position) {
            String item = items.get(position);
            holder.bind(item);
        }

        public void setItemListener(ItemCheckListener listener) {
            this.itemListener = listener;
        }

        /**
         * Row holder pairing a checkbox with the status label; the row view is registered as its
         * own click target.
         */
        class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private CheckBox checkBox;
            private TextView textView;
            private String status;
            private long lastClickTime = 0;

            StatusViewHolder(View view) {
                super(view);
                checkBox = view.findViewById(ResourceIds.checkBox);
                textView = view.findViewById(ResourceIds.textStatus);
                view.setOnClickListener(this);
            }

            void bind(String status) {
                this.status = status;
                // Detaching the listener first keeps setChecked during binding from reporting a
                // toggle and re-adding the status.
                checkBox.setOnCheckedChangeListener(null);
                textView.setText(status);

                // Checks the box when the status matches a selected entry ignoring case; with no
                // match, the checkbox is left as it was.
                if (selected.size() > 0) {
                    for (String s : selected) {
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(this.status) && this.status.equalsIgnoreCase(s)) {
                            checkBox.setChecked(true);
                            break;
                        }
                    }
                }

                // Captures the bind parameter status, and each bind installs a new listener, so
                // the reported value matches the row's label.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (itemListener != null) {
                            itemListener.onItemCheck(status, isChecked);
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

                // A click at 5000 ms stores 5000; clicks before 7000 are then ignored, and one at
                // 7000 or later goes through.
                lastClickTime = SystemClock.elapsedRealtime();

                // Calls onItemClick only when the clicked view's id is the checkbox id; the
                // dialog's handler is empty.
                if (ResourceIds.checkBox == v.getId() && itemListener != null) {
                    itemListener.onItemClick(status);
                }

            }
        }
    }


    /**
     * Row-to-dialog callbacks, of which onItemCheck carries selection changes and onItemClick
     * comes only from the row click path.
     */
    public interface ItemCheckListener {
        void onItemClick(String value);
        void onItemCheck(String value, boolean isChecked);
    }
}
