/*
 * Shows a non-cancellable checklist of approval statuses and reports the ticked ones back.
 * newInstance stores the full list and the pre-selected list in the fragment arguments.
 * onCreateDialog copies them into fresh lists and hands both to ApprovalStatusAdapter, whose
 * selected list is the state that the rows, the check callback and the Apply button share. Ticking
 * or unticking a row adds or removes that status in the list. Apply passes the list to
 * ApprovalStatusListener.onApply and Cancel calls onCancel, and each then dismisses the dialog.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

public class ApprovalStatusDialog extends DialogFragment {
    /**
     * onCreateDialog sets this to the same list object the adapter edits, so it follows every tick
     * and untick.
     */
    private List<String> filterInfo = new ArrayList();
    private ApprovalStatusListener listener;
    private List<String> originalInfo = new ArrayList();
    private RecyclerView recyclerView;
    private ApprovalStatusAdapter adapter;

    /**
     * Both lists travel in the arguments under the keys that onCreateDialog reads back, and either
     * may be null. Turning off cancelable stops Back and outside taps from closing the dialog.
     */
    public static ApprovalStatusDialog newInstance(ArrayList<String> statuses,
                                                   ArrayList<String> filter) {
        Bundle args = new Bundle();
        ApprovalStatusDialog dialog = new ApprovalStatusDialog();
        args.putStringArrayList("extra.original.info", statuses);
        args.putStringArrayList("extra.filter.info", filter);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedState) {
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.dialogApprovalStatus, null, false);
        this.recyclerView = (RecyclerView) contentView.findViewById(IdRes.recyclerView);
        // Relies on the arguments set by newInstance, because getArguments() is not null-checked
        // here.
        ArrayList<String> allTypes = getArguments().getStringArrayList("extra.original.info");
        ArrayList<String> selectedTypes = getArguments().getStringArrayList("extra.filter.info");
        // Copies into new ArrayLists so the adapter always gets a mutable, non-null list; a null
        // or empty argument gives an empty list.
        final List<String> allTypesList = new ArrayList<>();
        if (allTypes != null && allTypes.size() > 0) {
            allTypesList.addAll(allTypes);
        }
        List<String> selectedTypesList = new ArrayList<>();
        if (selectedTypes != null && selectedTypes.size() > 0) {
            selectedTypesList.addAll(selectedTypes);
        }
        this.originalInfo = allTypesList;
        this.filterInfo = selectedTypesList;
        // The adapter keeps selectedTypesList itself rather than a copy, so its add and remove
        // calls change this list.
        this.adapter = new ApprovalStatusAdapter(allTypesList, selectedTypesList);
        this.adapter.setOnStatusChangeListener(new OnStatusChangeListener() {
            @Override
            public void onStatusClicked(String type) {

            }

            // Wraps the one status in a list to reuse the bulk methods. Their Result values are
            // dropped, so a duplicate add or a remove of an absent status changes nothing.
            @Override
            public void onStatusChecked(String status, boolean checked) {
                List<String> statuses = new ArrayList<>();
                statuses.add(status);
                if(checked)
                    ApprovalStatusDialog.this.adapter.addStatuses(statuses);
                else
                    ApprovalStatusDialog.this.adapter.removeStatuses(statuses);
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        this.recyclerView.setHasFixedSize(true);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle("Approval Status").setView(contentView).setCancelable(false).setPositiveButton(StringRes.apply,
                null).setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel reports no selection, though any ticks made so far remain in the
                // adapter's list.
                if (ApprovalStatusDialog.this.listener != null) {
                    ApprovalStatusDialog.this.listener.onCancel();
                }
                ApprovalStatusDialog.this.dismiss();
            }
        }).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // replaces the positive button's default handling so the selection is reported first
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ApprovalStatusDialog.this.listener != null) {
                            ApprovalStatusDialog.this.listener.onApply(ApprovalStatusDialog.this
                                    .adapter.getSelectedStatuses());
                        }
                        ApprovalStatusDialog.this.dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Takes the host context as the listener when it implements ApprovalStatusListener, replacing
     * one given earlier through setListener. onDetach clears whichever listener is set.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ApprovalStatusListener) {
            this.listener = (ApprovalStatusListener) context;
        }
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void setListener(ApprovalStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Draws one row per entry of items and keeps the ticked statuses in selectedStatuses. Both
     * lists are held as passed in, not copied.
     */
    class ApprovalStatusAdapter extends RecyclerView.Adapter<ApprovalStatusAdapter.ApprovalStatusViewHolder> {
        private List<String> items;
        private List<String> selectedStatuses;
        private OnStatusChangeListener statusListener;

        class ApprovalStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private CheckBox checkBox;
            /**
             * Kept per holder, so the two-second click gate applies to each row on its own.
             */
            private long lastClickTime = 0;
            private String status;
            private TextView statusText;

            ApprovalStatusViewHolder(View v) {
                super(v);
                this.checkBox = (CheckBox) v.findViewById(IdRes.checkBox);
                this.statusText = (TextView) v.findViewById(IdRes.statusText);
                v.setOnClickListener(this);
            }

            /**
             * Detaches the check listener before setting the box, so the programmatic check does
             * not fire onStatusChecked and re-add the status. The listener is attached again only
             * at the end.
             */
            void bind(String status) {
                this.status = status;
                this.checkBox.setOnCheckedChangeListener(null);
                this.statusText.setText(this.status);
                // A row is ticked when any non-empty selected status equals its text ignoring
                // case, e.g. a selected "OPEN" ticks the row "Open". The box is only ever set to
                // true here. Because each position has its own view type, a holder is reused only
                // for the same row.
                if (ApprovalStatusAdapter.this.selectedStatuses.size() > 0) {
                    for (String selectedStatus : ApprovalStatusAdapter.this.selectedStatuses) {
                        if (!(TextUtils.isEmpty(selectedStatus) || TextUtils.isEmpty(this.status) || !this.status.equalsIgnoreCase(selectedStatus))) {
                            this.checkBox.setChecked(true);
                            break;
                        }
                    }
                }
                this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (ApprovalStatusAdapter.this.statusListener != null) {
                            ApprovalStatusAdapter.this.statusListener.onStatusChecked(ApprovalStatusViewHolder.this.status, isChecked);
                        }
                    }
                });
            }

            /**
             * Forwards onStatusClicked only when the clicked view's id is IdRes.checkBox, and this
             * handler sits on the row's root view. Example: clicks at 10000 ms and 11500 ms are
             * 1500 ms apart, so the second is dropped, while a click at 12000 ms passes.
             */
            public void onClick(View v) {
                // ignore clicks that come within two seconds of the previous one
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 2000L) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    if (IdRes.checkBox == v.getId() && ApprovalStatusAdapter.this.statusListener != null) {
                        ApprovalStatusAdapter.this.statusListener.onStatusClicked(this.status);
                    }
                }
            }
        }

        ApprovalStatusAdapter(List<String> originalStatuses, List<String> selectStatuses) {
            initLists(originalStatuses, selectStatuses);
        }

        /**
         * Null lists become empty ones, so later size() and add calls need no null checks.
         */
        private void initLists(List<String> originalStatuses, List<String> selectStatuses) {
            List<String> allList = originalStatuses == null ? new ArrayList<String>() : originalStatuses;
            List<String> selectedList = selectStatuses == null ? new ArrayList<String>() : selectStatuses;
            this.items = allList;
            this.selectedStatuses = selectedList;
        }

        /**
         * Rejects null or empty text and any status already selected in any case, and appends
         * anything else. Example: with "Open" selected, addStatus("OPEN") finds index 0 and fails
         * without changing the list.
         */
        public Result addStatus(String status) {
            if (TextUtils.isEmpty(status)) {
                return Result.failure("Invalid Status");
            }
            if (indexOfStatus(status) >= 0) {
                return Result.failure(String.format("Status '%s' already added", new Object[]{status}));
            }
            this.selectedStatuses.add(status);
            return Result.success();
        }

        /**
         * Returns one Result per input in input order; a failure does not stop the remaining
         * statuses.
         */
        public List<Result> addStatuses(List<String> statuses) {
            List<Result> result = new ArrayList();
            for (String doc : statuses) {
                result.add(addStatus(doc));
            }
            return result;
        }

        /**
         * Returns the first index whose entry equals doc ignoring case, or -1 when doc is null,
         * empty or unmatched. Null entries never match, because equalsIgnoreCase(null) is false.
         */
        public int indexOfStatus(String doc) {
            int i = 0;
            while (i < this.selectedStatuses.size()) {
                String selectedDocType = this.selectedStatuses.get(i);
                if (TextUtils.isEmpty(doc) || !doc.equalsIgnoreCase(selectedDocType)) {
                    i++;
                } else {
                    return i;
                }
            }
            return -1;
        }

        public ApprovalStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ApprovalStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemApprovalStatus,
                    parent, false));
        }

        /**
         * A status that is empty or not selected returns a failure and changes nothing. Otherwise
         * only the first case-insensitive match is removed, and the break stops the loop from
         * reading the shifted list. Example: ["Open", "OPEN"] minus "open" leaves ["OPEN"].
         */
        public Result removeStatus(String doc) {
            if (TextUtils.isEmpty(doc)) {
                return Result.failure("Invalid Status");
            }
            if (indexOfStatus(doc) < 0) {
                return Result.failure(String.format("Status '%s' already added", new Object[]{doc}));
            }
            for (int j = 0; j < this.selectedStatuses.size(); j++) {
                String selectedDocType = this.selectedStatuses.get(j);
                if (!(TextUtils.isEmpty(selectedDocType) || TextUtils.isEmpty(doc) || !selectedDocType.equalsIgnoreCase(doc))) {
                    this.selectedStatuses.remove(j);
                    break;
                }
            }
            return Result.success();
        }

        public List<Result> removeStatuses(List<String> statuses) {
            List<Result> result = new ArrayList();
            for (String doc : statuses) {
                result.add(removeStatus(doc));
            }
            return result;
        }

        /**
         * Returns the adapter's own list, so callers see and can change the live selection.
         */
        public List<String> getSelectedStatuses() {
            return this.selectedStatuses;
        }

        public void onBindViewHolder(ApprovalStatusViewHolder holder, int position) {
            holder.bind(this.items.get(position));
        }

        public void setOnStatusChangeListener(OnStatusChangeListener listener) {
            this.statusListener = listener;
        }

        public int getItemCount() {
            return this.items == null ? 0 : this.items.size();
        }

        public long getItemId(int position) {
            return (long) position;
        }

        // every row gets its own view type
        public int getItemViewType(int position) {
            return position;
        }
    }
    /**
     * Row callbacks from the holders: onStatusClicked after a debounced row click, and
     * onStatusChecked on each check-box change made outside bind.
     */
    public interface OnStatusChangeListener {
        void onStatusClicked(String status);

        void onStatusChecked(String status, boolean isChecked);
    }

    public static interface ApprovalStatusListener {
        void onApply(List<String> list);

        void onCancel();
    }
}
