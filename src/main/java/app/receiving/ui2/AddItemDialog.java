/*
 * Lets the user add serial-numbered items to one ItemGroup and hands the edited group back. The
 * group arrives as Gson JSON in the arguments, together with names already used in other lists.
 * onCreateDialog rebuilds the group, fills the header views and item list, and wires the three
 * AlertDialog buttons once the dialog is shown. The add button checks price, name and code, runs
 * SerialItemValidator against the item repository and unique-item store, treats the group's weight
 * as a capacity and rejects duplicates before appending an ItemDetail. Tapping a listed item
 * removes it, the scan button opens BarcodeScanDialog once the camera permission is held, and save
 * passes the group to the ItemSaveListener.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.data.ItemRepository;
import app.data.UniqueItemStore;
import app.receiving.ui.ImageEntryAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.stock.check.SerialItemValidator;
import app.receiving.ui2.SelectItemsDialog.ItemGroup;
import app.receiving.ui2.SelectItemsDialog.ItemDetail;
import g9.KeyboardUtils;
import beep.LoadingIndicator;

/**
 * Implements View.OnClickListener for the scan button only, which registers this dialog as its
 * click listener in onCreateDialog.
 */
public class AddItemDialog extends DialogFragment implements View.OnClickListener
{
    private TextView titleText, codeText, quantityText, countText,messageText;
    private TextInputLayout quantityLayout,nameLayout,codeLayout;
    private TextInputEditText quantityInput,nameInput,codeInput;
    private MaterialButton scanButton;
    private RecyclerView itemsRecycler;

    /**
     * Host context saved in onAttach and used for the recycler's layout manager and divider, so it
     * is set before onCreateDialog runs in the fragment lifecycle.
     */
    private Context context;
    /**
     * The group being edited, rebuilt from JSON so it is a separate object from the one passed to
     * newInstance; additions and removals change its details list in place, and this object is
     * what onItemSaved receives.
     */
    private ItemGroup order;
    /**
     * Time of the last accepted scan-button click from elapsedRealtime, used for the two-second
     * debounce in onClick.
     */
    private long lastClickTime = 0;

    private ItemSaveListener listener;
    private ImageEntryAdapter itemsAdapter;
    /**
     * Shared by every add tap to check a new name and code against stored data.
     */
    private SerialItemValidator itemManager = new SerialItemValidator();
    /**
     * Names used in other lists; a new item whose name matches one of them, ignoring case, is
     * rejected. Replaced by the argument list when arguments are present.
     */
    private List<String> existingNames = new ArrayList<>();
    /**
     * Gives the error beep and vibration on a rejected add and the plain one on success.
     */
    private LoadingIndicator feedback;

    /**
     * Expects a non-null order. The header shows description in codeText, note in titleText,
     * weight (the item limit the add button enforces) in quantityText and the current item count;
     * a null price leaves the price input empty instead of showing "null".
     */
    private void populateFields(ItemGroup order) {
        codeText.setText(order.getDescription());
        titleText.setText(order.getNote());
        quantityText.setText(String.valueOf(order.getWeight()));
        countText.setText(String.valueOf(order.getDetails().size()));

        quantityInput.setText(order.getPrice()!=null?String.valueOf(order.getPrice()):"");
        itemsAdapter.setItems(order.getDetails());
    }

    /**
     * Stores the group as a JSON string because onCreateDialog reads it back with Gson; both keys
     * must match the ones read there.
     */
    public static AddItemDialog newInstance(ItemGroup io,ArrayList<String> itemNames)
    {
        AddItemDialog dialog = new AddItemDialog();
        Bundle args = new Bundle();

        Gson gson = new Gson();
        String ioToJson = gson.toJson(io);
        args.putString("ars.im.io",ioToJson);
        args.putStringArrayList("ars.ct.ud.sl.no.lt",itemNames);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Clears name and code but keeps the price, so consecutive items reuse the same price, then
     * refreshes the count from the details list; it is called after the new item is appended so
     * the count includes it.
     */
    private void clearInputs()
    {
        nameInput.setText("");
        codeInput.setText("");
        countText.setText(String.valueOf(order.getDetails().size()));
    }

    /**
     * Requests the camera permission only when it is not held; the answer arrives in
     * onRequestPermissionsResult under the same request code, which then opens the scanner. When
     * already granted the scanner opens at once.
     */
    private void requestCameraPermission()
    {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 65484);
            return;
        }
        launchScanner();
    }

    /**
     * Shown through the child fragment manager, which is what lets onAttachFragment see the
     * scanner and hook up its result.
     */
    private void launchScanner() {
        BarcodeScanDialog dialog = BarcodeScanDialog.newInstance();
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(LayoutRes.dialog_add_item, null);

        titleText = view.findViewById(ResourceIds.title_text);
        codeText = view.findViewById(ResourceIds.code_text);
        quantityText = view.findViewById(ResourceIds.quantity_text);
        countText = view.findViewById(ResourceIds.count_text);
        quantityLayout = view.findViewById(ResourceIds.quantity_layout);
        quantityInput = view.findViewById(ResourceIds.quantity_input);
        nameLayout = view.findViewById(ResourceIds.name_layout);
        nameInput = view.findViewById(ResourceIds.name_input);
        scanButton = view.findViewById(ResourceIds.scan_button);
        codeLayout = view.findViewById(ResourceIds.code_layout);
        codeInput = view.findViewById(ResourceIds.code_input);
        itemsRecycler = view.findViewById(ResourceIds.items_list);
        messageText = view.findViewById(ResourceIds.message_text);

        feedback = new LoadingIndicator(requireActivity());

        scanButton.setOnClickListener(this);

        // order and existingNames are only set from arguments; without them order stays null and
        // the adapter starts with no items.
        if(getArguments()!=null)
        {
            Gson gson = new Gson();
            String ioJson = getArguments().getString("ars.im.io");
            order = gson.fromJson(ioJson,ItemGroup.class);
            existingNames = getArguments().getStringArrayList("ars.ct.ud.sl.no.lt");
        }

        // The message line starts hidden and empty; the add handler resets it on each tap and
        // shows one message per outcome.
        messageText.setVisibility(View.GONE);
        messageText.setText(null);

        itemsAdapter = new ImageEntryAdapter(order!=null?order.getDetails():null);
        // Tapping an item deletes the first detail whose code matches ignoring case, then hands
        // the group's list back to the adapter.
        itemsAdapter.setOnItemClickListener(new ImageEntryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemDetail o)
            {
                for(int index = 0; index<order.getDetails().size(); index++)
                {
                    if(order.getDetails().get(index).getCode().equalsIgnoreCase(o.getCode()))
                    {
                        order.getDetails().remove(index);

                        itemsAdapter.setItems(order.getDetails());

                        break;
                    }
                }
            }
        });

        itemsRecycler.setAdapter(itemsAdapter);

        // context comes from onAttach.
        itemsRecycler.setLayoutManager(new LinearLayoutManager(context));
        itemsRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        itemsRecycler.setHasFixedSize(true);

        populateFields(order);

        // All three buttons get null listeners here and real ones in onShow, because a listener
        // set through the builder dismisses the dialog after it runs, while one set on the shown
        // button lets the dialog stay open when validation fails. The neutral button keeps the
        // builder behaviour and simply closes it.
        androidx.appcompat.app.AlertDialog  dialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.save), null)
                .setNegativeButton(getString(StringResourceIds.add), null)
                .setNeutralButton(getString(StringResourceIds.cancel), null)
                .create();

        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Ninety percent of screen height; for 2000 px that is 1800 px, at full width.
        int h = metrics.heightPixels * 90/100;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);


        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        // getButton only returns the buttons once the dialog is shown, which is why the listeners
        // are attached here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Save hands the edited group to the listener and dismisses only when a listener
                // is set; otherwise the dialog stays open. The keyboard is hidden either way.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        if(listener!=null)
                        {
                            listener.onItemSaved(order);
                            AddItemDialog.this.dismiss();
                        }

                        KeyboardUtils.hideKeyboard(messageText);
                    }
                });

                // Checks run in the order price, name, code, other lists, serial validation,
                // capacity and duplicates inside the group; the first failure shows its message,
                // beeps and returns without adding anything.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        messageText.setVisibility(View.GONE);
                        messageText.setText(null);

                        final String price = quantityInput.getText().toString();

                        // A price made only of whitespace counts as empty.
                        if(TextUtils.isEmpty(price) || TextUtils.isEmpty(price.trim()))
                        {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.error_empty_price));

                            feedback.secondBeepAndVibrate();
                            return;
                        }

                        String correctPrice = price;

                        // Only a price of exactly "." is changed: it becomes "0.", which is shown
                        // as the message and parses as 0.0. Other values such as ".5" go to
                        // parseDouble unchanged.
                        if (correctPrice.contains(".") && correctPrice.substring(0).equalsIgnoreCase("."))
                        {
                            correctPrice = "0" + correctPrice;

                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(correctPrice);
                            feedback.secondBeepAndVibrate();
                        }

                        // The parsed value becomes the price of the new ItemDetail.
                        double itemPrice = Double.parseDouble(correctPrice);

                        final String name = nameInput.getText().toString();

                        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim()))
                        {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.error_empty_name));

                            feedback.secondBeepAndVibrate();
                            return;
                        }

                        final String code = codeInput.getText().toString();

                        if(TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim()))
                        {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.error_empty_code));

                            feedback.secondBeepAndVibrate();
                            return;
                        }

                        // Rejects a name used in another list, ignoring case: with "SN1" in
                        // existingNames, entering "sn1" fails here.
                        for(String itemName: existingNames)
                        {
                            if(name.equalsIgnoreCase(itemName))
                            {
                                messageText.setVisibility(View.VISIBLE);
                                messageText.setText(String.format("%s already exist in other list",name));

                                feedback.secondBeepAndVibrate();
                                return;
                            }
                        }

                        // The repository and store are opened on each tap with the current session
                        // profile.
                        UserProfile profile = SessionManager.getInstance().getProfile();

                        ItemRepository itemRepository = new ItemRepository(profile);
                        UniqueItemStore uniqueItemStore = new UniqueItemStore(profile);

                        // Passes the entered name and code with the group's sequence; any failure
                        // message from the validator is shown as it is.
                        Result result = itemManager.checkSerialNumber(itemRepository,
                                uniqueItemStore,
                                name,
                                code,
                                order.getSequence(),
                                true);

                        if(!result.isSuccess())
                        {
                            String message = result.getMessage();

                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(message);

                            feedback.secondBeepAndVibrate();
                            return;
                        }

                        // Closed once the check has passed, before the capacity test.
                        itemRepository.close();
                        uniqueItemStore.close();

                        // Weight acts as the maximum number of details: with weight 3 and 3
                        // details already listed, a fourth add is rejected.
                        if(order.getWeight() <= order.getDetails().size())
                        {
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(getString(StringResourceIds.error_item_limit_reached));

                            feedback.secondBeepAndVibrate();
                            return;
                        }

                        String itemName = nameInput.getText().toString();

                        // Duplicate check within this group: for example, a new code "A1" is
                        // rejected when an existing detail has code "a1".
                        for(ItemDetail i: order.getDetails())
                        {
                            // Compares the new name against existing item names and codes, and the
                            // new code against existing item codes, ignoring case.
                            if((!TextUtils.isEmpty(itemName) && (itemName.equalsIgnoreCase(i.getName())
                                    || itemName.equalsIgnoreCase(i.getCode())))
                                    || code.equalsIgnoreCase(i.getCode()))
                            {
                                messageText.setVisibility(View.VISIBLE);
                                messageText.setText(String.format("%s already exist",itemName));

                                feedback.secondBeepAndVibrate();
                                return;
                            }
                        }

                        // The new detail takes title, quantity and unit from the group's
                        // description, sequence and note; code and name are read again from the
                        // inputs.
                        ItemDetail orderItem = new ItemDetail.ItemDetailBuilder()
                                .setCode(codeInput.getText().toString())
                                .setTitle(order.getDescription())
                                .setQuantity(order.getSequence())
                                .setUnit(order.getNote())
                                .setName(nameInput.getText().toString())
                                .setPrice(itemPrice)
                                .build();

                        String successMessage = nameInput.getText().toString();

                        // Appended to the group's own list, which save later returns, and the
                        // adapter is reset to that list.
                        order.getDetails().add(orderItem);
                        itemsAdapter.setItems(order.getDetails());

                        messageText.setVisibility(View.VISIBLE);
                        messageText.setText(String.format("%s has been added",successMessage));

                        feedback.beepAndVibrate();

                        // Clearing comes after the add so the count text includes the new item.
                        clearInputs();

                        KeyboardUtils.hideKeyboard(messageText);
                    }
                });

            }
        });

        // Hides the keyboard so the dialog opens without it.
        KeyboardUtils.hideKeyboard(requireActivity());

        return dialog;
    }

    /**
     * Stores the context and, when the host activity implements ItemSaveListener, uses it as the
     * listener, replacing one set earlier through setListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof ItemSaveListener) {
            this.listener = (ItemSaveListener) context;
        }
    }

    /**
     * Runs when launchScanner attaches BarcodeScanDialog as a child; the scanned text goes into
     * the name field, not the code field.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof BarcodeScanDialog)
        {
            ((BarcodeScanDialog) fragment).setResultListener(new BarcodeScanDialog.BarcodeResultListener()
            {
                @Override
                public void onBarcodeScanned(String barcode)
                {
                    nameInput.setText(barcode);
                }
            });
        }
    }

    /**
     * With the listener cleared, save no longer dismisses until a listener is set again.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Ignores taps within 2000 ms of the last accepted one: a tap 1500 ms after it does nothing,
     * one at 2100 ms goes through and resets the stamp.
     */
    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return;

        lastClickTime = SystemClock.elapsedRealtime();

        if (ResourceIds.scan_button == view.getId())
        {
            requestCameraPermission();
        }
    }

    /**
     * Another request code or a denied or empty result falls into the else branch and shows the
     * permission-denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 65484 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchScanner();
        }
        else {
            Toast.makeText(requireContext(), getString(StringResourceIds.error_camera_permission_denied), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * For hosts other than the activity, such as a parent fragment; onAttach overwrites it when
     * the activity also implements the interface.
     */
    public void setListener(ItemSaveListener listener)
    {
        this.listener = listener;
    }

    /**
     * Receives the whole group, including every detail added or removed in the dialog.
     */
    public interface ItemSaveListener {
        void onItemSaved(ItemGroup order);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
