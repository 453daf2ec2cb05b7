/*
 * Shows and edits one line of a transfer item check session. onCreate loads the line from
 * TransferItemCheckDao by the uid in the launch extras, fills the views, and locks editing when
 * the session status is closed. The quantity selector and the price (set through a dialog opened
 * by the save button) both feed updateTotalCost. The done menu writes quantity and price into the
 * Realm-backed item through saveItem and returns RESULT_OK. The cancel menu asks for confirmation,
 * then returns result code 1 with a removal message. The DAO opened in onCreate is closed in
 * onDestroy.
 */
package com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.design.widget.QuantitySelectorView;

import app.feed.api.StockType;
import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckItem;

import res.R;

import g9.DialogBuilder;
import g9.LogTags;
import g9.NumberFormatter;

import app.base2.BaseActivity;

import g9.DecimalInputFilter;

public class TransferItemCheckItemEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key under which the removal message is put on the result intent when the user deletes
     * the line from the cancel menu.
     */
    public static final String RESULT_MESSAGE_KEY = LogTags.makeTag("rn.mg.wn.de.im");
    private TextView titleView,itemCodeView,descriptionView;
    private View dataPanel;
    private QuantitySelectorView quantitySelector;
    private TextInputLayout priceLayout;
    private TextView priceInput;
    private TextView totalCostView,returnableView;
    private MaterialButton saveButton;
   private View customFieldContainer;
    private TextView customFieldLabel, customFieldValue;
    /**
     * Both come from the launch extras. sessionStatus decides whether editing and the menu are
     * allowed; itemUid is echoed back in every result intent.
     */
    private String sessionStatus,itemUid;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; onClick uses it to ignore
     * repeated taps within one second.
     */
    private long lastClickTime = 0;
    private TransferItemCheckItem item;
    /**
     * Read from the session setting in onCreate, with a default of 0. Every price and total shown
     * is formatted with this many decimals, and the price dialog's input filter also uses it.
     */
    private int priceDecimalPoints;
    /**
     * Stays null unless the extras carried an item uid; onDestroy closes it only when set.
     */
    private TransferItemCheckDao repository = null;

    /**
     * Recomputes the total shown under the price from the selector value and the price text; empty
     * or blank price text counts as 0. Example: quantity 3 and price "2.50" give 7.5, formatted to
     * priceDecimalPoints decimals inside the "(Total Cost RM …)" label.
     */
    private void updateTotalCost() {
        double quantity = quantitySelector.getCurrentValue();
        double price =  priceInput.getText() != null && !TextUtils.isEmpty(priceInput.getText().toString().trim()) ? Double.parseDouble(priceInput.getText().toString().trim()) : 0d;
        String totalCostText;
        // When either factor is 0, the total is shown as a formatted zero rather than computed.
        if (quantity == 0 || price == 0) {
            totalCostText = "(Total Cost RM "+ NumberFormatter.format(0d, priceDecimalPoints)+")";
            totalCostView.setText(totalCostText);
            return;
        }
        double totalCost = quantity * price;
        totalCostText = "(Total Cost RM "+ NumberFormatter.format(totalCost, priceDecimalPoints)+")";
        totalCostView.setText(totalCostText);
    }

    /**
     * Update the input values on the item object
     *
     * @return item with updated values
     */
    private TransferItemCheckItem saveItem() {
        double quantity = quantitySelector.getCurrentValue();
        // Empty price text yields null, so the item's existing price (weight) is kept while the
        // quantity (score) is always overwritten.
        Double price = (!TextUtils.isEmpty(priceInput.getText().toString()) ? Double.parseDouble(priceInput.getText().toString()) : null);
        // The item is a Realm-managed object, so its setters must run inside a write transaction
        // on the DAO's Realm; the commit makes the new values visible to other readers.
        repository.getRealm().beginTransaction();
        item.setScore(quantity);
        if (price != null) {
            item.setWeight(price);
        }
        repository.getRealm().commitTransaction();
        return item;
    }

    /**
     * Opens a dialog prefilled with the current price. On Update, the price text and total change
     * only when the dialog text is not blank. Text that fails to parse becomes 0 and is written
     * back as a formatted zero.
     */
    private void showPriceDialog(final Double price) {
        View view = getLayoutInflater().inflate(R.layout.edit_dialog, null);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_due_amount);
        final TextInputEditText priceEditText = (TextInputEditText) view.findViewById(R.id.edit_text_due_amount);
        // The entered price is limited by DecimalInputFilter using the same decimal count used for
        // display.
        priceEditText.setFilters(new InputFilter[]{new DecimalInputFilter(9,priceDecimalPoints)});

        priceEditText.setText(price == null ? null : NumberFormatter.format(price.doubleValue(), priceDecimalPoints));
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.add_price))
                .setView(view)
                .setPositiveButton(R.string.update_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (priceEditText.getText() != null && !TextUtils.isEmpty(priceEditText.getText().toString().trim())) {
                            double price = 0d;
                            try{
                                price = Double.parseDouble(priceEditText.getText().toString().trim()) ;
                            }catch(NumberFormatException nfe){}
                            priceInput.setText(NumberFormatter.format(price,priceDecimalPoints));
                            updateTotalCost();
                        }

                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Starts the editor for a result with the same extras as start: session id, session status and
     * item uid. Only the status and uid are read back in onCreate.
     */
    public static void launch(Activity activity, long id, int requestCode, String sessionStatus, String itemUid) {
        Intent intent = new Intent(activity, TransferItemCheckItemEditActivity.class);
        intent.putExtra("transferItemCheckSession.extra.id", id);
        intent.putExtra("transferItemCheckSession.extra.status", sessionStatus);
        intent.putExtra("transferItemCheckItem.extra.uid", itemUid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Handles taps on the save button, which opens the price dialog rather than saving; saving
     * happens from the done menu.
     */
    @Override
    public void onClick(View view) {

        // Ignore clicks within one second of the previous one
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (R.id.save_button == view.getId()) {
            // Passes the current price text as a Double, or null when the field is empty, so the
            // dialog starts blank.
            showPriceDialog(!TextUtils.isEmpty(priceInput.getText().toString())
                    ? Double.valueOf(Double.parseDouble(priceInput.getText().toString()))
                    : null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The item is looked up only when a uid extra is present. Missing extras, a missing uid,
        // or a uid with no stored line all leave item null.
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.getString("transferItemCheckItem.extra.uid") != null) {
            sessionStatus = extras.getString("transferItemCheckSession.extra.status");
            itemUid = extras.getString("transferItemCheckItem.extra.uid");
            repository = new TransferItemCheckDao(getSession());

            item = repository.findItemByUid(itemUid);
        }

        // Everything below dereferences item, so the activity cannot run without one.
        if (item == null) {
            throw new AssertionError("A valid (non-null) item object is required to be passed from the caller activity.");
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            String itemtitle = getString(R.string.unnamed_item);

            if(!TextUtils.isEmpty(item.getName())) {
            itemtitle = item.getName();
            }
            // Uses the item name as the title, or the unnamed-item string when the name is empty.
            actionBar.setTitle(String.format("%s", itemtitle));
        }

        setContentView(R.layout.activity_transfer_item_check_item_edit);

        titleView = (TextView) findViewById(R.id.item_title_value);
        itemCodeView = (TextView)findViewById(R.id.item_code_value);
        descriptionView = (TextView) findViewById(R.id.description_value);
        dataPanel = findViewById(R.id.data_panel);
        quantitySelector = (QuantitySelectorView) findViewById(R.id.quantity_selector);
        priceLayout = (TextInputLayout) findViewById(R.id.price_layout);
        priceInput = (TextView) findViewById(R.id.edit_value);
        totalCostView = (TextView) findViewById(R.id.total_cost_value);
        saveButton = (MaterialButton) findViewById(R.id.save_button);
        returnableView = (TextView)findViewById(R.id.returnablevalue);
        customFieldContainer = findViewById(R.id.custom_field_container);
        customFieldLabel = (TextView) findViewById(R.id.custom_field_label);
        customFieldValue = (TextView) findViewById(R.id.custom_field_value);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        invalidateOptionsMenu();

        saveButton.setOnClickListener(this);

        // Both decimal counts default to 0 when the session has no setting, which limits the
        // selector to whole numbers.
        int quantityDecimalPoints = getSession().getSetting("transferNoteQuantityDecimalPoint", 0);
        priceDecimalPoints = getSession().getSetting("transferNotePriceDecimalPoint", 0);

        quantitySelector.setEnabled(true);
        quantitySelector.setMaximumFractionDigits(quantityDecimalPoints);

        saveButton.setEnabled(true);
        // Sessions in any of these four statuses, compared case-insensitively, are read-only. The
        // quantity selector and price button are disabled, and onCreateOptionsMenu hides the
        // cancel/done menu for the same statuses.
        if("CONFIRMED".equalsIgnoreCase(sessionStatus) || "CANCELLED".equalsIgnoreCase(sessionStatus) || "COMPLETED".equalsIgnoreCase(sessionStatus) || "POSTED".equalsIgnoreCase(sessionStatus)) {
            quantitySelector.setEnabled(false);

            saveButton.setEnabled(false);

        }


        // Custom Field
        String userName = getSession().getUsername();
        SharedPreferences sharedPreferences = getSession().getLegacyPreferences();
        // The preference key is the fixed prefix plus the username, so each user has their own
        // choice of which custom field to show.
        String customFieldKey = "tr.im.ck.sd.dy.cm.fd" + userName;
        String customFieldName = sharedPreferences.getString(customFieldKey, null);
        // The container stays hidden when no choice is stored. A stored name that matches none of
        // the fifteen labels shows the container with the default label and an empty value.
        customFieldContainer.setVisibility(View.GONE);
        customFieldLabel.setText(getString(R.string.show));
        if (!TextUtils.isEmpty(customFieldName)) {
            customFieldContainer.setVisibility(View.VISIBLE);
            // Each label, compared case-insensitively, selects one item getter for the displayed
            // value. For example, "custom field 3" shows getBatchCode under the label "Custom
            // Field 3".
            if ("Custom Field 1".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getGroupName());
                customFieldLabel.setText("Custom Field 1");
            } else if ("Custom Field 2".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getDeviceName());
                customFieldLabel.setText("Custom Field 2");
            } else if ("Custom Field 3".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getBatchCode());
                customFieldLabel.setText("Custom Field 3");
            } else if ("Custom Field 4".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getOutletName());
                customFieldLabel.setText("Custom Field 4");
            } else if ("Custom Field 5".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getLocationName());
                customFieldLabel.setText("Custom Field 5");
            } else if ("Custom Field 6".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getContactName());
                customFieldLabel.setText("Custom Field 6");
            } else if ("Custom Field 7".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getShortCode());
                customFieldLabel.setText("Custom Field 7");
            } else if ("Custom Field 8".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getItemCategory());
                customFieldLabel.setText("Custom Field 8");
            } else if ("Custom Field 9".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getItemDescription());
                customFieldLabel.setText("Custom Field 9");
            } else if ("Custom Field 10".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getUnit());
                customFieldLabel.setText("Custom Field 10");
            } else if ("Custom Field 11".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getComment());
                customFieldLabel.setText("Custom Field 11");
            } else if ("Custom Field 12".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getItemTitle());
                customFieldLabel.setText("Custom Field 12");
            } else if ("Custom Field 13".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getSubtitle());
                customFieldLabel.setText("Custom Field 13");
            } else if ("Custom Field 14".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getReference());
                customFieldLabel.setText("Custom Field 14");
            } else if ("Custom Field 15".equalsIgnoreCase(customFieldName)) {
                customFieldValue.setText(item.getItemBarcode());
                customFieldLabel.setText("Custom Field 15");
            }
        }


        // Initial values come from the item: score is the quantity and weight is the price, left
        // blank when null.
        quantitySelector.setCurrentValue(item.getScore());
        priceInput.setText(item.getWeight() != null ? NumberFormatter.format(item.getWeight().doubleValue(), priceDecimalPoints): null);
        // Computed directly rather than through updateTotalCost. A null weight counts as 0, so the
        // initial total is a formatted zero.
        String totalCostText = "(Total Cost RM "+ NumberFormatter.format((item.getWeight() != null ? item.getWeight().doubleValue():0)*item.getScore(), priceDecimalPoints)+")";
        totalCostView.setText(totalCostText);


        titleView.setText(item.getName());
        itemCodeView.setText(item.getBarcode());
        descriptionView.setText(item.getSupplier());

        // The label depends only on the item's isSynced flag.
        returnableView.setText(item.isSynced()?"Returnable":"Non Returnable");

        // These listeners are attached after the initial values are set, so the setup above does
        // not trigger total recalculation.
        quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
            @Override
            public void onValueChanged(QuantitySelectorView view, double oldValue, double newValue) {
                updateTotalCost();
            }
        });

        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text starting with a dot gets a leading zero, e.g. ".5" becomes "0.5". That
                // setText re-enters this watcher, and the second pass takes the else branch and
                // updates the total.
                if (priceInput.getText() != null && !TextUtils.isEmpty(priceInput.getText().toString().trim())) {
                    if(".".equalsIgnoreCase(priceInput.getText().toString().substring(0,1))){
                        String newfield1value = "0"+priceInput.getText().toString();
                        priceInput.setText(newfield1value);
                    } else {
                        updateTotalCost();
                    }
                }
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cancel/done menu appears only when the activity was started for a result and the
        // session is not in one of the four closed statuses. Without the menu, nothing can be
        // saved or removed.
        if (getCallingActivity() != null && !"CANCELLED".equalsIgnoreCase(sessionStatus) && !"CONFIRMED".equalsIgnoreCase(sessionStatus) && !"COMPLETED".equalsIgnoreCase(sessionStatus) && !"POSTED".equalsIgnoreCase(sessionStatus)) {
            getMenuInflater().inflate(R.menu.menu_cancel_done, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The DAO is closed before the superclass teardown; it is null when onCreate found no uid
        // in the extras.
        if(repository != null) {
            repository.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        } else if (R.id.cancel_menu == item.getItemId()) {
            if (getCallingActivity() != null) {

                // After confirmation, a message is built that names the item plus one identifier
                // chosen by price type, e.g. "Item 'Soap (12345)' removed" for a line that is
                // neither MATRIX nor SERIAL.
                DialogBuilder.createAlertDialogWithNegative(this, null, "Delete item from item cart?", true, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // Each saveItem() call here commits the current quantity and price (if
                        // set) in a transaction before returning the same item, whose fields build
                        // the message.
                        String deleteMsg =  StockType.MATRIX == saveItem().getPriceType() ?
                                "Item '" + saveItem().getName() + " (" + saveItem().getVendorName() + ")"  + "' removed"
                                : StockType.SERIAL == saveItem().getPriceType() ?
                                "Item '" + saveItem().getName() + " (" + saveItem().getSupplier() + ")" + "' removed"
                                : "Item '" + saveItem().getName() + " (" + saveItem().getBarcode() + ")" + "' removed";
                        Intent intent = new Intent();
                        intent.putExtra("transferItemCheckItem.extra.uid",itemUid);
                        intent.putExtra(RESULT_MESSAGE_KEY, deleteMsg);
                        // Result code 1 (not RESULT_OK) tells the caller this is a removal, with
                        // the uid and message as extras.
                        setResult(1,intent);
                        finish();
                    }
                }, getString(R.string.cancel),null).show();



            }

        } else if (R.id.done_menu == item.getItemId()) {
            if (getCallingActivity() != null) {
                // A zero or negative quantity shows an alert and returns without saving or
                // finishing, so the user stays on the screen.
                if(quantitySelector.getCurrentValue() <= 0) {
                    DialogBuilder.createAlertDialog(this, null, "Item cannot have 0 quantity or negative quantity.", true, getString(R.string.dismiss), null).show();
                    return true;
                }
                // The item is written before the result is set, so the caller can reload the line
                // by uid and see the new values.
                saveItem();
                Intent intent = new Intent();
                intent.putExtra("transferItemCheckItem.extra.uid",itemUid);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        } else {
            // Other menu items go to the superclass. Handled items fall through to return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }


    /**
     * Opens the editor on one line (by its uid) of the session with this local id; the result
     * comes back to the caller under requestCode (RESULT_OK after a save, 1 after a removal,
     * with the line's uid in "transferItemCheckItem.extra.uid").
     */
    public static void start(Activity activity, long sessionLocalId, int requestCode, String sessionStatus, String itemUid) {
        // Same extras and result flow as launch; the session id extra is written but not read by
        // this activity.
        Intent intent = new Intent(activity, TransferItemCheckItemEditActivity.class);
        intent.putExtra("transferItemCheckSession.extra.id", sessionLocalId);
        intent.putExtra("transferItemCheckSession.extra.status", sessionStatus);
        intent.putExtra("transferItemCheckItem.extra.uid", itemUid);
        activity.startActivityForResult(intent, requestCode);
    }
}
