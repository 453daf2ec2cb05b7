/*
 * Shows a purchase order's unit price and lets the user edit it through quantity and total. The
 * order comes from the hosting PurchaseOrderActivity's controller. When the view is created, the
 * fragment opens a Realm, reads the decimal-place setting, and loads quantity, total and unit
 * price from the order's tax-rate, shipping-cost and total-weight fields. Tapping the price field
 * opens a dialog. Saving that dialog parses both inputs, derives the unit price as total divided
 * by quantity and refreshes the field. savePrices writes the three values back inside a Realm
 * transaction, and onDestroy closes the Realm.
 */
package app.picker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import app.cart.CartService;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import data.realm.PurchaseOrderRealmProvider;
import g9.NumberFormatter;
import g9.DecimalInputFilter;
import io.realm.Realm;
import purchaseorder.PurchaseOrder;

public class PriceEditFragment extends BaseFragment implements View.OnClickListener {
    private TextInputEditText priceInput;
    /**
     * Opened in onViewCreated and closed in onDestroy; savePrices only works between those two
     * points.
     */
    private Realm realm;
    /**
     * Decimal count used both to format every shown number and to limit what can be typed.
     */
    private int decimalPoints;

    /**
     * Working values edited by the dialog; they stay in this fragment until savePrices persists
     * them.
     */
    double quantity;
    double total;
    double unitPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentPriceEdit, container, false);
    }

    private void showPriceDialog(PurchaseOrder purchaseOrder) {
        View dialogView = getLayoutInflater().inflate(LayoutIds.dialogPriceEdit, null);

        TextInputLayout quantityLayout = (TextInputLayout) dialogView.findViewById(IdResIds.quantityLayout);
        TextInputEditText quantityInput = (TextInputEditText) dialogView.findViewById(IdResIds.quantityInput);

        TextInputLayout totalLayout = (TextInputLayout) dialogView.findViewById(IdResIds.totalLayout);
        TextInputEditText totalInput = (TextInputEditText) dialogView.findViewById(IdResIds.totalInput);

        // A zero quantity is shown as 1 so the user starts with a non-zero divisor; the field
        // keeps 0 unless the dialog is saved.
        quantityInput.setText(quantity == 0 ? NumberFormatter.format(1,
                decimalPoints) : NumberFormatter.format(quantity, decimalPoints));
        totalInput.setText(NumberFormatter.format(total, decimalPoints));

        // Read-only for statuses 2-5, orders with a warehouse, or saved orders without the modify permission
        if (2 == purchaseOrder.getStatus() || 3 == purchaseOrder.getStatus()
                || 4 == purchaseOrder.getStatus() || 5 == purchaseOrder.getStatus()
                || purchaseOrder.getWarehouse() != null || 1 == purchaseOrder.getStatus()
                && !getRepository().hasAccess("AllowToModifySavedPurchaseOrder")) {
            // Both the layouts and the inputs are disabled, so values stay visible but cannot be
            // typed into.
            quantityLayout.setEnabled(false);
            quantityInput.setEnabled(false);

            totalLayout.setEnabled(false);
            totalInput.setEnabled(false);
        }

        // The same decimalPoints drives input limiting here and formatting on focus loss, so typed
        // and shown precision agree.
        quantityInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, decimalPoints)});
        totalInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, decimalPoints)});
        quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                // On losing focus the text is rewritten in formatted form; blank or unparsable
                // text becomes 0.
                if (!onFocus) {
                    double value = 0;
                    if (quantityInput.getText() != null && !TextUtils.isEmpty(quantityInput.getText().toString().trim())) {
                        try {
                            value = Double.parseDouble(quantityInput.getText().toString());
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    quantityInput.setText(NumberFormatter.format(value, decimalPoints));
                }
            }
        });

        totalInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                if (!onFocus) {
                    double value = 0;
                    if (totalInput.getText() != null && !TextUtils.isEmpty(totalInput.getText().toString().trim())) {
                        try {
                            value = Double.parseDouble(totalInput.getText().toString().trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    totalInput.setText(NumberFormatter.format(value, decimalPoints));
                }
            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(Strings.priceDialogTitle))
                .setView(dialogView);

        // && binds tighter than ||, so the permission check only affects status 1, while statuses
        // 2 to 5 or any warehouse lock the order regardless. A locked order gets a lone button
        // labelled cancel with no save action.
        if (2 == purchaseOrder.getStatus() || 3 == purchaseOrder.getStatus()
                || 4 == purchaseOrder.getStatus() || 5 == purchaseOrder.getStatus()
                || purchaseOrder.getWarehouse() != null || 1 == purchaseOrder.getStatus()
                && !getRepository().hasAccess("AllowToModifySavedPurchaseOrder")) {
            alertDialog.setPositiveButton(getString(Strings.cancel), null);
        } else {
            alertDialog.setPositiveButton(getString(Strings.save),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A parse failure keeps the previous quantity rather than zeroing it.
                            // The focus listener only reformats on focus loss, so text still being
                            // edited is parsed raw here.
                            if (quantityInput.getText() != null) {
                                try {
                                    quantity = Double.parseDouble(quantityInput.getText().toString().trim());
                                } catch (NumberFormatException ignored) {
                                }
                            }

                            if (totalInput.getText() != null) {
                                try {
                                    total = Double.parseDouble(totalInput.getText().toString().trim());
                                } catch (NumberFormatException ignored) {
                                }
                            }

                            // Example: total 25 over quantity 4 gives a unit price of 6.25. A
                            // saved quantity of 0 gives a unit price of 0.
                            unitPrice = quantity == 0 ? 0 : total / quantity;
                            // Only the shown field changes; nothing reaches the order until
                            // savePrices runs.
                            updatePriceInput();
                        }
                    }).setNegativeButton(getString(Strings.cancel), null);
        }

        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onViewCreated, so savePrices must not be called after
        // destruction.
        realm.close();
    }

    @Override
    public void onClick(View view) {
        // The order is re-read on each tap, so the read-only check uses its current status and
        // warehouse.
        if (view.getId() == IdResIds.priceInput) {
            showPriceDialog(getPurchaseOrderController().getSession());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the shown price each time the fragment returns to the foreground; the save
        // handler also refreshes it after updating the field values.
        updatePriceInput();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        priceInput = (TextInputEditText) view.findViewById(IdResIds.priceInput);
        // Each fragment opens its own Realm for the current profile, matched by the close in
        // onDestroy.
        realm = PurchaseOrderRealmProvider.openRealm(getRepository());
        // Passes 0 as the default when the setting is absent.
        decimalPoints = getRepository().getSetting("purchaseOrderPriceDecimalPoint", 0).intValue();
        priceInput.setOnClickListener(this);

        // The order's tax-rate, shipping-cost and total-weight fields hold this screen's quantity,
        // total and unit price. savePrices writes back to the same three fields.
        quantity = getPurchaseOrderController().getSession().getTaxRate();
        total = getPurchaseOrderController().getSession().getShippingCost();
        unitPrice = getPurchaseOrderController().getSession().getTotalWeight();
    }

    public void savePrices() {
        // All three setters run in one transaction on this fragment's Realm, so they commit
        // together.
        realm.beginTransaction();
        getPurchaseOrderController().getSession().setTaxRate(quantity);
        getPurchaseOrderController().getSession().setShippingCost(total);
        getPurchaseOrderController().getSession().setTotalWeight(unitPrice);
        realm.commitTransaction();
    }

    private CartService getPurchaseOrderController() {
        // Requires a PurchaseOrderActivity host: another host makes the cast fail, and
        // requireActivity throws when detached.
        return ((PurchaseOrderActivity) requireActivity()).getOrderManager();
    }

    private void updatePriceInput() {
        // Called from onResume and after a dialog save, so the field always reflects the current
        // unitPrice.
        priceInput.setText(NumberFormatter.format(unitPrice, decimalPoints));
    }
}
