/*
 * Shows one item group in a non-cancelable dialog where the user records batches: price, batch
 * number (typed or scanned), expiry date and quantity. newInstance stores the group as JSON in the
 * arguments, and onCreateDialog reads it back into itemData, which every handler then reads and
 * changes in place. The add-batch button checks the inputs and any stored batches before appending
 * a new Item to itemData's list and refreshing the adapter, and tapping a listed batch removes it.
 * The save button hands itemData to the OnGroupUpdatedListener, taken from the host in onAttach or
 * set through setListener, and closes the dialog.
 */
package app.receiving.ui2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BatchStock;
import app.data.BatchStockStore;
import app.receiving.ui.ProductListAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils;
import g9.KeyboardUtils;

import beep.LoadingIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.xilnex.module.receiving.widget.QuantitySelector;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ItemGroupDetailFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Receives the edited group when the save button is pressed; the dialog dismisses itself only
     * when one is registered.
     */
    public interface OnGroupUpdatedListener {
        void onSaved( ItemPickerDialog.ItemGroup item );
    }

    private TextView nameText;
    private TextView codeText;
    private TextView receivedQtyText;
    private TextView remainingText;
    private TextInputLayout batchInputLayout;
    private TextInputEditText priceInput;

    private TextInputLayout batchNumberLayout;
    private TextInputEditText batchNumberInput;
    private MaterialButton scanButton;

    private TextInputLayout expiryLayout;
    private TextInputEditText expiryInput;
    private MaterialButton expiryButton;


    private QuantitySelector quantitySelector;

    private RecyclerView addedBatchesList;

    /**
     * Set from the host context in onAttach or by setListener, and cleared again in onDetach.
     */
    private OnGroupUpdatedListener listener;
    private long lastClickTime = 0;
    private TextView messageText;
    private LoadingIndicator alertPlayer;
    private ProductListAdapter batchAdapter;

    /**
     * Copy of the group built from the JSON arguments; batches are added to and removed from its
     * items list directly.
     */
    private ItemPickerDialog.ItemGroup itemData;

    /**
     * Host context saved in onAttach, used for the batch list's layout manager and divider.
     */
    private Context context;

    /**
     * The received field shows the weight and the remaining field the total; price stays empty
     * when the rate is null, the quantity resets to zero and the adapter receives the group's
     * batches.
     */
    private void bindItem(ItemPickerDialog.ItemGroup item) {
        codeText.setText(item.getCode());
        nameText.setText(item.getName());
        receivedQtyText.setText(String.valueOf(item.getWeight()));
        remainingText.setText(String.valueOf(item.getTotal()));
        priceInput.setText( item.getRate()!=null ? String.valueOf(item.getRate()) : (""));
        quantitySelector.setValue(0,true);
        batchAdapter.replaceItems(item.getItems());
    }

    public static ItemGroupDetailFragment newInstance( ItemPickerDialog.ItemGroup item ) {

        ItemGroupDetailFragment fragment = new ItemGroupDetailFragment();

        Bundle args = new Bundle();
        // The group travels as JSON under this key and is parsed again in onCreateDialog, so the
        // dialog works on a new object rather than the caller's instance.
        args.putString("ars.im.io", (new Gson()).toJson(item) );
        fragment.setArguments( args );


        return fragment;
    }

    /**
     * Chosen expiry day; null until the picker confirms a date, and adding a batch is refused
     * while it is null.
     */
    private Date expiryDate = null;

    /**
     * Clears the batch fields after a successful add; the remaining field now shows the number of
     * batches in the group rather than the total set by bindItem.
     */
    private void resetBatchInput(){
        batchNumberInput.setText( "" );
        expiryInput.setText( "" );
        expiryDate = null;
        quantitySelector.setValue(0,true);
        remainingText.setText(String.valueOf( itemData.getItems().size() ));
    }

    /**
     * Opens the scanner at once when camera permission is already granted; otherwise asks for it,
     * and onRequestPermissionsResult opens the scanner on a grant.
     */
    private void checkCameraPermission(){
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);

        if( permission != PackageManager.PERMISSION_GRANTED ){
            // The same request code is matched in onRequestPermissionsResult.
            requestPermissions(new String[] {
                    android.Manifest.permission.CAMERA,
            }, 65484);

            return;
        }

       openScanner();
    }

    private void showDatePicker(Date date){

        // MaterialDatePicker selections are UTC milliseconds, so the starting date is set through
        // a UTC calendar.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime( date );

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(calendar.getTimeInMillis());
        MaterialDatePicker<Long> dialog = builder.build();

        dialog.show(getChildFragmentManager(), dialog.toString());

        // Runs when the user confirms; the picked UTC value is converted to a local date before
        // anything is stored.
        dialog.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long aLong) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.DateConverter.toLocalDate(aLong));

                // today's date
                if( DateUtils.truncateToDay(calendar.getTime()).compareTo(DateUtils.truncateToDay(new Date())) == 0 ){
                    // Picking today swaps in the current time; both paths then pass through
                    // truncateToDay before being stored in expiryDate.
                    calendar = Calendar.getInstance();
                }

                expiryDate = DateUtils.truncateToDay(calendar.getTime());

                // The expiry field is disabled for typing, so this is the only place its text is
                // set apart from resetBatchInput.
                expiryInput.setText( DateUtils.formatSimpleDate(expiryDate) );
            }
        });

    }

    private void openScanner(){
        // The scanned value reaches batchNumberInput through the listener attached in
        // onAttachFragment.
        BarcodeScanDialog.newInstance().show( getChildFragmentManager(), null );
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below hosts the view.
        View root = requireActivity().getLayoutInflater().inflate(LayoutRes.itemGroupDetail, null);

        nameText = root.findViewById(ResourceIds.itemNameText);
        codeText = root.findViewById(ResourceIds.itemCodeText);
        receivedQtyText = root.findViewById(ResourceIds.receivedQtyText);
        remainingText = root.findViewById(ResourceIds.remainingQtyText);
        batchInputLayout = root.findViewById(ResourceIds.priceInputLayout);
        priceInput = root.findViewById(ResourceIds.priceInput);
        batchNumberLayout = root.findViewById(ResourceIds.batchNumberLayout);
        batchNumberInput = root.findViewById(ResourceIds.batchNumberInput);
        scanButton = root.findViewById(ResourceIds.scanButton);
        expiryLayout = root.findViewById(ResourceIds.expiryLayout);
        expiryInput = root.findViewById(ResourceIds.expiryInput);
        expiryButton = root.findViewById(ResourceIds.expiryButton);
        quantitySelector = root.findViewById(ResourceIds.quantitySelector);
        addedBatchesList = root.findViewById(ResourceIds.batchList);
        messageText = root.findViewById(ResourceIds.messageText);
        // Gives the beep-and-vibrate on every failed check and the second beep on a successful
        // add.
        alertPlayer = new LoadingIndicator(requireActivity());

        scanButton.setOnClickListener( this );
        expiryButton.setOnClickListener( this );

        // Fetch arguments from bundle
        if (getArguments() != null) {
            // Without arguments itemData stays null.
            itemData = new Gson().fromJson( getArguments().getString("ars.im.io"), ItemPickerDialog.ItemGroup.class );
        }

        messageText.setVisibility(View.GONE);
        messageText.setText(null);

        // Expiry text can't be typed; the expiry button opens the date picker instead.
        expiryLayout.setEnabled(false);
        expiryInput.setEnabled(false);
        expiryInput.setBackgroundResource(android.R.color.transparent );


        // The adapter starts from the group's own batch list, or null when no arguments were set.
        batchAdapter = new ProductListAdapter( itemData != null ? itemData.getItems() : null );

        // Tapping a batch removes the first one whose name matches case-insensitively, then
        // reloads the adapter from the shortened list.
        batchAdapter.setOnItemClickListener(new ProductListAdapter.OnProductClickListener() {
            @Override
            public void onItemClick(ItemPickerDialog.Item item) {
                 for (int i = 0; i < itemData.getItems().size(); i++) {
                     if( itemData.getItems().get(i).getName().equalsIgnoreCase( item.getName() ) ) {
                         itemData.getItems().remove(i);
                         batchAdapter.replaceItems(itemData.getItems());
                         return;
                     }
                 }
            }
        });

        addedBatchesList.setAdapter( batchAdapter );
        // context was saved in onAttach, which runs before onCreateDialog.
        addedBatchesList.setLayoutManager( new LinearLayoutManager( context ) );
        addedBatchesList.addItemDecoration(
                new DividerItemDecoration( context, DividerItemDecoration.VERTICAL )
        );
        addedBatchesList.setHasFixedSize(true);

        UserProfile session = SessionManager.getInstance().getCurrentAccount();
        // Decimal places allowed for the quantity come from the profile, defaulting to 0 when the
        // key is absent.
        int decimalPointsForQty = session.getInteger( "receivingQuantityDecimalPoint", 0 );

        quantitySelector.setMaximumFractionDigits( decimalPointsForQty );
        quantitySelector.setFloatEnabled( true );

        // Value changes are not handled here; the quantity is only read when a batch is added.
        quantitySelector.setOnValueChangeListener(new QuantitySelector.OnValueChangeListener() {
            @Override
            public void onValueChanged(double oldValue, double newValue) {

            }
        });

        // Runs after every view and the adapter are in place, since bindItem writes to all of
        // them.
        bindItem( itemData );

        // Buttons get null listeners here and real ones in onShow, which keeps the dialog open
        // after a failed check. The negative button takes the neutralButtonText label and the
        // neutral button, used as add-batch, the negativeButtonText label; the negative one keeps
        // the default close-without-saving.
        AlertDialog dialog = (new AlertDialog.Builder(requireContext()))
                .setTitle(null)
                .setView( root )
                .setCancelable( false )
                .setPositiveButton(getString(StringResourceIds.positiveButtonText), null)
                .setNegativeButton(getString(StringResourceIds.neutralButtonText), null)
                .setNeutralButton(getString(StringResourceIds.negativeButtonText), null)
                .create();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Dialog height is 90% of the screen; a 2000 px display gives 1800 px.
        int height = (displayMetrics.heightPixels * 90) / 100;

        dialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, height );
        dialog.setCanceledOnTouchOutside(false);

        // getButton returns the buttons only once the dialog is shown, so handlers are set here;
        // setting them on the button replaces AlertDialog's dismiss-on-click.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button savedButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                savedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Without a listener the save button only hides the keyboard and the
                        // dialog stays open.
                        if( listener != null ){
                            listener.onSaved( itemData );
                            dismiss();
                        }

                        // hide keyboard
                        KeyboardUtils.hideKeyboard( messageText );

                    }
                });

                Button addBatchButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                // Checks run in order, and the first failure shows its message, beeps and returns:
                // price, batch number, weight above total, duplicate batch name, expiry chosen,
                // stored expiry, nonzero quantity.
                addBatchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle button click event
                        UserProfile session = SessionManager.getInstance().getCurrentAccount();

                        messageText.setVisibility(View.GONE);
                        messageText.setText(null);
                        String price = priceInput.getText().toString();
                        // The trimmed test also rejects a price made only of spaces.
                        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(price.trim())) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.emptyPriceError));
                            alertPlayer.beepAndVibrate();
                            return;
                        }
                        String finalamt = price.toString();
                        // Only a price of exactly "." meets this, since substring(0) is the whole
                        // text; it becomes "0.", which is shown as the message with an alert, and
                        // the add goes on.
                        boolean conditionMet = finalamt.contains(".")
                                && finalamt.substring(0).equalsIgnoreCase(".");

                        if (conditionMet) {
                            finalamt="0"+finalamt;
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(finalamt);
                            alertPlayer.beepAndVibrate();
                        }
                        // parseDouble reads forms such as "0." or "5."; this value ends up in the
                        // new batch's discount field.
                        double amp = Double.parseDouble(finalamt);
                        String batch = batchNumberInput.getText().toString();

                        if (TextUtils.isEmpty(batch) || TextUtils.isEmpty(batch.trim())) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.emptyBatchNumberError));
                            alertPlayer.beepAndVibrate();
                            return;
                        }

                        // No batch can be added once the weight is at or below the total, e.g.
                        // weight 10 with total 10.
                        if (itemData.getWeight() <= itemData.getTotal()) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.quantityLimitReached));
                            alertPlayer.beepAndVibrate();
                            return;
                        }

                        String batchno = batchNumberInput.getText().toString();
                        //-----------------------if condition for check batch no ----------------------------//
                        for (ItemPickerDialog.Item item : itemData.getItems()) {
                            // Batch numbers are compared with existing batch names ignoring case,
                            // so "ABC" and "abc" count as the same batch.
                            if(!TextUtils.isEmpty(batchno)) {
                                if (batchno.equalsIgnoreCase(item.getName())) {
                                    messageText.setVisibility(View.VISIBLE);
                                    messageText.setText(String.format("%s already exist", batchno));
                                    alertPlayer.beepAndVibrate();
                                    return;
                                }
                            }
                        }
                        //---------------------if condition for check batch no----------------------------//
                        if (expiryDate == null) {
                            // The expiry must be set before the stored-batch lookup, which
                            // compares against it.
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText("Please key in batch expiry date");
                            alertPlayer.beepAndVibrate();
                            return;
                        }

                        // The store is closed on each return from here on.
                        BatchStockStore batchStockStore = new BatchStockStore(session);

                        String code = itemData.getCode();
                        Date batchexp = DateUtils.truncateToDay(expiryDate);

                        // Looks up stored batches for this item id and batch number under the
                        // session's copy-detail code.
                        List<BatchStock> batchrs = batchStockStore.findBatches(
                                itemData.getId(), batchno, null,
                                session.getCopyDetail().getCode(),
                                null, null, null,
                                true);

                        // Stored batches without an expiry are skipped; one with a different day
                        // blocks the add, e.g. choosing the 5th when a stored batch of the same
                        // number expires on the 6th.
                        for (BatchStock re : batchrs) {
                            Date fbatchexp=re.fetchExpiryDate()!=null ?
                                    DateUtils.truncateToDay(re.fetchExpiryDate()) : null;

                            if (fbatchexp != null && batchexp.compareTo(fbatchexp) != 0) {

                                String selectexp = DateUtils.formatSimpleDate(batchexp);
                                String batchexpfe = DateUtils.formatSimpleDate(fbatchexp);

                                messageText.setVisibility(View.VISIBLE);
                                // The message names the selected day, item code, batch number and
                                // stored day, in that order.
                                messageText.setText( getString(StringResourceIds.expiryMismatchError,selectexp, code, batchno, batchexpfe) );
                                alertPlayer.beepAndVibrate();

                                batchStockStore.close();
                                return;
                            }
                        }
                        double qty = quantitySelector.getCurrentValue();
                        // Zero is rejected; negative values pass this check.
                        if (qty == 0) {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText("Please key in qty");
                            alertPlayer.beepAndVibrate();
                            batchStockStore.close();
                            return;
                        }

                        // Fields map as follows: name is the batch number, date the expiry, code
                        // the session copy code, unit the item code, id the item id, note the item
                        // name, price the quantity, discount the parsed price and quantity the
                        // group's value.
                        ItemPickerDialog.Item item = new ItemPickerDialog.Item.ItemBuilder()
                                .setName(batchNumberInput.getText().toString())
                                .setDate(expiryDate)
                                .setCode(session.getCopyDetail().getCode())
                                .setUnit( itemData.getCode() )
                                .setId(itemData.getId())
                                .setNote(itemData.getName())
                                .setPrice(quantitySelector.getCurrentValue())
                                .setDiscount(amp)
                                .setQuantity(itemData.getValue())
                                .build();

                        String batchno2 = batchNumberInput.getText().toString();
                        // The new batch goes into itemData's list, which the save button later
                        // hands to the listener.
                        itemData.getItems().add(item);
                        batchAdapter.replaceItems(itemData.getItems()); // update adapter
                        messageText.setVisibility(View.VISIBLE);
                        messageText.setText(String.format("%s has been added", batchno2));
                        // A distinct success sound; the fields are then cleared for the next
                        // batch.
                        alertPlayer.playSecondBeepSound();
                        // clear
                        resetBatchInput();
                        // hide keyboard when user clicks the batch button
                        KeyboardUtils.hideKeyboard( messageText );

                        batchStockStore.close();
                    }
                });
            }
        });

        // Hides the keyboard as the dialog is created.
        KeyboardUtils.hideKeyboard(requireActivity() );

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // A host implementing the interface becomes the listener; setListener can set one directly
        // as well.
        if( context instanceof OnGroupUpdatedListener ){
            listener = (OnGroupUpdatedListener) context;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);

        // Scanner dialogs opened by openScanner attach here, so their result can fill the batch
        // number.
        if( childFragment instanceof BarcodeScanDialog ){
            ((BarcodeScanDialog)childFragment).setResultListener(new BarcodeScanDialog.BarcodeResultListener() {
                @Override
                public void onBarcodeScanned(String value) {
                    batchNumberInput.setText( value );
                }
            } );
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps save from calling a detached host.
        listener = null;
    }

    @Override
    public void onClick(View view) {
        // Clicks arriving within 2000 ms of lastClickTime, measured by elapsedRealtime, are
        // ignored.
        if(SystemClock.elapsedRealtime() - lastClickTime < 2000 ) {//2000 - 2sec
            return;
        }

        if( ResourceIds.scanButton == view.getId() ){
            // open barcode scanner
            checkCameraPermission();

        }
        else if( ResourceIds.expiryButton == view.getId() ){
            // open expiry date picker

            Date today = DateUtils.truncateToDay( new Date() );
            // The picker opens on the chosen expiry, or on today when none is set yet.
            showDatePicker( expiryDate != null ? expiryDate : today );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other outcome, including a denial or a different request code, shows the denial
        // toast.
        if( requestCode == 65484 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ){
            openScanner();
        }
        else{
            Toast.makeText(requireContext(), getString(StringResourceIds.cameraPermissionDenied), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    /**
     * Replaces any listener taken from the host in onAttach.
     */
    public void setListener( OnGroupUpdatedListener listener ) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
