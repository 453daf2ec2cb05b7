/*
 * Shows stock transfer notes in a RecyclerView, with a search on the note ID and a selection list
 * keyed by note ID. replaceNotes or setNotes resets both the full and the shown lists, and
 * applyFilter narrows the shown list by ID substring. Rows hide their checkbox but still keep its
 * checked state in step with the selection. A checkbox change reaches the listener only for a
 * shipped or partially shipped note that has a shipment item with an expected quantity above zero.
 */
package app.receiving.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import res.Strings;
import app.result.Result;

import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferNoteAdapter extends RecyclerView.Adapter<TransferNoteAdapter.TransferNoteViewHolder> {

    /**
     * onNoteOpened fires on any row tap, and onNoteChecked fires only after a checkbox change
     * passes the status and shipment checks.
     */
    public interface TransferNoteListener {
        void onNoteOpened(StockTransfer2 note);
        void onNoteChecked(StockTransfer2 note, boolean checked);
    }

    /**
     * allNotes is the unfiltered source, and visibleNotes is what the row count and binding read;
     * the two share one list until applyFilter builds a new one.
     */
    private List<StockTransfer2> allNotes;
    private List<StockTransfer2> visibleNotes;
    private TransferNoteListener listener;
    /**
     * Notes picked for receiving, kept unique by ID through addSelected and read by bind to set
     * each row's checkbox.
     */
    private final List<StockTransfer2> selectedNotes = new ArrayList<>();


    public TransferNoteAdapter() {
        assignNotes(null);
    }

    /**
     * Null becomes an empty list, and a non-null list is stored by reference in both fields.
     */
    private void assignNotes(List<StockTransfer2> notes) {
        if (notes == null) {
            notes = new ArrayList<>();
        }
        this.allNotes = notes;
        this.visibleNotes = notes;
    }

    public void replaceNotes(List<StockTransfer2> notes) {
        assignNotes(notes);
        notifyDataSetChanged();
    }

    public void setListener(TransferNoteListener listener) {
        this.listener = listener;
    }

    /**
     * Rejects IDs of zero or below and IDs already selected by returning a failure Result; the
     * note is added only on success.
     */
    public Result addSelected(StockTransfer2 note) {

        long id = note.getId();

        if (id > 0) {
            if (indexOfSelected(id) >= 0)
                return Result.failure(String.format("Document '%s' already added", id));
            selectedNotes.add(note);
        }

        else {
            return Result.failure("Invalid document ID");
        }

        return Result.success();
    }

    /**
     * Returns one Result per note, in input order, so a duplicate within the input fails at its
     * second position.
     */
    public List<Result> addAllSelected(List<StockTransfer2> notes) {

        List<Result> results = new ArrayList<>();

        for (StockTransfer2 note : notes) {
            results.add(addSelected(note));
        }

        return results;
    }

    /**
     * Fails for IDs of zero or below and for IDs not selected; otherwise it removes through
     * List.remove(Object), which matches by equals rather than by ID.
     */
    public Result removeSelected(StockTransfer2 note) {

        long id = note.getId();

        if (id > 0) {
            if (indexOfSelected(id) < 0)
                return Result.failure(String.format("Document '%s' already added", id));
            selectedNotes.remove(note);
        }

        else {
            return Result.failure("Invalid document ID");
        }

        return Result.success();
    }

    /**
     * Returns one Result per note, in input order.
     */
    public List<Result> removeAllSelected(List<StockTransfer2> notes) {

        List<Result> results = new ArrayList<>();

        for (StockTransfer2 note : notes) {
            results.add(removeSelected(note));
        }

        return results;
    }

    /**
     * Linear scan that returns the position of the first selected note with this ID, or -1.
     */
    public int indexOfSelected(long noteId) {

        for (int i = 0; i < selectedNotes.size(); i++) {

            StockTransfer2 note = selectedNotes.get(i);

            if (note.getId() == noteId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Only a query filters here: a null or blank query resets the shown list to allNotes, and
     * otherwise IDs are matched by substring, so "7" keeps notes 7, 17 and 70. Notes with IDs of
     * zero or below are dropped.
     */
    public void applyFilter(String query) {

        List<StockTransfer2> notes = new ArrayList<>();

        if (query != null && query.trim().length() > 0) {

            for (StockTransfer2 note : allNotes) {
                if (note.getId() > 0 && String.valueOf(note.getId()).toLowerCase().contains(query.toLowerCase())) {
                    notes.add(note);
                }
            }

            this.visibleNotes = notes;
            notifyDataSetChanged();
            return;
        }

        this.visibleNotes = allNotes;
        notifyDataSetChanged();
    }

    @Override
    public TransferNoteViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The row is inflated unattached, and its listeners are set once in the holder's
        // constructor.
        View background = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.transferNoteItem, parent, false);
        return new TransferNoteViewHolder(background);
    }

    @Override
    public int getItemCount() {
        return (visibleNotes == null ? 0 : visibleNotes.size());
    }

    @Override
    public void onBindViewHolder(TransferNoteViewHolder holder, int index) {
        holder.bind(visibleNotes.get(index));
    }

    /**
     * Holds one row's views and its bound note, and acts as both the row click listener and the
     * checkbox listener.
     */
    class TransferNoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private StockTransfer2 note;
        private CheckBox selectBox;
        private TextView noteNumberText;
        private TextView typeText;
        private TextView dateText;
        private TextView statusText;
        private TextView referenceText;

        public TransferNoteViewHolder(View background) {
            super(background);

            selectBox = background.findViewById(ResourceIds.selectBox);
            noteNumberText = background.findViewById(ResourceIds.documentNumber);
            typeText = background.findViewById(ResourceIds.documentType);
            dateText = background.findViewById(ResourceIds.documentDate);
            statusText = background.findViewById(ResourceIds.documentStatus);
            referenceText = background.findViewById(ResourceIds.transferFrom);

            selectBox.setOnCheckedChangeListener(this);
            background.setOnClickListener(this);
        }

        /**
         * The checkbox is hidden, but it still receives setChecked, so its listener is detached
         * while the bound state is applied.
         */
        public void bind(StockTransfer2 note) {

            this.note = note;

            // Set to GONE on every bind, so the row never shows the checkbox even though its
            // checked and enabled state are still kept up to date below.
            selectBox.setVisibility(View.GONE);

            boolean selected = false;

            if (selectedNotes.size() > 0) {
                for (StockTransfer2 selectedNote : selectedNotes) {
                    if (selectedNote.getId() == note.getId()) {
                        selected = true;
                        break;
                    }
                }
            }

            selectBox.setOnCheckedChangeListener(null);
            if (selected) {
                selectBox.setChecked(true);
            }

            else {
                selectBox.setChecked(false);
            }

            selectBox.setOnCheckedChangeListener(this);
            selectBox.setEnabled(true);
            selectBox.setAlpha(1.0f);

            // Only PARTIALLY_SHIPPED and SHIPPED notes keep the box enabled; any other status gets
            // a dimmed, disabled box.
            if (StockTransfer2.TransferStatus.PARTIALLY_SHIPPED != note.getStatus()) {
                if (StockTransfer2.TransferStatus.SHIPPED != note.getStatus()) {
                    selectBox.setEnabled(false);
                    selectBox.setAlpha(0.3f);
                }
            }

            // An ID of zero shows a dash; any other ID shows as, for example, "# 42".
            noteNumberText.setText(note.getId() == 0 ? " - " : String.format("# %s", note.getId()));
            typeText.setText("Transfer Note");
            dateText.setText(note.getTransferDate() != null ? DateUtils.formatSimpleDate(note.getTransferDate()) : " - ");
            // Statuses other than the seven listed, including null, show an empty label.
            statusText.setText(
                    StockTransfer2.TransferStatus.CANCELLED == note.getStatus() ? "CANCELLED" :
                            StockTransfer2.TransferStatus.CONFIRMED == note.getStatus() ? "CONFIRMED" :
                                    StockTransfer2.TransferStatus.COMPLETED == note.getStatus() ? "COMPLETED" :
                                            StockTransfer2.TransferStatus.PARTIALLY_SHIPPED == note.getStatus() ? "PARTIALLY SHIPPED" :
                                                    StockTransfer2.TransferStatus.RECEIVED == note.getStatus() ? "RECEIVED" :
                                                            StockTransfer2.TransferStatus.SAVED == note.getStatus() ? "SAVED" :
                                                                    StockTransfer2.TransferStatus.SHIPPED == note.getStatus() ? "SHIPPED" : "");
            // The source location is set as it is, with no dash placeholder for an empty value.
            referenceText.setText(note.getTransferFrom());
        }

        /**
         * Three gates each end in a toast, force the box off and return: the status must be
         * SHIPPED or PARTIALLY_SHIPPED, the note must have at least one shipment, and some item
         * must have an expected quantity above zero. These checks run for unchecking too.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (StockTransfer2.TransferStatus.PARTIALLY_SHIPPED != note.getStatus()) {
                if (StockTransfer2.TransferStatus.SHIPPED != note.getStatus()) {
                    Toast.makeText(
                            itemView.getContext(),
                            String.format("Unable to add Transfer Note '%s' with no items shipped", note.getId()),
                            Toast.LENGTH_LONG
                    ).show();
                    selectBox.setChecked(false);
                    return;
                }
            }

            boolean allowed = false;

            if (note.getShipments() != null && note.getShipments().size() >= 1) {

                // The break leaves only the inner item loop, so scanning goes on through later
                // shipments, but allowed stays true once set.
                for (ShipmentDocument itemGroup : note.getShipments()) {

                    for (ShipmentItem item : itemGroup.getShipmentItems()) {
                        if (item.getExpectedQuantity() > 0) {
                            allowed = true;
                            break;
                        }
                    }
                }
            }

            else {
                Toast.makeText(
                        itemView.getContext(),
                        String.format("Unable to add Transfer Note '%s' with no items shipped", note.getId()),
                        Toast.LENGTH_LONG
                ).show();
                selectBox.setChecked(false);
                return;
            }

            if (!allowed) {
                // Uses the Toast.makeText overload that takes a string resource ID.
                Toast.makeText(
                        itemView.getContext(),
                        Strings.transferNoteNothingShipped,
                        Toast.LENGTH_LONG
                ).show();
                selectBox.setChecked(false);
                return;
            }

            // The listener gets the change only after every gate passes, and selectedNotes is not
            // changed here.
            if (listener != null) {
                listener.onNoteChecked(note, isChecked);
            }
        }

        @Override
        public void onClick(View view) {
            // A tap on the row opens the note whatever its status.
            if (listener != null) {
                listener.onNoteOpened(note);
            }
        }
    }

    /** Same as replaceNotes. */
    public void setNotes(List<StockTransfer2> notes) {
        replaceNotes(notes);
    }
}
