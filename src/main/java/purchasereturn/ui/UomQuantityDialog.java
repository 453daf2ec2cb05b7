/*
 * Dialog in which the user sets the quantity, unit price and unit of measure for one costed item,
 * then reports the choice. The item travels as Gson JSON in the arguments and is read back in
 * onCreate. onAttach must run first, because it loads the session profile and opens the four data
 * stores that onCreateDialog uses and onDetach closes. onCreateDialog reads the decimal and UOM
 * settings, may swap a postpack item for its packaged content item, loads the product and its
 * packages, and fills the views. The OK button rejects a zero quantity and otherwise reports
 * through SelectionListener.
 */
package purchasereturn.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;
import resources.LayoutIds;
import resources.ResString;
import resources.ViewIds;
import app.receiving.check.NumberInputFilter;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;

public class UomQuantityDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
   private TextView codeText;
   private TextView descriptionText;
   private LinearLayout costSection;
   private TextView stockText;
   private View divider;
   private LinearLayout priceSection;
   private QuantitySelectorView quantitySelector;
   private PackageContentStore uomRepository;
   private CostedItem item;
   private UserProfile settings;
   /**
    * Fraction digits from the receiving settings. They limit the quantity selector and format
    * stock, prices and totals.
    */
   private int quantityDecimals;
   private int priceDecimals;
   private UomQuantityDialog.SelectionListener listener;
   private TextView nameText;
   private ItemLocationPriceDao costRepository;
   private TextInputEditText priceInput;
   private TextView totalText;
   private TextView unitCostText;
   private TextInputLayout uomLayout;
   private AutoCompleteTextView uomDropdown;
   private TextView uomFactorText;
   /**
    * Packages offered in the dropdown. null means not loaded yet, which the dropdown click
    * handlers test before loading.
    */
   private List<PackageContent> uoms;
   private TextView uomText;
   /**
    * From the allowUomFunction setting. When false, the package dropdown is disabled and no
    * postpack swap happens.
    */
   private boolean allowUomFunction = false;
   /**
    * Product row for the current item, looked up after any postpack swap. It must be set before
    * populateItem runs, since that method reads its unit and prices.
    */
   private ProductPricing product;
   /**
    * Label to preselect in the dropdown, matched case-insensitively; it is set from the primary
    * package of a postpack item.
    */
   private String selectedUomLabel = null;
   /**
    * Chosen package. null stands for the base unit with factor 1; otherwise its getQuantity is the
    * multiplier for the quantity and the total.
    */
   private PackageContent selectedUom = null;
   private StockRepository stockRepository;
   private ItemDao itemRepository;

   /**
    * Fills the item views from the location's stock and price rows. The unit-cost label shows the
    * location default price or else the product price. The price input shows the location cost or
    * else the product base cost. The cost sections follow the AllowCostView access right.
    */
   private void populateItem(CostedItem item) {
      StockItem2 stk = this.stockRepository.findFirstStock(item.getItemId(), this.settings.getCopyDetail().getId(), false, true);
      ItemLocationPrice price = this.costRepository.findPrice(item.getItemId(), this.settings.getCopyDetail().getId());
      this.nameText.setText(item.getName());
      this.codeText.setText(item.getBarcode());
      this.descriptionText.setText(item.getSupplier());
      double value = 0.0;
      if(price != null) {
         value = price.getDefaultPrice();
      } else {
         value = this.product.getPrice();
      }

      this.unitCostText.setText(NumberFormatter.format(value, this.priceDecimals));
      String unit = this.product.getUnit();
      this.uomText.setText(unit);
      // The item's getCost value seeds the quantity. The OK handler builds the result item with
      // the selector's value in that same constructor slot.
      this.quantitySelector.setCurrentValue(item.getCost());
      if(stk != null) {
         this.stockText.setText(NumberFormatter.format(stk.getTotalOnHand(), this.quantityDecimals));
      }

      if(price != null) {
         this.priceInput.setText(NumberFormatter.format(price.getCost(), this.priceDecimals));
      } else {
         this.priceInput.setText(NumberFormatter.format(this.product.getBaseCost(), this.priceDecimals));
      }
      // A kept line opens on its own cost.
      if(this.getArguments() != null && this.getArguments().containsKey("ars.im.ct")) {
         this.priceInput.setText(NumberFormatter.format(this.getArguments().getDouble("ars.im.ct"), this.priceDecimals));
      }

      if(this.settings.hasAccess("AllowCostView")) {
         this.costSection.setVisibility(View.VISIBLE);
         this.priceSection.setVisibility(View.VISIBLE);
      } else {
         this.costSection.setVisibility(View.GONE);
         this.priceSection.setVisibility(View.GONE);
      }

      // A serial item keeps its quantity fixed. Without cost access there is nothing to ask, so
      // the dialog reports at once with the product base cost, the base unit and no package, then
      // closes.
      if(StockType.SERIAL == item.getPriceType()) {
         this.quantitySelector.setEnabled(false);
         if(!this.settings.hasAccess("AllowCostView")) {
            this.listener.onUomSelected(item, this.product.getBaseCost(), this.product.getUnit(), null);
            this.dismiss();
         }
      }

      // Recipe items hide the cost section even when cost access is granted; the price section
      // stays as set above.
      if(StockType.RECIPE == item.getPriceType()) {
         this.costSection.setVisibility(View.GONE);
      }

   }

   /**
    * Collects the packages that contain this item, skips those whose product is inactive, keeps
    * those the stock records mark as archived, and rebuilds the dropdown from the result.
    */
   private void loadUoms() {
      long itemId = this.item.getItemId();
      List<PackageContent> dbuoms = this.uomRepository.findAllByContentItem(itemId);
      List<PackageContent> uoms = new ArrayList<>();
      if(dbuoms != null) {
         for(PackageContent uom : dbuoms) {
            ProductPricing packageProductDetail = this.itemRepository.findItemById(uom.getId());
            StockItem2 ps1 = this.stockRepository.findFirstStock(uom.getId(), this.settings.getCopyDetail().getId(), false, true);
            StockItem2 ps2 = this.stockRepository.findFirstStock(uom.getId(), "", false, true);
            if(packageProductDetail != null && packageProductDetail.isInactive()) {
               continue;
            }

            // Example: a location record with isArchived false drops the package even if the
            // location-less record has it true. With no location record, the location-less flag
            // alone decides.
            boolean inventory1 = false;
            boolean inventory1Exists = false;
            if(ps1 != null) {
               inventory1 = ps1.isArchived();
               inventory1Exists = true;
            }

            boolean inventory2 = false;
            if(ps2 != null) {
               inventory2 = ps2.isArchived();
            }

            // The location-specific stock record wins; the location-less one is only a fallback
            if(inventory1Exists && inventory1) {
               uoms.add(uom);
            } else if(!inventory1Exists && inventory2) {
               uoms.add(uom);
            }
         }
      }

      this.uoms = uoms;
      this.populateUomList();
   }

   /**
    * Serializes the item with Gson under the argument key that onCreate reads back.
    */
   public static UomQuantityDialog newInstance(CostedItem item) {
      UomQuantityDialog detailDialog = new UomQuantityDialog();
      Bundle args = new Bundle();
      args.putString("ars.im.io", (new Gson()).toJson(item));
      detailDialog.setArguments(args);
      return detailDialog;
   }

   /** Opens on a kept line, whose price input shows the line's cost. */
   public static UomQuantityDialog newInstance(CostedItem item, double cost) {
      UomQuantityDialog detailDialog = newInstance(item);
      detailDialog.getArguments().putDouble("ars.im.ct", cost);
      return detailDialog;
   }

   /**
    * Builds the dropdown options: the base unit first (the product unit, or EACH when blank), then
    * each package with non-empty notes. The adapter is attached and the list opened only when
    * packages exist; otherwise the field just shows the base unit. A preselected label also
    * refreshes the factor text, and if no option matches it, nothing changes.
    */
   private void populateUomList() {
      List<UomQuantityDialog.UomOption> uomlist = new ArrayList<>();
      String unitName = "EACH";
      if(this.product != null && !TextUtils.isEmpty(this.product.getUnit())) {
         unitName = this.product.getUnit();
      }

      uomlist.add(new UomQuantityDialog.UomOption(unitName));
      if(this.uoms != null && this.uoms.size() > 0) {
         for(PackageContent uom : this.uoms) {
            if(!TextUtils.isEmpty(uom.getNotes())) {
               uomlist.add(new UomQuantityDialog.UomOption(uom));
            }
         }

         ArrayAdapter<UomQuantityDialog.UomOption> uomAdapter = new ArrayAdapter<>(this.requireContext(), LayoutIds.item_uom_dropdown, uomlist);
         this.uomDropdown.setAdapter(uomAdapter);
         this.uomDropdown.showDropDown();
      }

      if(!TextUtils.isEmpty(this.selectedUomLabel)) {
         for(int i = 0; i < uomlist.size(); ++i) {
            String name = uomlist.get(i).getLabel();
            if(this.selectedUomLabel.equalsIgnoreCase(name)) {
               this.uomDropdown.setListSelection(i);
               this.uomDropdown.setText(name, false);
               double qty = this.quantitySelector.getCurrentValue();
               double factor = 1.0;
               if(this.selectedUom != null) {
                  factor = this.selectedUom.getQuantity();
               }

               // Example: quantity 3 with a package factor of 12 reads "(Uom factor : 12.0 . Uom
               // Qty : 36.0)", since doubles concatenate with a decimal point.
               String uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + qty * factor + ")";
               this.uomFactorText.setText(uomFactorMsg);
               break;
            }
         }
      } else {
         String name = uomlist.get(0).getLabel();
         this.uomDropdown.setListSelection(0);
         this.uomDropdown.setText(name, false);
         double qty = this.quantitySelector.getCurrentValue();
         double factor = 1.0;
         String uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + qty * factor + ")";
         this.uomFactorText.setText(uomFactorMsg);
      }

   }

   /**
    * Multiplies the typed unit price by the package factor and the quantity. For example, price
    * 2.5, factor 12 and quantity 3 give 90, shown with the configured price decimals. A blank or
    * unparsable price counts as 0.
    */
   private void recalculateTotal() {
      double unitPrice = 0.0;
      if(this.priceInput.getText() != null && !TextUtils.isEmpty(this.priceInput.getText().toString().trim())) {
         try {
            unitPrice = Double.parseDouble(this.priceInput.getText().toString());
         } catch (NumberFormatException e) {
            // unparsable input counts as zero
            unitPrice = 0.0;
         }
      }

      double uomFactor = 1.0;
      if(this.selectedUom != null) {
         uomFactor = this.selectedUom.getQuantity();
      }

      double total = unitPrice * uomFactor * this.quantitySelector.getCurrentValue();
      String totalText = this.getString(ResString.total_format, NumberFormatter.format(total, this.priceDecimals));
      this.totalText.setText(totalText);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View root = this.requireActivity().getLayoutInflater().inflate(LayoutIds.dialog_uom_quantity, null);
      this.codeText = (TextView)root.findViewById(ViewIds.code_text);
      this.nameText = (TextView)root.findViewById(ViewIds.name_text);
      this.descriptionText = (TextView)root.findViewById(ViewIds.description_text);
      this.stockText = (TextView)root.findViewById(ViewIds.stock_text);
      this.priceSection = (LinearLayout)root.findViewById(ViewIds.price_section);
      this.unitCostText = (TextView)root.findViewById(ViewIds.unit_cost_text);
      this.uomText = (TextView)root.findViewById(ViewIds.uom_text);
      this.costSection = (LinearLayout)root.findViewById(ViewIds.cost_section);
      this.priceInput = (TextInputEditText)root.findViewById(ViewIds.price_input);
      this.totalText = (TextView)root.findViewById(ViewIds.total_text);
      this.quantitySelector = (QuantitySelectorView)root.findViewById(ViewIds.quantity_selector);
      this.divider = root.findViewById(ViewIds.divider);
      this.uomLayout = (TextInputLayout)root.findViewById(ViewIds.uom_layout);
      this.uomDropdown = (AutoCompleteTextView)root.findViewById(ViewIds.uom_dropdown);
      this.uomFactorText = (TextView)root.findViewById(ViewIds.uom_factor_text);
      // These settings come from the profile loaded in onAttach, so that method must already have
      // run.
      this.allowUomFunction = this.settings.getSetting("allowUomFunction", Boolean.FALSE).booleanValue();
      this.priceDecimals = this.settings.getSetting("receivingPriceDecimalPoint", 0).intValue();
      this.quantityDecimals = this.settings.getSetting("receivingQuantityDecimalPoint", 0).intValue();
      this.quantitySelector.setMaximumFractionDigits(this.quantityDecimals);
      // Quantity changes refresh both the factor text and the total.
      this.quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
         @Override
         public void onValueChanged(QuantitySelectorView numberPicker, double oldValue, double newValue) {
            double qty = UomQuantityDialog.this.quantitySelector.getCurrentValue();
            double factor = 1.0;
            if(UomQuantityDialog.this.selectedUom != null) {
               factor = UomQuantityDialog.this.selectedUom.getQuantity();
            }

            String uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + qty * factor + ")";
            UomQuantityDialog.this.uomFactorText.setText(uomFactorMsg);
            UomQuantityDialog.this.recalculateTotal();
         }
      });
      this.priceInput.setFilters(new InputFilter[]{new NumberInputFilter(9, this.priceDecimals)});
      // Every edit to the price recomputes the total.
      this.priceInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            UomQuantityDialog.this.recalculateTotal();
         }
      });
      // Initial factor text before any package is chosen; loadUoms below may replace it through
      // populateUomList.
      double qty = this.quantitySelector.getCurrentValue();
      double factor = 1.0;
      if(this.selectedUom != null) {
         factor = this.selectedUom.getQuantity();
      }

      String uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + qty * factor + ")";
      this.uomFactorText.setText(uomFactorMsg);
      this.divider.setVisibility(View.VISIBLE);
      this.uomDropdown.setOnClickListener(this);
      this.uomDropdown.setOnItemClickListener(this);
      // The end icon acts like a tap on the dropdown: it loads the packages on first use and shows
      // the list afterwards.
      this.uomLayout.setEndIconOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if(UomQuantityDialog.this.uoms == null) {
               UomQuantityDialog.this.uoms = new ArrayList<>();
               UomQuantityDialog.this.loadUoms();
            } else {
               UomQuantityDialog.this.uomDropdown.showDropDown();
            }

         }
      });
      // A postpack item is swapped for the item inside its primary package
      if(this.allowUomFunction && StockType.POSTPACK == this.item.getPriceType()) {
         final long itemId = this.item.getItemId();
         PackageContent defaultUom = this.uomRepository.findPrimaryInPackage(itemId);
         if(defaultUom != null) {
            this.selectedUomLabel = defaultUom.getNotes();
            this.selectedUom = defaultUom;
            long contentItemId = defaultUom.getContentItemId();
            final ProductPricing pricing = this.itemRepository.findItemById(contentItemId);
            double cost = this.item.getCost();
            if(pricing != null) {
               // The replacement item takes its details from the content product's row and keeps
               // the original item's cost value. Fields with no source return null.
               CostedItem pp = new CostedItem(new ItemDetails() {
                  @Override
                  public StockType getPriceType() {
                     // Maps the item type text case-insensitively to a StockType, e.g. "prepack"
                     // gives PREPACK. Any other text, or null, gives UNKNOWN.
                     return "Normal".equalsIgnoreCase(pricing.getItemType())?StockType.NORMAL:("Matrix".equalsIgnoreCase(pricing.getItemType())?StockType.MATRIX:("Bundle".equalsIgnoreCase(pricing.getItemType())?StockType.BUNDLE:("Postpack".equalsIgnoreCase(pricing.getItemType())?StockType.POSTPACK:("Prepack".equalsIgnoreCase(pricing.getItemType())?StockType.PREPACK:("Service".equalsIgnoreCase(pricing.getItemType())?StockType.SERVICE:("Serial".equalsIgnoreCase(pricing.getItemType())?StockType.SERIAL:("Weighted".equalsIgnoreCase(pricing.getItemType())?StockType.WEIGHTED:("Voucher".equalsIgnoreCase(pricing.getItemType())?StockType.VOUCHER:StockType.UNKNOWN))))))));
                  }

                  @Override
                  public String getTitle() {
                     return null;
                  }

                  @Override
                  public String getName() {
                     return pricing.getName();
                  }

                  @Override
                  public String getBarcode() {
                     return pricing.readSku();
                  }

                  @Override
                  public String getCategory() {
                     return pricing.getCategory();
                  }

                  @Override
                  public String getCode() {
                     return null;
                  }

                  @Override
                  public long getItemId() {
                     return pricing.getItemId();
                  }

                  @Override
                  public Date getExpiration() {
                     return null;
                  }

                  @Override
                  public String getVendorContact() {
                     return null;
                  }

                  @Override
                  public boolean isTaxable() {
                     return pricing.isTaxable();
                  }

                  @Override
                  public String getVendorCode() {
                     return null;
                  }

                  @Override
                  public String getVendorName() {
                     return null;
                  }

                  @Override
                  public String getSupplier() {
                     return pricing.getSupplier();
                  }

                  @Override
                  public String getSubtitle() {
                     return null;
                  }

                  @Override
                  public String getDescription() {
                     return null;
                  }
               }, null, cost);
               this.item = pp;
            }
         }
      }

      // Looked up after the possible swap, so the product, the packages and the views all refer to
      // the content item when a postpack was replaced.
      this.product = this.itemRepository.findItemById(this.item.getItemId());
      this.loadUoms();
      // Packages still load when the function is off; only the dropdown is disabled.
      if(!this.allowUomFunction) {
         this.uomDropdown.setEnabled(false);
      }

      this.populateItem(this.item);
      // Not cancelable, so only the two buttons close it. Cancel notifies the listener through
      // onDismissed.
      final AlertDialog d = (new AlertDialog.Builder(this.requireContext())).setTitle(this.getString(ResString.uom_dialog_title)).setView(root).setCancelable(false).setPositiveButton(ResString.ok_button, null).setNegativeButton(ResString.cancel_button, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if(UomQuantityDialog.this.listener != null) {
               UomQuantityDialog.this.listener.onDismissed();
            }

         }
      }).create();
      d.setOnShowListener(new DialogInterface.OnShowListener() {
         @Override
         public void onShow(DialogInterface dialog) {
            Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
            // Replaces the default handler so the dialog stays open on invalid input
            positive.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // A zero quantity shows an alert and leaves this dialog open.
                  if(UomQuantityDialog.this.quantitySelector.getCurrentValue() == 0.0) {
                     DialogBuilder.createAlertDialog(UomQuantityDialog.this.requireContext(), null, UomQuantityDialog.this.getString(ResString.quantity_required_message), true, UomQuantityDialog.this.getString(ResString.close_button), null).show();
                  } else {
                     if(UomQuantityDialog.this.listener != null) {
                        // The price is reported as null when the input is blank or unparsable,
                        // unlike the total, which treats those cases as 0.
                        Double unitPrice = null;
                        if(UomQuantityDialog.this.priceInput.getText() != null && !TextUtils.isEmpty(UomQuantityDialog.this.priceInput.getText().toString().trim())) {
                           try {
                              unitPrice = Double.parseDouble(UomQuantityDialog.this.priceInput.getText().toString());
                           } catch (NumberFormatException e) {
                              // unparsable input leaves the price unset
                              unitPrice = null;
                           }
                        }

                        String unit = UomQuantityDialog.this.product.getUnit();
                        // The result keeps the item's details with the chosen quantity. The chosen
                        // package is passed separately, so the receiver gets the factor from it.
                        CostedItem newitem = new CostedItem(UomQuantityDialog.this.item, null, UomQuantityDialog.this.quantitySelector.getCurrentValue());
                        UomQuantityDialog.this.listener.onUomSelected(newitem, unitPrice, unit, UomQuantityDialog.this.selectedUom);
                     }

                     UomQuantityDialog.this.dismiss();
                  }
               }
            });
         }
      });
      KeyboardUtils.hide(this.requireActivity());
      return d;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host becomes the listener when it implements SelectionListener; setSelectionListener
      // can set one instead.
      if(context instanceof UomQuantityDialog.SelectionListener) {
         this.listener = (UomQuantityDialog.SelectionListener)context;
      }

      this.settings = SessionManager.getInstance().getCurrentAccount();
      this.itemRepository = new ItemDao(this.settings);
      this.stockRepository = new StockRepository(this.settings);
      this.uomRepository = new PackageContentStore(this.settings);
      this.costRepository = new ItemLocationPriceDao(this.settings);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(this.getArguments() != null) {
         Gson mapper = new Gson();
         this.item = mapper.fromJson(this.getArguments().getString("ars.im.io"), CostedItem.class);
      }

   }

   @Override
   public void onDetach() {
      // Clears the listener and closes the four stores opened in onAttach.
      super.onDetach();
      this.listener = null;
      this.itemRepository.close();
      this.stockRepository.close();
      this.uomRepository.closeRealm();
      this.costRepository.close();
   }

   @Override
   public void onClick(View v) {
      // Same load-or-show logic as the end icon.
      if(v.getId() == ViewIds.uom_dropdown) {
         if(this.uoms == null) {
            this.uoms = new ArrayList<>();
            this.loadUoms();
         } else {
            this.uomDropdown.showDropDown();
         }
      }

   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The base-unit option has uomId 0 and resets the factor to 1. Other options look up the
      // package by the id stored in the option, which was taken from getPackageId.
      UomQuantityDialog.UomOption option = (UomQuantityDialog.UomOption)parent.getItemAtPosition(position);
      String uomFactorMsg;
      if(option != null && option.uomId != 0L) {
         this.selectedUom = this.uomRepository.findById(option.getUomId());
         double qty = this.quantitySelector.getCurrentValue();
         double factor = this.selectedUom.getQuantity();
         uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + qty * factor + ")";
         this.uomFactorText.setText(uomFactorMsg);
         this.recalculateTotal();
      } else {
         this.selectedUom = null;
         double factor = 1.0;
         uomFactorMsg = "(Uom factor : " + factor + " . Uom Qty : " + this.quantitySelector.getCurrentValue() * factor + ")";
         this.uomFactorText.setText(uomFactorMsg);
         this.recalculateTotal();
      }

   }

   public void setSelectionListener(UomQuantityDialog.SelectionListener listener) {
      this.listener = listener;
   }

   /**
    * onUomSelected receives the item with the chosen quantity, the typed price or null, the
    * product's base unit name, and the chosen package or null. onDismissed follows the Cancel
    * button.
    */
   public interface SelectionListener {
      void onUomSelected(CostedItem item, Double unitPrice, String unit, PackageContent uom);

      void onDismissed();
   }

   /**
    * Dropdown entry in which uomId 0 marks the base unit. toString returns the label because
    * ArrayAdapter and the text field display toString.
    */
   public static class UomOption {
      private final long uomId;
      private final String label;

      public UomOption(PackageContent uom) {
         this.uomId = uom.getPackageId();
         this.label = uom.getNotes();
      }

      public UomOption(String str) {
         this.uomId = 0L;
         this.label = str;
      }

      public long getUomId() {
         return this.uomId;
      }

      public String getLabel() {
         return this.label;
      }

      @Override
      public String toString() {
         return this.label;
      }
   }
}
