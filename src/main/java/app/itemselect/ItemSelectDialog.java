/*
 * Shows a dialog that lists SKU strings. Unless the mode is 0, it also shows a search box that
 * filters the list as the user types. newInstance stores the SKUs, the preselected SKUs and the
 * mode in the arguments. onCreate reads them into fields before onCreateDialog builds the view and
 * hands them to ItemSelectAdapter. When Done is pressed with at least one SKU selected, the
 * selection goes to the ItemSelectListener and the dialog closes. In mode 0 it is reported as
 * removed, otherwise as added. setListener must be called before Done can report a selection.
 */
package app.itemselect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.ItemSelectAdapter;
import g9.DialogBuilder;
import selection.Layouts;
import selection.MenuIds;
import selection.Strings;

public class ItemSelectDialog extends DialogFragment implements SearchView.OnQueryTextListener {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same key for a value to
     * come back when the fragment is restored.
     */
    private static final String ARG_SKUS = "arg.fr.sk.te";
    private static final String ARG_SELECTED_SKU = "arg.fr.sd.sk.te";
    private static final String ARG_BY = "arg.fr.by";

    private ArrayList<String> skus;
    private ArrayList<String> selectedSkus;
    private ItemSelectListener listener;
    private ItemSelectAdapter adapter;
    /**
     * 0 hides the search box and reports the selection as removed; any other value keeps search
     * and reports it as added.
     */
    private int mode;

    public ItemSelectDialog() {
        // Required empty public constructor
    }

    /**
     * The three values travel in the arguments bundle so they are restored with the fragment; onCreate
     * reads them back under the same keys.
     */
    public static ItemSelectDialog newInstance(ArrayList<String> skus, ArrayList<String> selectedSkus, int mode) {
        ItemSelectDialog fragment = new ItemSelectDialog();
        Bundle b = new Bundle();
        b.putStringArrayList(ARG_SKUS, skus);
        b.putStringArrayList(ARG_SELECTED_SKU, selectedSkus);
        b.putInt(ARG_BY, mode);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = requireActivity().getLayoutInflater().inflate(Layouts
                .dialog_item_select, null);
        RecyclerView recyclerView = dialogView.findViewById(MenuIds
                .recycler_view);
        SearchView searchView = dialogView.findViewById(MenuIds
                .search_view);
        // The listener is set even in mode 0, where the search view is hidden and so gets no
        // typing.
        searchView.setOnQueryTextListener(this);

        if (mode == 0) {
            searchView.setVisibility(View.GONE);
        }

        adapter = new ItemSelectAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Passes the full list and the preselected SKUs; the search filter later narrows what the
        // adapter shows.
        adapter.setData(skus, selectedSkus);

        // Not cancelable, so only the buttons close it, and Cancel dismisses the fragment. The
        // Done listener is null here and replaced in onShow. AlertDialog's own button handling
        // would close the dialog even when nothing is selected.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(Strings.select_items_title)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(getString(Strings
                        .action_done), null)
                .setNegativeButton(getString(Strings.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The buttons are read in onShow because they are only reachable once the dialog
                // is shown. Setting the view's own click listener keeps the dialog open unless
                // dismiss is called.
                Button button = dialog.getButton(AlertDialog
                        .BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> selectedIds = adapter.getSelectedSkus();
                        // An empty selection shows a notice and leaves this dialog open; nothing
                        // is sent to the listener.
                        if (selectedIds.size() == 0) {
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(Strings.nothing_selected), true,
                                    getString(Strings.action_ok), null).show();
                        } else {
                            if (mode == 0) {
                                listener.onSelectionRemoved(selectedIds);
                            } else {
                                listener.onSelectionAdded(selectedIds);
                            }
                            dismiss();
                        }
                    }
                });

            }
        });

        return dialog;
    }

    /**
     * Runs before onCreateDialog, so the fields are ready when the view is built. With no
     * arguments both lists are empty and mode keeps its default 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            skus = getArguments().getStringArrayList(ARG_SKUS);
            selectedSkus = getArguments().getStringArrayList(ARG_SELECTED_SKU);
            mode = getArguments().getInt(ARG_BY);
        } else {
            skus = new ArrayList<>();
            selectedSkus = new ArrayList<>();
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Every change refilters the adapter, including the empty string after the box is cleared.
     * Returning false leaves SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return false;
    }

    /**
     * Implemented by the host. onSelectionRemoved is used in mode 0 and onSelectionAdded
     * otherwise, each with a non-empty list from the adapter.
     */
    public interface ItemSelectListener {
        void onSelectionAdded(ArrayList<String> skus);

        void onSelectionRemoved(ArrayList<String> skus);
    }
}
