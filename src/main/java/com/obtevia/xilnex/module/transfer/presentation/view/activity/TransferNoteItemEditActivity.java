/*
 * Lets a user view and edit one transfer note line item that a calling activity passes in as JSON,
 * and returns the edited or deleted item as JSON in the activity result. startForResult packs the
 * note id, the note status and the item into the intent. onCreate unpacks them, binds every field,
 * and decides which inputs are editable from the session access rights, the settings, the item's
 * stock type and the note status, then fills the form from the item. The item field is the shared
 * state: readItemFromForm writes the editable values back into that same object, and the menu
 * handlers send it back with RESULT_OK on save or result code 1 on delete. The save and delete
 * menu is only inflated when the activity was started for a result and the note status is OPEN or
 * SAVED.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;

import app.view.BaseTransferActivity;

import g9.DecimalInputFilter;

import app.delivery.Delivery;
import app.delivery.Order.OrderStatus;

import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

import app.feed.api.StockType;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import g9.NumberFormatter;

/**
 * Result contract for callers: RESULT_OK carries the edited item under "transferNoteItemVo.extra".
 * Result code 1 carries the item plus a removal message under DELETED_ITEM_MESSAGE_EXTRA. Leaving
 * through the home button finishes without setting a result, so the caller gets Android's default
 * cancelled result.
 */
public class TransferNoteItemEditActivity extends BaseTransferActivity {
  /**
   * The result extra key used for passing the deleted item message.
   */
  public static final String DELETED_ITEM_MESSAGE_EXTRA = LogTags.makeTag("rn.mg.wn.de.im");

  /**
   * Status of the parent transfer note, read from the launching intent. It drives both the field
   * lock in onCreate and whether the menu is inflated. It stays null if the intent carried no item
   * JSON, but onCreate aborts in that case.
   */
  private OrderStatus status;
  /**
   * The item being edited, deserialized once in onCreate. readItemFromForm mutates and returns
   * this same instance, so every result intent is built from it.
   */
  private Delivery item;

  /**
   * Each field is a container view, a TextInputLayout and an input. The layout and input are
   * enabled or disabled together, and a disabled input also gets a transparent background. Of the
   * containers, only costContainer is acted on here: it is hidden without cost access.
   */
  private View itemIdContainer;
  private TextInputLayout itemIdLayout;
  private SmartTextInputEditText itemIdInput;

  private View batchContainer;
  private TextInputLayout batchLayout;
  private SmartTextInputEditText batchInput;

  private View itemTypeContainer;
  private TextInputLayout itemTypeLayout;
  private SmartTextInputEditText itemTypeInput;

  private View codeContainer;
  private TextInputLayout codeLayout;
  private SmartTextInputEditText codeInput;

  private View descriptionContainer;
  private TextInputLayout descriptionLayout;
  private SmartTextInputEditText descriptionInput;

  private View quantityContainer;
  private TextInputLayout quantityLayout;
  private SmartTextInputEditText quantityInput;

  private View unitPriceContainer;
  private TextInputLayout unitPriceLayout;
  private SmartTextInputEditText unitPriceInput;

  /**
   * The cost row's input is named priceInput. Its value is shown from getHeight and stored through
   * setHeight.
   */
  private View costContainer;
  private TextInputLayout costLayout;
  private SmartTextInputEditText priceInput;

  private View discountContainer;
  private TextInputLayout discountLayout;
  private SmartTextInputEditText discountInput;

  private View serialNoContainer;
  private TextInputLayout serialNoLayout;
  private SmartTextInputEditText serialNoInput;

  private View lotContainer;
  private TextInputLayout lotLayout;
  private SmartTextInputEditText lotInput;

  private View uomContainer;
  private TextInputLayout uomLayout;
  private SmartTextInputEditText uomInput;

  private View colorContainer;
  private TextInputLayout colorLayout;
  private SmartTextInputEditText colorInput;

  private View sizeContainer;
  private TextInputLayout sizeLayout;
  private SmartTextInputEditText sizeInput;

  private View weightContainer;
  private TextInputLayout weightLayout;
  private SmartTextInputEditText weightInput;

  private View expiryDateContainer;
  private TextInputLayout expiryDateLayout;
  private SmartTextInputEditText expiryDateInput;

  private View remarksContainer;
  private TextInputLayout remarksLayout;
  private SmartTextInputEditText remarksInput;

  /**
   * Amount is filtered and formatted with the quantity decimal setting, not the price one.
   */
  private View amountContainer;
  private TextInputLayout amountLayout;
  private SmartTextInputEditText amountInput;

  /**
   * Copies the editable inputs back onto item and returns it. A blank numeric input becomes 0.0,
   * so an emptied amount saves as zero, and text that Double.parseDouble cannot read throws
   * NumberFormatException. Text inputs are copied as they are, including empty strings, so
   * clearing remarks stores an empty comment. Fields not written here, such as code, description,
   * lot and uom, keep the values the item arrived with.
   */
  private Delivery readItemFromForm() {
    double quantity =
        TextUtils.isEmpty(quantityInput.getText().toString()) ? 0.0 : Double.parseDouble(quantityInput.getText().toString());
    double price =
        TextUtils.isEmpty(priceInput.getText().toString()) ? 0.0 : Double.parseDouble(priceInput.getText().toString());
    double unitPrice =
        TextUtils.isEmpty(unitPriceInput.getText().toString()) ? 0.0 : Double.parseDouble(unitPriceInput.getText().toString());
    double amount =
        TextUtils.isEmpty(amountInput.getText().toString()) ? 0.0 : Double.parseDouble(amountInput.getText().toString());

    // Quantity goes to depth, cost to height, unit price to tax and amount to weight. These are
    // the same getters onCreate uses to fill these four inputs.
    item.setDepth(quantity);
    item.setHeight(price);
    item.setTax(unitPrice);
    item.setHandoverNote(serialNoInput.getText().toString());
    item.setTrackingCode(weightInput.getText().toString());
    item.setNote(discountInput.getText().toString());
    item.setWeight(amount);
    item.setComment(remarksInput.getText().toString());

    return item;
  }

  /**
   * Checks the quantity input before a save and returns true only for a positive number. Spaces
   * are stripped for the blank test, so "  " counts as empty and gets the "Please enter a value"
   * error. "0" parses to 0.0 and fails the greater-than-zero test. On failure the error is shown
   * on the input and focus moves there.
   */
  private boolean validateQuantity() {
    View focusView = null;

    if (TextUtils.isEmpty(quantityInput.getText().toString().replace(" ", ""))) {
      quantityInput.setError("Please enter a value");
      focusView = quantityInput;
    } else {
      double quantity =
          TextUtils.isEmpty(quantityInput.getText().toString()) ? 0.0 : Double.parseDouble(quantityInput.getText().toString());

      // Example: "2.5" parses to 2.5, passes, and the layout's error slot is turned off.
      if (quantity <= 0) {
        quantityInput.setError("Must be greater than 0");
        focusView = quantityInput;
      } else {
        quantityLayout.setErrorEnabled(false);
      }
    }

    if (null != focusView) {
      focusView.requestFocus();
      return false;
    }

    return true;
  }

  /**
   * Launches the editor for one item. The item travels as its JSON string and the status as a
   * serialized enum. onCreate reads both back under the same keys, so the keys here and there must
   * stay in step.
   */
  public static void startForResult(Activity activity, long id, int requestCode, OrderStatus status,
                                    Delivery item) {
    Intent callingActivityIntent = new Intent(activity, TransferNoteItemEditActivity.class);
    callingActivityIntent.putExtra("transferNoteVo.extra.id", id);
    callingActivityIntent.putExtra("transferNoteVo.extra.status", status);
    callingActivityIntent.putExtra("transferNoteItemVo.extra", item.toJson());
    activity.startActivityForResult(callingActivityIntent, requestCode);
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Status is read only when item JSON is present. Without it, item stays null and the check
    // below throws.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (null != extras.getString("transferNoteItemVo.extra")) {
        status = (OrderStatus) extras.get("transferNoteVo.extra.status");
        item = Delivery.fromJson(extras.getString("transferNoteItemVo.extra"));
      }
    }

    // Stops with AssertionError here, before the many item getters further down would hit a null
    // item.
    if (null == item) {
      throw new AssertionError("A valid (non-null) transfer note item object is required to be passed from the caller activity.");
    }

    // The layout must be set before any findViewById call. The casts below assume these ids
    // resolve to a TextInputLayout and a SmartTextInputEditText in this layout.
    setContentView(LayoutIds.activityTransferNoteItemEdit);

    itemIdContainer = findViewById(ViewIds.itemIdContainer);
    itemIdLayout = (TextInputLayout) findViewById(ViewIds.itemIdLayout);
    itemIdInput = (SmartTextInputEditText) findViewById(ViewIds.itemIdInput);

    batchContainer = findViewById(ViewIds.batchContainer);
    batchLayout = (TextInputLayout) findViewById(ViewIds.batchLayout);
    batchInput = (SmartTextInputEditText) findViewById(ViewIds.batchInput);

    itemTypeContainer = findViewById(ViewIds.itemTypeContainer);
    itemTypeLayout = (TextInputLayout) findViewById(ViewIds.itemTypeLayout);
    itemTypeInput = (SmartTextInputEditText) findViewById(ViewIds.itemTypeInput);

    codeContainer = findViewById(ViewIds.codeContainer);
    codeLayout = (TextInputLayout) findViewById(ViewIds.codeLayout);
    codeInput = (SmartTextInputEditText) findViewById(ViewIds.codeInput);

    descriptionContainer = findViewById(ViewIds.descriptionContainer);
    descriptionLayout = (TextInputLayout) findViewById(ViewIds.descriptionLayout);
    descriptionInput = (SmartTextInputEditText) findViewById(ViewIds.descriptionInput);

    quantityContainer = findViewById(ViewIds.quantityContainer);
    quantityLayout = (TextInputLayout) findViewById(ViewIds.quantityLayout);
    quantityInput = (SmartTextInputEditText) findViewById(ViewIds.quantityInput);

    unitPriceContainer = findViewById(ViewIds.unitPriceContainer);
    unitPriceLayout = (TextInputLayout) findViewById(ViewIds.unitPriceLayout);
    unitPriceInput = (SmartTextInputEditText) findViewById(ViewIds.unitPriceInput);

    costContainer = findViewById(ViewIds.costContainer);
    costLayout = (TextInputLayout) findViewById(ViewIds.costLayout);
    priceInput = (SmartTextInputEditText) findViewById(ViewIds.priceInput);

    discountContainer = findViewById(ViewIds.discountContainer);
    discountLayout = (TextInputLayout) findViewById(ViewIds.discountLayout);
    discountInput = (SmartTextInputEditText) findViewById(ViewIds.discountInput);

    serialNoContainer = findViewById(ViewIds.serialNoContainer);
    serialNoLayout = (TextInputLayout) findViewById(ViewIds.serialNoLayout);
    serialNoInput = (SmartTextInputEditText) findViewById(ViewIds.serialNoInput);

    lotContainer = findViewById(ViewIds.lotContainer);
    lotLayout = (TextInputLayout) findViewById(ViewIds.lotLayout);
    lotInput = (SmartTextInputEditText) findViewById(ViewIds.lotInput);

    uomContainer = findViewById(ViewIds.uomContainer);
    uomLayout = (TextInputLayout) findViewById(ViewIds.uomLayout);
    uomInput = (SmartTextInputEditText) findViewById(ViewIds.uomInput);

    colorContainer = findViewById(ViewIds.colorContainer);
    colorLayout = (TextInputLayout) findViewById(ViewIds.colorLayout);
    colorInput = (SmartTextInputEditText) findViewById(ViewIds.colorInput);

    sizeContainer = findViewById(ViewIds.sizeContainer);
    sizeLayout = (TextInputLayout) findViewById(ViewIds.sizeLayout);
    sizeInput = (SmartTextInputEditText) findViewById(ViewIds.sizeInput);

    weightContainer = findViewById(ViewIds.weightContainer);
    weightLayout = (TextInputLayout) findViewById(ViewIds.weightLayout);
    weightInput = (SmartTextInputEditText) findViewById(ViewIds.weightInput);

    expiryDateContainer = findViewById(ViewIds.expiryDateContainer);
    expiryDateLayout = (TextInputLayout) findViewById(ViewIds.expiryDateLayout);
    expiryDateInput = (SmartTextInputEditText) findViewById(ViewIds.expiryDateInput);

    remarksContainer = findViewById(ViewIds.remarksContainer);
    remarksLayout = (TextInputLayout) findViewById(ViewIds.remarksLayout);
    remarksInput = (SmartTextInputEditText) findViewById(ViewIds.remarksInput);

    amountContainer = findViewById(ViewIds.amountContainer);
    amountLayout = (TextInputLayout) findViewById(ViewIds.amountLayout);
    amountInput = (SmartTextInputEditText) findViewById(ViewIds.amountInput);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Asks for the options menu to be rebuilt. onCreateOptionsMenu decides from status and the
    // calling activity whether the menu gets any items.
    invalidateOptionsMenu();
    // Users without the AllowCostView access right do not see the cost row at all. Its input is
    // still filled below and read back on save, even while hidden.
    if (!getSession().hasAccess("AllowCostView")) {
      costContainer.setVisibility(View.GONE);
    }

    // Both decimal settings default to 0 places when the session has none. Each one feeds both an
    // input filter and the formatting of the loaded value, so typed and loaded numbers follow the
    // same precision.
    int quantityDecimalPoint = getSession().getSetting("transferNoteQuantityDecimalPoint", 0);
    int priceDecimalPoint = getSession().getSetting("transferNotePriceDecimalPoint", 0);

    // limit the decimal places of the number inputs per the transfer note settings
    quantityInput.setFilters(new InputFilter[]{new DecimalInputFilter(null, quantityDecimalPoint)});
    priceInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, priceDecimalPoint)});
    unitPriceInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, priceDecimalPoint)});
    amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, quantityDecimalPoint)});

    // Keeps the original input background before any input is made transparent, because enabled
    // inputs get it back below. This line must stay ahead of the first setBackgroundResource call.
    Drawable background = codeInput.getBackground();
    codeLayout.setEnabled(false);
    codeInput.setEnabled(false);
    codeInput.setBackgroundResource(android.R.color.transparent);
    descriptionLayout.setEnabled(false);
    descriptionInput.setEnabled(false);
    descriptionInput.setBackgroundResource(android.R.color.transparent);
    itemIdLayout.setEnabled(false);
    itemIdInput.setEnabled(false);
    itemIdInput.setBackgroundResource(android.R.color.transparent);
    batchLayout.setEnabled(false);
    batchInput.setEnabled(false);
    batchInput.setBackgroundResource(android.R.color.transparent);
    itemTypeLayout.setEnabled(false);
    itemTypeInput.setEnabled(false);
    itemTypeInput.setBackgroundResource(android.R.color.transparent);
    colorLayout.setEnabled(false);
    colorInput.setEnabled(false);
    colorInput.setBackgroundResource(android.R.color.transparent);
    sizeLayout.setEnabled(false);
    sizeInput.setEnabled(false);
    sizeInput.setBackgroundResource(android.R.color.transparent);
    expiryDateLayout.setEnabled(false);
    expiryDateInput.setEnabled(false);
    expiryDateInput.setBackgroundResource(android.R.color.transparent);

    // Editable by default are quantity, unit price, cost and discount, and further down remarks
    // and amount. Every other field is display only.
    quantityLayout.setEnabled(true);
    quantityInput.setEnabled(true);
    quantityInput.setBackground(background);
    unitPriceLayout.setEnabled(true);
    unitPriceInput.setEnabled(true);
    unitPriceInput.setBackground(background);
    costLayout.setEnabled(true);
    priceInput.setEnabled(true);
    priceInput.setBackground(background);
    discountLayout.setEnabled(true);
    discountInput.setEnabled(true);
    discountInput.setBackground(background);

    serialNoLayout.setEnabled(false);
    serialNoInput.setEnabled(false);
    serialNoInput.setBackgroundResource(android.R.color.transparent);
    lotLayout.setEnabled(false);
    lotInput.setEnabled(false);
    lotInput.setBackgroundResource(android.R.color.transparent);
    uomLayout.setEnabled(false);
    uomInput.setEnabled(false);
    uomInput.setBackgroundResource(android.R.color.transparent);
    weightLayout.setEnabled(false);
    weightInput.setEnabled(false);
    weightInput.setBackgroundResource(android.R.color.transparent);
    expiryDateLayout.setEnabled(false);
    expiryDateInput.setEnabled(false);
    expiryDateInput.setBackgroundResource(android.R.color.transparent);

    remarksLayout.setEnabled(true);
    remarksInput.setEnabled(true);
    remarksInput.setBackground(background);
    amountLayout.setEnabled(true);
    amountInput.setEnabled(true);
    amountInput.setBackground(background);

    // For SERIAL stock the lot field is unlocked and quantity is locked. validateQuantity still
    // checks the loaded quantity on save, because it reads the input whether or not it is enabled.
    if (StockType.SERIAL == item.getPriceType()) {
      lotLayout.setEnabled(true);
      lotInput.setEnabled(true);
      lotInput.setBackground(background);

      quantityLayout.setEnabled(false);
      quantityInput.setEnabled(false);
      quantityInput.setBackgroundResource(android.R.color.transparent);
    }

    // lock the editable fields once the transfer note can no longer be changed
    if (OrderStatus.CONFIRMED == status
        || OrderStatus.CANCELLED == status
        || OrderStatus.COMPLETED == status
        || OrderStatus.SHIPPED == status
        || OrderStatus.PARTIALLY_SHIPPED == status
        || OrderStatus.RECEIVED == status) {
      // This block runs after the SERIAL branch, so a locked note also disables lot and quantity
      // for serial items.
      quantityLayout.setEnabled(false);
      quantityInput.setEnabled(false);
      quantityInput.setBackgroundResource(android.R.color.transparent);
      unitPriceLayout.setEnabled(false);
      unitPriceInput.setEnabled(false);
      unitPriceInput.setBackgroundResource(android.R.color.transparent);
      costLayout.setEnabled(false);
      priceInput.setEnabled(false);
      priceInput.setBackgroundResource(android.R.color.transparent);
      discountLayout.setEnabled(false);
      discountInput.setEnabled(false);
      discountInput.setBackgroundResource(android.R.color.transparent);
      serialNoLayout.setEnabled(false);
      serialNoInput.setEnabled(false);
      serialNoInput.setBackgroundResource(android.R.color.transparent);
      lotLayout.setEnabled(false);
      lotInput.setEnabled(false);
      lotInput.setBackgroundResource(android.R.color.transparent);
      uomLayout.setEnabled(false);
      uomInput.setEnabled(false);
      uomInput.setBackgroundResource(android.R.color.transparent);
      weightLayout.setEnabled(false);
      weightInput.setEnabled(false);
      weightInput.setBackgroundResource(android.R.color.transparent);

      remarksLayout.setEnabled(false);
      remarksInput.setEnabled(false);
      remarksInput.setBackgroundResource(android.R.color.transparent);
      amountLayout.setEnabled(false);
      amountInput.setEnabled(false);
      amountInput.setBackgroundResource(android.R.color.transparent);
    } else if (!getSession().getSetting("AllowToEditUnitPriceAtTransferNote", true)) {
      unitPriceLayout.setEnabled(false);
      unitPriceInput.setEnabled(false);
      unitPriceInput.setBackgroundResource(android.R.color.transparent);
    }

    // Each text input is first cleared and then set only when the item has a non-empty value, so a
    // missing value shows as an empty field.
    codeInput.setText(null);
    if (!TextUtils.isEmpty(item.getBarcode())) {
      codeInput.setText(item.getBarcode());
    }

    descriptionInput.setText(null);
    if (!TextUtils.isEmpty(item.getName())) {
      descriptionInput.setText(item.getName());
    }

    // Numbers use the same decimal settings as their input filters: quantity and amount use the
    // quantity setting, cost and unit price the price setting.
    quantityInput.setText(NumberFormatter.format(item.getDepth(), quantityDecimalPoint));
    priceInput.setText(NumberFormatter.format(item.getHeight(), priceDecimalPoint));
    unitPriceInput.setText(NumberFormatter.format(item.getTax(), priceDecimalPoint));

    discountInput.setText(null);
    if (!TextUtils.isEmpty(item.getNote())) {
      discountInput.setText(item.getNote());
    }

    itemIdInput.setText(null);
    // An item id of zero or less leaves the field blank.
    if (0 < item.getItemId()) {
      itemIdInput.setText(String.valueOf(item.getItemId()));
    }

    batchInput.setText(null);
    if (!TextUtils.isEmpty(item.getSupplier())) {
      batchInput.setText(item.getSupplier());
    }

    // Falls back to the UNKNOWN stock type label when the item has no price type.
    itemTypeInput.setText(StockType.UNKNOWN.toString());
    if (null != item.getPriceType()) {
      itemTypeInput.setText(item.getPriceType().toString());
    }

    serialNoInput.setText(null);
    if (!TextUtils.isEmpty(item.getTitle())) {
      serialNoInput.setText(item.getTitle());
    }

    lotInput.setText(null);
    if (!TextUtils.isEmpty(item.getSubtitle())) {
      lotInput.setText(item.getSubtitle());
    }

    uomInput.setText(null);
    if (!TextUtils.isEmpty(item.getVendorName())) {
      uomInput.setText(item.getVendorName());
    }

    colorInput.setText(null);
    if (!TextUtils.isEmpty(item.getVendorCode())) {
      colorInput.setText(item.getVendorCode());
    }

    sizeInput.setText(null);
    if (!TextUtils.isEmpty(item.getVendorContact())) {
      sizeInput.setText(item.getVendorContact());
    }

    weightInput.setText(null);
    if (!TextUtils.isEmpty(item.getCode())) {
      weightInput.setText(item.getCode());
    }

    expiryDateInput.setText(null);
    // The expiry date is display only and is shown through DateUtils.formatSimpleDate when
    // present.
    if (null != item.getExpiration()) {
      expiryDateInput.setText(DateUtils.formatSimpleDate(item.getExpiration()));
    }

    remarksInput.setText(null);
    if (!TextUtils.isEmpty(item.getComment())) {
      remarksInput.setText(item.getComment());
    }

    amountInput.setText(NumberFormatter.format(item.getWeight(), quantityDecimalPoint));
  }

  /**
   * getCallingActivity is non-null only when the activity was started with startActivityForResult,
   * so a plain start shows no save or delete actions. Any status other than OPEN or SAVED also
   * leaves the menu empty. Returning true still lets the (possibly empty) menu be displayed.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (null != getCallingActivity()) {
      if (status == OrderStatus.OPEN
          || status == OrderStatus.SAVED) {
        getMenuInflater().inflate(MenuIds.transferNoteItemEdit, menu);
      }
    }
    return true;
  }

  /**
   * Home finishes with no result set, delete asks for confirmation first, and save validates and
   * then returns the item. When there is no calling activity, delete and save do nothing but still
   * consume the click.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    if (android.R.id.home == itemId) {
      finish();
      return true;
    } else if (ViewIds.deleteItem == itemId) {
      if (null != getCallingActivity()) {
        // Nothing changes until the user confirms. The cancel button is given no listener.
        DialogBuilder.createAlertDialogWithNegative(this, null, "Delete item from transfer note cart?", true, getString(StringIds.delete), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            String deletedMessage;
            // The removal message names the item and adds a detail that depends on its type: the
            // vendor name for MATRIX, the title for SERIAL, otherwise the barcode. Example: a
            // plain item named "Pen" with barcode "8801" gives "Item 'Pen (8801)' removed". Each
            // readItemFromForm call rewrites item from the form, so every call returns the same
            // object.
            if (StockType.MATRIX == readItemFromForm().getPriceType()) {
              deletedMessage = "Item '" + readItemFromForm().getName()
                  + " (" + readItemFromForm().getVendorName() + ")' removed";
            } else if (StockType.SERIAL == readItemFromForm().getPriceType()) {
              deletedMessage = "Item '" + readItemFromForm().getName()
                  + " (" + readItemFromForm().getTitle() + ")' removed";
            } else {
              deletedMessage = "Item '" + readItemFromForm().getName()
                  + " (" + readItemFromForm().getBarcode() + ")' removed";
            }
            final Intent intent = new Intent();
            intent.putExtra("transferNoteItemVo.extra", readItemFromForm().toJson());
            intent.putExtra(DELETED_ITEM_MESSAGE_EXTRA, deletedMessage);

            // Result code 1 equals Activity.RESULT_FIRST_USER. It sets this deletion result apart
            // from the save result, which uses RESULT_OK.
            setResult(1, intent);
            finish();
          }
        }, getString(StringIds.cancel), null).show();
      }
      return true;
    } else if (ViewIds.saveItem == itemId) {
      // validateQuantity runs only when there is a calling activity. If it fails, the activity
      // stays open with the error shown and no result is set.
      if (null != getCallingActivity()
          && validateQuantity()) {
        final Intent intent = new Intent();
        intent.putExtra("transferNoteItemVo.extra", readItemFromForm().toJson());

        setResult(Activity.RESULT_OK, intent);
        finish();
      }

      return true;
    }
    // Other menu ids are left to the base class.
    return super.onOptionsItemSelected(item);
  }
}
