/*
 * Shows a dialog that cannot be cancelled by the Back key or an outside tap, and lists item groups
 * passed in through the fragment arguments. Tapping a row opens a detail child fragment for that
 * group. A confirmation prompt then reports the groups to a SelectionListener. newInstance stores
 * the list in the arguments bundle, and onCreateDialog reads it into the list the adapter shows.
 * The save callback that onAttachFragment gives each detail child overwrites the items of the
 * matching group in that same list and refreshes the adapter. Item and ItemGroup are parcelable
 * value types with builders, and they carry the data through the bundle.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving.ui.SummaryAdapter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.KeyboardUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ItemPickerDialog extends DialogFragment
        implements View.OnClickListener {

    /**
     * allItems collects the argument list, and selectedItems is pointed at it in onCreateDialog.
     */
    private List<ItemGroup> allItems = new ArrayList<>();
    private List<ItemGroup> selectedItems = new ArrayList<>();
    /**
     * Elapsed-realtime stamp of the last click that onClick accepted, used for its 2000 ms
     * debounce; 0 means no click has been accepted yet.
     */
    private long lastClickTime = 0;

    private RecyclerView recyclerView;
    private SummaryAdapter adapter;
    private SelectionListener listener;
    /**
     * Set in onAttach and used for the layout manager and divider in onCreateDialog, which the
     * fragment lifecycle always runs after onAttach.
     */
    private Context context;

    /**
     * The list goes into the arguments bundle under the same key that onCreateDialog reads back,
     * so it is still there when the system re-creates the fragment.
     */
    public static ItemPickerDialog newInstance(ArrayList<ItemGroup> list){
        ItemPickerDialog f = new ItemPickerDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ars.mn.io",list);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View v = inflater.inflate(LayoutRes.dialogItemPicker, null);

        // cache components
        recyclerView  = v.findViewById(ResourceIds.itemsRecyclerView);

        // With no arguments, or a null list under the key, both lists stay empty and the dialog
        // shows an empty list.
        if(getArguments()!=null){
            List<ItemGroup> args = new ArrayList<>();
            args = getArguments().getParcelableArrayList("ars.mn.io");

            if(args!=null){
                allItems.addAll(args);
                // This assigns the same list object rather than a copy, so edits made by the
                // detail-save callback through selectedItems also show in allItems.
                selectedItems = allItems;
            }
        }

        // prepare adapter
        adapter = new SummaryAdapter(selectedItems);
        // Each detail fragment is shown through the child fragment manager, which is what makes
        // onAttachFragment see it and attach the save callback.
        adapter.setOnItemClickListener(new SummaryAdapter.OnSummaryClickListener() {
            @Override
            public void onItemClick(ItemGroup itemGroup) {
                ItemGroupDetailFragment
                        .newInstance(itemGroup)
                        .show(getChildFragmentManager(),null);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        // Both buttons get null listeners here, so by AlertDialog's default handling any button
        // click just dismisses the dialog. The neutral button keeps that behaviour and closes
        // without reporting, while the positive button is rewired in the show listener.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
        .setTitle(null)
        .setView(v)
        .setCancelable(false)
        .setPositiveButton(getString(StringResourceIds.positiveButtonLabel), null)
        .setNeutralButton(getString(StringResourceIds.negativeButtonLabel), null)
        .create();

        // size the dialog to 90% of the screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Integer arithmetic, multiplying before dividing: on a 2400 px tall display, 2400 * 90 /
        // 100 = 2160 px, at full width.
        int height = displayMetrics.heightPixels * 90 / 100;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,height);
        // Together with setCancelable(false) on the builder, this means only the buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);

        // AlertDialog buttons exist only once the dialog is shown, so the positive button is
        // fetched in onShow. A listener set directly on the button replaces the default click
        // handling, so the dialog no longer dismisses itself.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirmation is a separate, cancelable dialog. Only its positive
                        // choice reports and closes the picker, while its negative choice or a
                        // cancel leaves the picker open.
                        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());

                        alert.setMessage(StringResourceIds.confirmMessage)
                                .setPositiveButton(StringResourceIds.confirmPositiveLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if(listener!=null){
                                            // Hands over the shared list itself, including any
                                            // item lists already replaced by saves from detail
                                            // fragments.
                                            listener.onItemsSelected(selectedItems);
                                        }
                                        KeyboardUtils.hideKeyboard(requireActivity());
                                        // Closes this picker fragment; the confirmation dialog
                                        // closes itself through its own default button handling.
                                        dismiss();
                                    }
                                })
                                .setNegativeButton(StringResourceIds.confirmNegativeLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        KeyboardUtils.hideKeyboard(requireActivity());
                                    }
                                })
                                .setCancelable(true)
                                .show();

                    }
                });
            }
        });

        // Hides any soft keyboard still open in the activity behind before the dialog appears.
        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // If the host activity implements SelectionListener, it replaces any listener given
        // earlier through setListener; otherwise the earlier one is kept.
        if(context instanceof  SelectionListener){
            listener = (SelectionListener) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        // Runs each time a child fragment attaches, so each detail fragment shown from a row gets
        // the save callback before it can report.
        if(childFragment instanceof  ItemGroupDetailFragment){
            ItemGroupDetailFragment f = (ItemGroupDetailFragment) childFragment;
            f.setListener(new ItemGroupDetailFragment.OnGroupUpdatedListener() {
                @Override
                public void onSaved(ItemGroup group) {
                    // Groups are matched case-insensitively on reference: a saved group with
                    // reference "ab1" updates an entry with "AB1". An entry whose reference is
                    // null never matches, and every entry sharing the reference receives the same
                    // item list object.
                    for(int i=0;i<selectedItems.size();i++){
                        ItemGroup s = selectedItems.get(i);
                        if(s.getReference()!=null&&s.getReference().equalsIgnoreCase(group.getReference())){
                            List<Item> items = group.getItems();
                            selectedItems.get(i).setItems(items);
                        }
                    }
                    // The adapter is given the same list again so it redraws with the new items.
                    adapter.replaceItems(selectedItems);
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener means a confirmation after detach reports to nobody until a new
        // one is attached or set.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        // prevent double click
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        KeyboardUtils.hideKeyboard(requireActivity());
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the picker's group list when the user confirms.
     */
    public interface SelectionListener{
        void onItemsSelected(List<ItemGroup> selectedItems);
    }

    /**
     * Line item sent through a Parcel; writeToParcel and the Parcel constructor must keep the same
     * field order, or every field after a mismatch is read wrongly.
     */
    public static class Item implements Parcelable {

        private Date date;
        private String code;
        private String name;
        private String unit;
        private long id;
        private String note;
        private double price;
        private Double discount;
        private double quantity;

        public Item(Date date, String code, String name, String unit, long id,
                    String note, double price, Double discount, double quantity) {
            this.date = date;
            this.code = code;
            this.name = name;
            this.unit = unit;
            this.id = id;
            this.note = note;
            this.price = price;
            this.discount = discount;
            this.quantity = quantity;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null date is encoded as -1, and the Parcel constructor turns -1 back into null.
            dest.writeLong(this.date != null ? this.date.getTime() : -1);
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.unit);
            dest.writeLong(this.id);
            dest.writeString(this.note);
            dest.writeDouble(this.price);
            // writeValue is used for the nullable Double so that null survives the round trip,
            // which writeDouble could not carry.
            dest.writeValue(this.discount);
            dest.writeDouble(this.quantity);
        }

        protected Item(Parcel in) {
            long tmpDate = in.readLong();
            this.date = tmpDate == -1 ? null : new Date(tmpDate);
            this.code = in.readString();
            this.name = in.readString();
            this.unit = in.readString();
            this.id = in.readLong();
            this.note = in.readString();
            this.price = in.readDouble();
            this.discount = (Double) in.readValue(Double.class.getClassLoader());
            this.quantity = in.readDouble();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        public Date getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** The code of a serial item is its serial number. */
        public String getSerialNumber() {
            return getCode();
        }

        public String getCode() {
            return code;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Line total before any discount: price 2.5 and quantity 4 give 10.0. The discount field
         * is not applied here.
         */
        public double getTotal(){
            return price * quantity;
        }

        public Double getDiscount() {
            return discount;
        }

        /**
         * Fields left unset keep Java defaults, null for references and 0 for id, price and
         * quantity, so a bare build() gives an item whose total is 0.0.
         */
        public static class ItemBuilder{

            private Date date;
            private String code;
            private String name;
            private String unit;
            private long id;
            private String note;
            private double price;
            private Double discount;
            private double quantity;

            public Item build(){
                return new Item(date,code,name,unit,id,note,price,discount,quantity);
            }

            public ItemBuilder setDate(Date date) {
                this.date = date;
                return this;
            }

            public ItemBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public ItemBuilder setCode(String code) {
                this.code = code;
                return this;
            }

            public ItemBuilder setUnit(String unit) {
                this.unit = unit;
                return this;
            }

            public ItemBuilder setId(long id) {
                this.id = id;
                return this;
            }

            public ItemBuilder setNote(String note) {
                this.note = note;
                return this;
            }

            public ItemBuilder setPrice(double price) {
                this.price = price;
                return this;
            }

            public ItemBuilder setDiscount(Double discount) {
                this.discount = discount;
                return this;
            }

            public ItemBuilder setQuantity(double quantity) {
                this.quantity = quantity;
                return this;
            }

        }

    }

    /**
     * Group of items whose items field is kept non-null: the constructor, setItems and getItems
     * all turn null into an empty list.
     */
    public static class ItemGroup implements Parcelable{

        private String code;
        private long id;
        private String name;
        private double weight;
        private Double rate;
        private String reference;
        private double value;
        private List<Item> items;

        public ItemGroup(String code, long id, String name, double weight, Double rate,
                         String reference, double value, List<Item> items) {
            this.code = code;
            this.id = id;
            this.name = name;
            this.weight = weight;
            this.rate = rate;
            this.reference = reference;
            this.value = value;
            this.items = items == null ? new ArrayList<Item>() : items;
        }

        public List<Item> getItems() {
            if(items==null){
                items = new ArrayList<>();
            }
            return items;
        }

        /**
         * Only positive line totals are added: lines of 10.0, -3.0 and 0.0 give 10.0. An empty
         * group totals 0.0.
         */
        public double getTotal(){
            double total = 0.0;
            List<Item> items = getItems();
            for(Item item : items){
                if(item.getTotal()>0){
                    total += item.getTotal();
                }
            }
            return total;
        }

        public void setItems(List<Item> items) {
            this.items = items == null ? new ArrayList<Item>() : items;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The item list is written first and must be read first in the Parcel constructor, and
            // the remaining fields must stay in the same order there.
            dest.writeList(this.items);
            dest.writeString(this.code);
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeDouble(this.weight);
            dest.writeValue(this.rate);
            dest.writeString(this.reference);
            dest.writeDouble(this.value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected ItemGroup(Parcel in) {
            this.items = new ArrayList<>();
            // readList needs Item's class loader to find Item's CREATOR and rebuild each element.
            in.readList(this.items, Item.class.getClassLoader());
            this.code = in.readString();
            this.id = in.readLong();
            this.name = in.readString();
            this.weight = in.readDouble();
            this.rate = (Double) in.readValue(Double.class.getClassLoader());
            this.reference = in.readString();
            this.value = in.readDouble();
        }

        public static final Parcelable.Creator<ItemGroup> CREATOR = new Parcelable.Creator<ItemGroup>() {
            @Override
            public ItemGroup createFromParcel(Parcel source) {
                return new ItemGroup(source);
            }

            @Override
            public ItemGroup[] newArray(int size) {
                return new ItemGroup[size];
            }
        };


        public String getCode() {
            return code;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getWeight() {
            return weight;
        }

        public Double getRate() {
            return rate;
        }

        public String getReference() {
            return reference;
        }

        public double getValue() {
            return value;
        }

        /**
         * setItems maps null to an empty list. If items is never set, build() passes null, and the
         * ItemGroup constructor turns that into an empty list.
         */
        public static class ItemGroupBuilder{

            private String code;
            private long id;
            private String name;
            private double weight;
            private Double rate;
            private String reference;
            private double value;
            private List<Item> items;

            public ItemGroupBuilder setItems(List<Item> items) {
                this.items = items == null ? new ArrayList<Item>() : items;
                return this;
            }

            public ItemGroup build(){
                return new ItemGroup(
                    code, id, name, weight, rate, reference, value, items
                );
            }

            public ItemGroupBuilder setCode(String code) {
                this.code = code;
                return this;
            }

            public ItemGroupBuilder setId(long id) {
                this.id = id;
                return this;
            }

            public ItemGroupBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public ItemGroupBuilder setWeight(double weight) {
                this.weight = weight;
                return this;
            }

            public ItemGroupBuilder setRate(Double rate) {
                this.rate = rate;
                return this;
            }

            public ItemGroupBuilder setReference(String reference) {
                this.reference = reference;
                return this;
            }

            public ItemGroupBuilder setValue(double value) {
                this.value = value;
                return this;
            }

        }

    }

}
