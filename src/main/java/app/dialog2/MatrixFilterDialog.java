/*
 * Lets the user enter quantities for the variants of one matrix item and hands the chosen variants
 * back as costed items. onCreateDialog looks up the item whose id came through newInstance, turns
 * each variant into a MatrixModuleItem row (vendor name, vendor code as X, vendor contact as Y)
 * and shows the rows in a QuantityAdapter list. Two spinners built by setupFilters narrow the rows
 * by X and Y through filterItems, carrying the adapter's quantities across each refilter. On
 * confirm, the quantities are checked against the optional limit, matched back to variants by
 * vendor name in buildSelections, and passed to the FilterListener along with the code from the
 * arguments.
 */
package app.dialog2;

import app.adapters2.QuantityAdapter;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import common.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.StockType;
import app.feed.api.StringIds;
import app.inventory.data.MatrixItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.VariantItem;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.KeyboardUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatrixFilterDialog extends DialogFragment implements View.OnClickListener {
    private QuantityAdapter itemAdapter;
    private Spinner firstFilterSpinner;
    private Spinner secondFilterSpinner;
    private FilterListener listener;
    private UserProfile session;
    /**
     * The looked-up matrix item; it stays null when the id argument is missing, zero, not found,
     * or not a MATRIX-priced MatrixItem, and confirm then sends nothing.
     */
    private MatrixItem matrix;
    /**
     * One row per non-null variant, built once in onCreateDialog; every filter runs against this
     * full list.
     */
    private List<MatrixModuleItem> allItems;
    /**
     * The rows currently shown; when no filter is active it is the same list object as allItems.
     */
    private List<MatrixModuleItem> filteredItems;
    /**
     * Quantities keyed by the text that buildSelections compares with variant vendor names; set at
     * creation, replaced from the adapter on each spinner change, and read on confirm.
     */
    private HashMap<String, Double> quantities;
    private TextView firstFilterLabel;
    private TextView secondFilterLabel;
    /**
     * Code read from the arguments and handed back unchanged with the selections.
     */
    private String code = null;
    /**
     * Zero by default, which isOverQuantityLimit treats as no limit.
     */
    private double quantityLimit;

    /**
     * Produces one CostedItem for each variant whose vendor name equals, ignoring case, a key with
     * a positive quantity; zero, negative and null quantities are dropped. For example, {"ab"=2,
     * "cd"=0} with variants named "AB" and "CD" yields one item for AB with quantity 2. Two
     * variants sharing a name each get an item with the same quantity, and a key that matches no
     * variant adds nothing.
     */
    private List<CostedItem> buildSelections(MatrixItem matrix, HashMap<String, Double> quantities) {
        List<CostedItem> list = new ArrayList<>();
        if (quantities != null && matrix != null) {
            for (Map.Entry<String, Double> entry : quantities.entrySet()) {
                if (entry != null && entry.getKey() != null && entry.getValue() != null && entry.getValue() > 0) {
                    for (VariantItem v : matrix.getVariants()) {
                        if (v != null && !TextUtils.isEmpty(v.getVendorName()) && v.getVendorName().equalsIgnoreCase(entry.getKey())) {
                            CostedItem costedItem = new CostedItem(matrix, null, v, null, null, entry.getValue());
                            list.add(costedItem);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Keeps rows whose X equals the first filter and whose Y equals the second, ignoring case; a
     * null, empty or "ALL" filter is not applied. With rows (red,S), (red,M), (blue,S), filters
     * "RED" and "ALL" keep the two red rows, while "red" with "s" keeps only (red,S). A row with
     * an empty X or Y never matches a filter on that axis.
     */
    private List<MatrixModuleItem> filterItems(String firstFilter, String secondFilter, List<MatrixModuleItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        List<MatrixModuleItem> filteredItems = new ArrayList<>();
        if (TextUtils.isEmpty(firstFilter) || firstFilter.equals("ALL")) firstFilter = null;
        if (TextUtils.isEmpty(secondFilter) || secondFilter.equals("ALL")) secondFilter = null;
        if (firstFilter != null && secondFilter != null) {
            for (MatrixModuleItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.getX()) && firstFilter.equalsIgnoreCase(item.getX())) {
                    if (!TextUtils.isEmpty(item.getY()) && secondFilter.equalsIgnoreCase(item.getY())) {
                        filteredItems.add(item);
                    }
                }
            }
        } else if (firstFilter != null) {
            for (MatrixModuleItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.getX()) && firstFilter.equalsIgnoreCase(item.getX())) {
                    filteredItems.add(item);
                }
            }
        } else if (secondFilter != null) {
            for (MatrixModuleItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.getY()) && secondFilter.equalsIgnoreCase(item.getY())) {
                    filteredItems.add(item);
                }
            }
        } else {
            // With no filter, the input list itself is returned rather than a copy, so the caller
            // ends up sharing it with allItems.
            return items;
        }
        return filteredItems;
    }

    /**
     * Stores the code and item id as arguments under the keys onCreateDialog reads; an id of zero
     * or less leads to an empty list.
     */
    public static MatrixFilterDialog newInstance(String code, long itemid) {
        MatrixFilterDialog dialog = new MatrixFilterDialog();
        Bundle args = new Bundle();
        args.putString("sh.ce", code);
        args.putLong("im.id", itemid);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as {@link #newInstance(String, long)}, with the listener that receives the picked items
     * already set.
     */
    public static MatrixFilterDialog newInstance(String code, long itemid, FilterListener listener) {
        MatrixFilterDialog dialog = newInstance(code, itemid);
        // onAttach later replaces this listener if the host context itself implements
        // FilterListener.
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Fills the X spinner with the distinct vendor codes and the Y spinner with the distinct
     * vendor contacts, in order of first appearance, each led by "ALL". Duplicates are found with
     * exact, case-sensitive equality, while filterItems compares ignoring case, so "Red" and "red"
     * give two entries that select the same rows.
     */
    private void setupFilters(MatrixItem matrixItem) {
        firstFilterLabel.setText(getString(StringIds.matrixXFilter));
        secondFilterLabel.setText(getString(StringIds.matrixYFilter));
        List<String> xFiler = new ArrayList<>();
        List<String> yFilter = new ArrayList<>();
        if (matrixItem != null) {
            for (VariantItem v : matrixItem.getVariants()) {
                if (v != null && !TextUtils.isEmpty(v.getVendorCode())) {
                    boolean found = false;
                    for (String code : xFiler) {
                        if (!TextUtils.isEmpty(code) && code.equals(v.getVendorCode())) {
                            found = true;
                        }
                    }
                    if (!found) {
                        xFiler.add(v.getVendorCode());
                    }
                }
            }
            for (VariantItem v : matrixItem.getVariants()) {
                if (v != null && !TextUtils.isEmpty(v.getVendorContact())) {
                    boolean found = false;
                    for (String code : yFilter) {
                        if (!TextUtils.isEmpty(code) && code.equals(v.getVendorContact())) found = true;
                    }
                    if (!found) {
                        yFilter.add(v.getVendorContact());
                    }
                }
            }
        }
        // Index 0 is "ALL", so position 0 in either listener means that axis is unfiltered.
        xFiler.add(0, "ALL");
        yFilter.add(0, "ALL");
        ArrayAdapter<String> xAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, xFiler);
        firstFilterSpinner.setAdapter(xAdapter);
        // A spinner can report its initial selection to the listener after layout; with both
        // spinners at "ALL" that only reloads every row.
        firstFilterSpinner.setSelection(0);
        firstFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Quantities typed so far are pulled from the adapter first and passed back with
                // the new rows, so updateItems gets the current entries rather than those held at
                // the last refilter.
                quantities = itemAdapter.getQuantities();
                String filter2 = null;
                // The other spinner's current choice still applies, so changing X keeps any Y
                // filter in force.
                if (secondFilterSpinner.getSelectedItem() != null && !TextUtils.isEmpty(secondFilterSpinner.getSelectedItem().toString()) && !secondFilterSpinner.getSelectedItem().toString().equals("ALL")) {
                    filter2 = secondFilterSpinner.getSelectedItem().toString();
                }
                // Position 0 is "ALL", which filterItems would ignore anyway; this branch simply
                // passes null directly.
                if (position != 0) {
                    String filter1 = null;
                    if (firstFilterSpinner.getSelectedItem() != null && !TextUtils.isEmpty(firstFilterSpinner.getSelectedItem().toString()) && !firstFilterSpinner.getSelectedItem().toString().equals("ALL")) {
                        filter1 = firstFilterSpinner.getSelectedItem().toString();
                    }
                    filteredItems = filterItems(filter1, filter2, allItems);
                    itemAdapter.updateItems(quantities, filteredItems);
                } else {
                    filteredItems = filterItems(null, filter2, allItems);
                    itemAdapter.updateItems(quantities, filteredItems);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> yAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, yFilter);
        secondFilterSpinner.setAdapter(yAdapter);
        secondFilterSpinner.setSelection(0);
        // Mirrors the X listener with the roles of the two spinners swapped.
        secondFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                quantities = itemAdapter.getQuantities();
                String filter1 = null;
                if (firstFilterSpinner.getSelectedItem() != null && !TextUtils.isEmpty(firstFilterSpinner.getSelectedItem().toString()) && !firstFilterSpinner.getSelectedItem().toString().equals("ALL")) {
                    filter1 = firstFilterSpinner.getSelectedItem().toString();
                }
                if (position != 0) {
                    String filter2 = null;
                    if (secondFilterSpinner.getSelectedItem() != null && !TextUtils.isEmpty(secondFilterSpinner.getSelectedItem().toString()) && !secondFilterSpinner.getSelectedItem().toString().equals("ALL")) {
                        filter2 = secondFilterSpinner.getSelectedItem().toString();
                    }
                    filteredItems = filterItems(filter1, filter2, allItems);
                    itemAdapter.updateItems(quantities, filteredItems);
                } else {
                    filteredItems = filterItems(filter1, null, allItems);
                    itemAdapter.updateItems(quantities, filteredItems);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the view, loads the matrix rows and wires the buttons; it needs an attached activity,
     * since it inflates through getActivity() and reads string resources.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(LayoutIds.matrixFilterDialog, null);
        // The current account supplies the searcher's outlet and, on confirm, the access flag
        // checked in isOverQuantityLimit.
        session = SessionManager.getInstance().getCurrentAccount();
        firstFilterLabel = (TextView) view.findViewById(ResourceIds.matrixXLabel);
        firstFilterSpinner = (Spinner) view.findViewById(ResourceIds.matrixXSpinner);
        secondFilterLabel = (TextView) view.findViewById(ResourceIds.matrixYLabel);
        secondFilterSpinner = (Spinner) view.findViewById(ResourceIds.matrixYSpinner);
        RecyclerView itemRecyclerView = (RecyclerView) view.findViewById(ResourceIds.matrixItemList);
        code = null;
        RealmItemSearcher searcher = new RealmItemSearcher(session);
        searcher.setOutlet(session.getCopyDetail());
        searcher.setBusy(true);
        matrix = null;
        quantities = new HashMap<>();
        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        long itemId = 0;
        // Without arguments, itemId stays 0, so no lookup is done and both spinners show only
        // "ALL".
        if (getArguments() != null) {
            code = getArguments().getString("sh.ce");
            itemId = getArguments().getLong("im.id");
        }
        // The adapter starts with the same empty quantities map that the field holds.
        itemAdapter = new QuantityAdapter(view.getContext(), quantities, null);
        itemRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecyclerView.setHasFixedSize(true);
        itemRecyclerView.setAdapter(itemAdapter);
        // Only an item priced as MATRIX that is also a MatrixItem yields rows; any other result
        // leaves allItems empty.
        if (itemId > 0) {
            Item item = searcher.findItem(itemId);
            if (item != null && item.getPriceType() == StockType.MATRIX) {
                if (item instanceof MatrixItem) {
                    matrix = (MatrixItem) item;
                    if (matrix.getVariants().size() > 0) {
                        for (VariantItem v : matrix.getVariants()) {
                            if (v != null) {
                                // Vendor name becomes the row's barcode, vendor code its X and
                                // vendor contact its Y, matching the spinner values built in
                                // setupFilters.
                                MatrixModuleItem middayItem = new MatrixModuleItem(v.getItemId(), v.getVendorName(), v.getVendorCode(), v.getVendorContact());
                                allItems.add(middayItem);
                            }
                        }
                    }
                }
            }
            // filteredItems and allItems are now the same list object.
            filteredItems = allItems;

        }
        // Runs even when matrix is null, leaving only "ALL" in each spinner.
        setupFilters(matrix);
        itemAdapter.updateItems(quantities, filteredItems);
        // The dialog is not cancelable, so back presses and outside touches do not close it;
        // Cancel is the path that reports onCancelled, and AlertDialog closes itself after that
        // button.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(StringIds.matrixFilterTitle))
                .setView(view)
                .setCancelable(false).setPositiveButton(StringIds.confirm, null)
                .setNegativeButton(StringIds.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancelled();
                        }
                    }
                }).create();
        // The positive button gets its own handler once shown, so the selection can be collected before dismissing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm sends the selections only when at least one positive quantity
                        // matched a variant. The dialog is dismissed in every case.
                        // With a quantity limit set, a quantity over it keeps the dialog open
                        // unless the profile may exceed the inventory quantity limit.
                        if (isOverQuantityLimit()) {
                            // The cast truncates, so a limit of 7.5 is shown as 7.
                            android.widget.Toast.makeText(getContext(), "Max value allowed : " + (int) quantityLimit, android.widget.Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Nothing is sent when no matrix was loaded.
                        if (matrix!=null && allItems!=null) {
                           // Reads the quantities field, which is either the map given to the
                           // adapter at creation or the one most recently taken from the adapter
                           // by a spinner listener.
                           List<CostedItem> cartItemList = buildSelections(matrix, quantities);
                           if (cartItemList.size()>0 && listener != null){
                               listener.onItemsSelected(cartItemList, code);
                           }
                        }
                        dismiss();
                    }
                });
            }
        });
        // Hides any open soft keyboard in the host activity before the dialog appears.
        KeyboardUtils.hideKeyboard(getActivity());
        return dialog;
    }

    /**
     * A host context that implements FilterListener becomes the listener, replacing any one set
     * earlier through newInstance or setListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterListener) {
            listener = (FilterListener) context;
        }
    }

    /**
     * Clearing on detach also drops a listener set through setListener, so it has to be set again
     * before a later attach unless the host implements FilterListener.
     */
    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /** Same as {@link #newInstance(String, long)}. */
    public static MatrixFilterDialog create(String code, long itemid) {
        return newInstance(code, itemid);
    }

    /** Same as {@link #setListener(FilterListener)}. */
    public void setCallback(FilterListener listener) {
        setListener(listener);
    }

    /**
     * The most any one variant may be given; zero or less means no limit. The profile access flag
     * AllowToExceedQuantityLimitForInventory lifts it.
     */
    public void setQuantityLimit(double quantityLimit) {
        this.quantityLimit = quantityLimit;
    }

    /**
     * Checks every stored quantity, including those of rows hidden by the current filters, and
     * skips null values. With a limit of 10, a quantity of 12 returns true, while 10 itself passes
     * because only values strictly above the limit count.
     */
    private boolean isOverQuantityLimit() {
        if (quantityLimit <= 0 || quantities == null) return false;
        if (session != null && session.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) return false;
        for (Double q : quantities.values()) {
            if (q != null && q > quantityLimit) return true;
        }
        return false;
    }

    /**
     * Can be called before or after the dialog is shown, since confirm and cancel read the field
     * at click time.
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the costed items and the argument code on confirm, or a notice when Cancel is
     * pressed.
     */
    public interface FilterListener {

        void onItemsSelected(List<CostedItem> costedItems, String shopCode);

        void onCancelled();
    }

    /**
     * One list row per variant; it is non-static, so each instance is tied to the dialog that
     * created it.
     */
    public class MatrixModuleItem {
        private long itemId;
        private String barcode;
        private String x;
        private String y;

        /**
         * Private, so rows are only created by the dialog, in onCreateDialog.
         */
        private MatrixModuleItem(long itemId, String barcode, String xValue, String yValue) {
            this.itemId = itemId;
            this.barcode = barcode;
            this.x = xValue;
            this.y = yValue;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        @Override
        public String toString() {
            return "MatrixModuleItem{" +
                    "itemId='" + itemId + '\'' +
                    ", \nbarcode='" + barcode + '\'' +
                    ", \nx='" + x + '\'' +
                    ", \ny='" + y +
                    '}';
        }
    }

}
