/*
 * Shows a list of item groups passed in through the arguments and lets the user edit one group at
 * a time in a child AddItemDialog. Clicking a group opens AddItemDialog with the detail codes of
 * all other groups. When that dialog saves, the matching group's details are replaced and the
 * adapter is refreshed. The positive button asks for confirmation and only then hands the edited
 * list to the SelectionListener and dismisses; the neutral button closes without reporting.
 * ItemGroup and ItemDetail are parcelable so the list can travel in the arguments bundle.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g9.KeyboardUtils;
import app.receiving.ui.CategoryAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

public class SelectItemsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The key under which newInstance stores the groups and onCreateDialog reads them back.
     */
    private static final String PARAM_PRM = "ars.mn.io";
    private long lastClickTime = 0;
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Set in onAttach, which runs before onCreateDialog, so the RecyclerView setup there sees it
     * non-null.
     */
    private Context context;
    private SelectionListener listener; // Listener to notify changes
    /**
     * After onCreateDialog copies the arguments in, currentItems points at this same list, so
     * changes made through either name affect both.
     */
    private List<ItemGroup> selectedItems = new ArrayList<>();

    /**
     * A null list is stored as it is, and onCreateDialog then leaves currentItems as an empty
     * list.
     */
    public static SelectItemsDialog newInstance(ArrayList<ItemGroup> section) {
        SelectItemsDialog dialogFragment = new SelectItemsDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAM_PRM, section);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = requireActivity().getLayoutInflater().inflate(LayoutRes.dialogSelectItems, null);
        recyclerView = dialogView.findViewById(ResourceIds.recyclerView);

        // Without arguments, currentItems keeps its field initializer, an empty list.
        if (getArguments() != null) {
            currentItems = new ArrayList<>();
            ArrayList<ItemGroup> itemGroups =  getArguments().getParcelableArrayList(PARAM_PRM);
            if (itemGroups != null) {
                this.selectedItems.addAll(itemGroups);
                this.currentItems = this.selectedItems;
            }
        }

        // The adapter is handed the currentItems list; onItemSaved later passes it again through
        // setItems.
        adapter = new CategoryAdapter(currentItems);
        adapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemGroup clickedItem) {
                // Gathers the detail codes of every other group. For example, with groups A
                // (details x, y) and B (detail z), clicking B gives [x, y]. Groups are compared by
                // code ignoring case, so a group sharing the clicked code is skipped too, and
                // nothing is collected when the clicked group has an empty code. Null details and
                // empty detail codes are left out.
                ArrayList<String> codesList = new ArrayList<>();
                for (ItemGroup item : currentItems) {
                    if (!TextUtils.isEmpty(clickedItem.getCode())) {
                        if (!clickedItem.getCode().equalsIgnoreCase(item.getCode())) {
                            if (item.getDetails().size() > 0) {
                                for (ItemDetail detail : item.getDetails()) {
                                    if (detail != null) {
                                        if (!TextUtils.isEmpty(detail.getCode())) {
                                            codesList.add(detail.getCode());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shown through the child fragment manager, so onAttachFragment sees the new
                // dialog and installs the save listener on it.
                AddItemDialog addItemDialog = AddItemDialog.newInstance(clickedItem, codesList);
                addItemDialog.show(getChildFragmentManager(), null);
            }
        });
        recyclerView.setAdapter(adapter);
        // The layout manager and the divider both use the context saved in onAttach.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);

        // The positive button gets a null listener because onShow sets its real handler. The
        // neutral button, also with a null listener, just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.itemsPositiveLabel), null)
                .setNeutralButton(getString(StringResourceIds.itemsNegativeLabel), null)
                .create();

        // Set dialog size to 90% of screen height
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int screenHeight=displayMetrics.heightPixels;
        // For example, a 1920 px tall screen gives 1920*90/100 = 1728 px; multiplying first keeps
        // the integer math from collapsing to 0.
        int dialogHeightPx=(screenHeight*90)/100;
        dialog.getWindow().setLayout(dialogWidth, dialogHeightPx);
        dialog.setCanceledOnTouchOutside(false);
        // getButton is called in onShow because the buttons exist only after the dialog is shown.
        // Replacing the click listener there also stops AlertDialog from dismissing on that click,
        // so the confirmation can run first.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button saveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming reports currentItems and dismisses. Declining only hides the
                        // keyboard and leaves this dialog open. The confirmation itself can be
                        // dismissed with back.
                        new AlertDialog.Builder(requireContext())
                                .setMessage(StringResourceIds.saveConfirmMessage)
                                .setPositiveButton(StringResourceIds.confirmLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // With no listener the edits are discarded, though the
                                        // dialog still closes.
                                        if (listener != null) {
                                            listener.onItemsSelected(currentItems);
                                        }
                                        KeyboardUtils.hideKeyboard(requireActivity());
                                        dismiss();
                                    }
                                })
                                .setNegativeButton(StringResourceIds.declineLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        KeyboardUtils.hideKeyboard(requireActivity());
                                    }
                                })
                                .setCancelable(true)
                                .show();

                    }
                });
            }
        });
        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }

    /**
     * Only a host activity that implements SelectionListener is picked up; a parent fragment is
     * not checked, so such a host has to call setListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Try to cast the parent to a listener
        if (context instanceof SelectionListener) {
            listener = (SelectionListener) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for every child that attaches, so each AddItemDialog, including one rebuilt after
        // recreation, gets the save listener.
        if (childFragment instanceof AddItemDialog) {
            AddItemDialog addItemDialog = (AddItemDialog) childFragment;
            addItemDialog.setListener(new AddItemDialog.ItemSaveListener() {
                @Override
                public void onItemSaved(ItemGroup itemGroup) {
                    // Every group whose code equals the saved group's code, ignoring case, gets
                    // the saved details, and groups with a null code are skipped. For example,
                    // saving code "ab" also updates a group coded "AB".
                    for (int x = 0; x < currentItems.size(); x++) {
                        ItemGroup itemGroup2 = currentItems.get(x);
                        if (itemGroup2.getCode() != null) {
                            if (itemGroup2.getCode().equalsIgnoreCase(itemGroup.getCode())) {
                                List<ItemDetail> details = itemGroup.getDetails();
                                currentItems.get(x).setDetails(details);
                            }
                        }
                    }
                    // The whole list is handed back so the adapter redraws with the new details.
                    adapter.setItems(currentItems);
                }
            });
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After a re-attach, a listener given through setListener has to be set again.
        listener = null;
    }

    /**
     * Initialized when the instance is built, so it is a non-null empty list before onCreateDialog
     * runs.
     */
    private List<ItemGroup> currentItems = new ArrayList<>(); // Store the current items

    @Override
    public void onClick(View v) {
        // Ignores clicks within 2000 ms of the last accepted one; an accepted click only hides the
        // keyboard.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        KeyboardUtils.hideKeyboard(requireActivity());
    }


    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One detail line under a group. Its fields are parceled in a fixed order that the Parcel
     * constructor must read back the same way.
     */
    public static class ItemDetail implements Parcelable {
        private String name;
        private String title;
        /**
         * A primitive long, so a quantity never set is 0, unlike the boxed price, which stays
         * null.
         */
        private long quantity;
        private String unit;
        private String code;
        private Double price;

        public ItemDetail(String name, String title, long quantity, String unit, String code, Double price) {
            this.name = name;
            this.title = title;
            this.quantity = quantity;
            this.unit = unit;
            this.code = code;
            this.price = price;
        }

        /**
         * Reads the fields in the order writeToParcel writes them: name, title, quantity, unit,
         * code, price. Adding or reordering a field means changing both methods.
         */
        protected ItemDetail(Parcel in) {
            name = in.readString();
            title = in.readString();
            quantity = in.readLong();
            unit = in.readString();
            code = in.readString();
            // The price is read as a boxed value, so a null price comes back null.
            price = (Double) in.readValue(Double.class.getClassLoader());
        }

        /**
         * Required by Parcelable; ItemGroup's readList uses it, through ItemDetail's class loader,
         * to rebuild each detail.
         */
        public static final Creator<ItemDetail> CREATOR = new Creator<ItemDetail>() {
            @Override
            public ItemDetail createFromParcel(Parcel in) {
                return new ItemDetail(in);
            }

            @Override
            public ItemDetail[] newArray(int size) {
                return new ItemDetail[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(title);
            dest.writeLong(quantity);
            dest.writeString(unit);
            dest.writeString(code);
            // writeValue keeps price boxed, so a null price is parceled as null.
            dest.writeValue(price);
        }

        public Double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Fields left unset keep Java defaults: null strings and price, and quantity 0.
         */
        public static class ItemDetailBuilder {

            private String name;
            private String title;
            private long quantity;
            private String unit;
            private String code;
            private Double price;

            public ItemDetail build() {
                return new ItemDetail(name, title, quantity, unit, code, price);
            }

            public ItemDetailBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public ItemDetailBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            public ItemDetailBuilder setQuantity(long quantity) {
                this.quantity = quantity;
                return this;
            }

            public ItemDetailBuilder setUnit(String unit) {
                this.unit = unit;
                return this;
            }

            public ItemDetailBuilder setCode(String code) {
                this.code = code;
                return this;
            }

            public ItemDetailBuilder setPrice(Double price) {
                this.price = price;
                return this;
            }
        }
    }

    /**
     * A group of details with its own code; onItemSaved links an edit back to a group by comparing
     * codes without regard to case.
     */
    public static class ItemGroup implements Parcelable {
        private String description;
        private long sequence;
        private String note;
        private double weight;
        private Double price;
        private String code;
        private List<ItemDetail> details;

        /**
         * Null details become an empty list, so callers of getDetails can iterate without a null
         * check.
         */
        public ItemGroup(String description, long sequence, String note, double weight, Double price, String code, List<ItemDetail> details) {
            this.sequence = sequence;
            this.description = description;
            this.note = note;
            this.weight = weight;
            this.price = price;
            this.code = code;
            this.details = details == null ? new ArrayList<>() : details;
        }

        /**
         * Reads in the order writeToParcel writes: description, sequence, note, weight, price,
         * code, then the detail list. The details start as a fresh list, so a parceled group never
         * has null details.
         */
        protected ItemGroup(Parcel in) {
            description = in.readString();
            sequence = in.readLong();
            note = in.readString();
            weight = in.readDouble();
            price = (Double) in.readValue(Double.class.getClassLoader());
            code = in.readString();
            details = new ArrayList<>();
            in.readList(details, ItemDetail.class.getClassLoader());
        }

        public static final Creator<ItemGroup> CREATOR = new Creator<ItemGroup>() {
            @Override
            public ItemGroup createFromParcel(Parcel in) {
                return new ItemGroup(in);
            }

            @Override
            public ItemGroup[] newArray(int size) {
                return new ItemGroup[size];
            }
        };

        public String getDescription() {
            return description;
        }

        public long getSequence() {
            return sequence;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeLong(sequence);
            dest.writeString(note);
            dest.writeDouble(weight);
            // The price is written boxed, so a null price is parceled as null.
            dest.writeValue(price);
            dest.writeString(code);
            // writeList writes each detail with its class name, and the Parcel constructor
            // rebuilds them with ItemDetail's class loader.
            dest.writeList(details);
        }

        public String getNote() {
            return note;
        }

        public double getWeight() {
            return weight;
        }

        public Double getPrice() {
            return price;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns the live list, not a copy, so changes made to it alter the group.
         */
        public List<ItemDetail> getDetails() {
            if (details == null) {
                details = new ArrayList<>();
            }
            return details;
        }

        /**
         * Null becomes an empty list. Any other list is stored as given, so the group shares it
         * with the caller, as onItemSaved does with the saved group's details.
         */
        public void setDetails(List<ItemDetail> details) {
            this.details = details == null ? new ArrayList<>() : details;
        }

        /**
         * Null details become an empty list either in setDetails or, if setDetails was never
         * called, in the ItemGroup constructor.
         */
        public static class ItemGroupBuilder {
            private String description;
            private long sequence;
            private String note;
            private double weight;
            private Double price;
            private String code;
            private List<ItemDetail> details;

            public ItemGroupBuilder setDetails(List<ItemDetail> details) {
                this.details = details == null ? new ArrayList<>() : details;
                return this;
            }

            public ItemGroup build() {
                return new ItemGroup(description, sequence, note, weight, price, code, details);
            }

            public ItemGroupBuilder setDescription(String description) {
                this.description = description;
                return this;
            }

            public ItemGroupBuilder setSequence(long sequence) {
                this.sequence = sequence;
                return this;
            }

            public ItemGroupBuilder setNote(String note) {
                this.note = note;
                return this;
            }

            public ItemGroupBuilder setWeight(double weight) {
                this.weight = weight;
                return this;
            }

            public ItemGroupBuilder setPrice(Double price) {
                this.price = price;
                return this;
            }

            public ItemGroupBuilder setCode(String code) {
                this.code = code;
                return this;
            }
        }
    }

    /**
     * Callback interface to pass updated items back to the host
     */
    public interface SelectionListener {
        /**
         * Receives currentItems itself, the same list the dialog edits.
         */
        void onItemsSelected(List<ItemGroup> items);
    }
}
