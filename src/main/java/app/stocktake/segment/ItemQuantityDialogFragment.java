/*
 * Shows a dialog for editing one item's quantity and unit cost, then reports the result to a
 * QuantityEditListener. newInstance stores the item as JSON in the arguments. onAttach prepares
 * the listener, settings, data access objects and decimal counts, and onCreate restores the
 * arguments. onCreateDialog builds the views, fills them through bindItem and keeps the total cost
 * live. Confirming checks the quantity against zero and the optional maximum, then calls back with
 * a new item and the parsed cost. The data access objects opened in onAttach are closed in
 * onDetach.
 */
package app.stocktake.segment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.resources.R;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

public class ItemQuantityDialogFragment extends DialogFragment
{


	/**
	 * Set from the host activity on attach when it implements the interface, or set later by
	 * setListener; cleared on detach.
	 */
	private QuantityEditListener listener;
	private QuantitySelectorView quantitySelector;
	private TextInputEditText costInput;

	private TextView
		unitPriceView,
		onHandView,
		itemCodeView,
		itemNameView,
		uomView,
		itemDescriptionView, totalCostView;

	private LinearLayout onHandLayout, costLayout, costDetailsLayout;
	/**
	 * Restored from the JSON argument in onCreate; its getCost value seeds the quantity selector.
	 */
	private CostedItem item;
	/**
	 * Upper bound for the confirmed quantity; zero or less means no bound is enforced.
	 */
	private double maxQuantity;

	/**
	 * Fraction digit counts read from the account settings in onAttach, with 0 as the default.
	 */
	private int quantityDecimals,
		priceDecimals;
	private UserProfile
		settings;
	/**
	 * Passed through unchanged to the listener together with the confirmed item.
	 */
	private boolean realTimeStockKnown =
		false;
	private ItemDao itemService;
	private StockRepository stockTakeService;
	private ItemLocationPriceDao serialService;

	/**
	 * Fills the views for the item. It finds the stock row (for POSTPACK items, the stock of the
	 * package's first content item), the master record and the location price. It then sets
	 * visibility from access rights. It needs the views bound and the data access objects from
	 * onAttach.
	 */
	private void bindItem(CostedItem item)
	{
		StockItem2 stockItem2 = null;
		if (item.getPriceType() == StockType.POSTPACK) {
			// The package store is opened only for this lookup and closed right after it.
			PackageContentStore s = new PackageContentStore(settings);
			PackageContent p = s.findFirstInPackage(item.getItemId());
			if (p != null) {
				stockItem2 = stockTakeService.findFirstStock(p.getContentItemId(),
					settings.getCopyDetail().getId(), false, true);
			}
			s.closeRealm();
		}
		else {
			stockItem2 = stockTakeService.findFirstStock(item.getItemId(), settings.getCopyDetail().getId(),
				false, true);
		}

		ProductPricing itemMaster = itemService.findItemById(item.getItemId());
		ItemLocationPrice itemLocationPrice = serialService.findPrice(item.getItemId(),
			settings.getCopyDetail().getId());

		itemNameView.setText(item.getName());
		itemCodeView.setText(item.getBarcode());
		itemDescriptionView.setText(item.getSupplier());


		// A location price row wins over the master record. Example: a location default price of
		// 5.5 is shown even when the list price is 6.
		double price = itemLocationPrice != null ? itemLocationPrice.getDefaultPrice() : itemMaster.getListPrice();

		unitPriceView.setText(NumberFormatter.format(price, priceDecimals));

		uomView.setText(itemMaster.getUnitOfMeasure());

		quantitySelector.setCurrentValue(item.getCost());

		// On-hand quantity appears only when a stock row exists and both access rights are held.
		if (stockItem2 != null &&
			settings.hasAccess("AllowToViewQuantityInQuantityEditor") && settings.hasAccess("AllowToViewOnhandquantityInStocktake")) {
			onHandLayout.setVisibility(View.VISIBLE);
			onHandView.setText(NumberFormatter.format(stockItem2.getTotalOnHand(), quantityDecimals));
		}
		else {
			onHandLayout.setVisibility(View.GONE);
		}

		if (settings.hasAccess("AllowCostView")) {
			costDetailsLayout.setVisibility(View.VISIBLE);
			costLayout.setVisibility(View.VISIBLE);
			// The same precedence applies to cost: the location cost, else the master base cost.
			double cost = itemLocationPrice != null ? itemLocationPrice.getCost() : itemMaster.getBaseCost();
			costInput.setText(NumberFormatter.format(cost, priceDecimals));
		}
		else {
			costDetailsLayout.setVisibility(View.GONE);
			costLayout.setVisibility(View.GONE);
		}

		costDetailsLayout.setVisibility(View.GONE);

		// The selector is locked for serial items. Without cost view rights, the dialog confirms
		// at once with the original item and the master base cost, then closes.
		if (StockType.SERIAL == item.getPriceType()) {
			quantitySelector.setEnabled(false);
			if (!settings.hasAccess("AllowCostView")) {
				listener.onQuantityConfirmed(item, realTimeStockKnown, itemMaster.getBaseCost());
				dismiss();
			}
		}
	}

	/**
	 * Puts the inputs into the arguments bundle, the item as Gson JSON, so they survive fragment
	 * recreation.
	 */
	public static ItemQuantityDialogFragment newInstance(CostedItem item,
	                                                     boolean realTimeStockKnown,
	                                                     double maxQuantity)
	{
		Bundle b = new Bundle();
		b.putString("ars.im.io",
			new Gson().toJson(item));
		b.putBoolean("ars.is.rt.sk", realTimeStockKnown);
		b.putDouble("ars.qty.mx.ve", maxQuantity);

		ItemQuantityDialogFragment f = new ItemQuantityDialogFragment();
		f.setArguments(b);

		return f;
	}

	/**
	 * Shows cost times current quantity, where an empty or unparsable cost counts as 0. Example:
	 * cost 2.5 and quantity 4 give a total of 10.
	 */
	private void updateTotalCost()
	{
		double cost = 0;
		try {
			cost = !TextUtils.isEmpty(costInput.getText()) ?
				Double.parseDouble(costInput.getText().toString()) : 0;
		} catch (NumberFormatException ne) {
			cost = 0;
		}
		totalCostView.setText(getString(R.string.totalCostFormat,
			NumberFormatter.format(cost *
				quantitySelector.getCurrentValue(), priceDecimals)));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Inflates the editor, wires both inputs to refresh the total, binds the item and builds a
		// dialog that cannot be cancelled.
		View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_item_quantity_editor
		, null);

		itemCodeView = view.findViewById(R.id.itemCodeView);
		itemNameView = view.findViewById(R.id.itemNameView);
		itemDescriptionView = view.findViewById(R.id.itemDescriptionView);
		onHandView = view.findViewById(R.id.onHandView);
		costLayout = view.findViewById(R.id.costLayout);
		unitPriceView = view.findViewById(R.id.unitPriceView);
		uomView = view.findViewById(R.id.uomView);
		costDetailsLayout = view.findViewById(R.id.costDetailsLayout);
		costInput = view.findViewById(R.id.costInput);
		totalCostView = view.findViewById(R.id.totalCostView);
		quantitySelector = view.findViewById(R.id.quantitySelector);
		onHandLayout = view.findViewById(R.id.onHandLayout);

		// quantityDecimals is already set here because onAttach runs before onCreateDialog.
		quantitySelector.setMaximumFractionDigits(quantityDecimals);

		quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener()
		{
			@Override
			public void onValueChanged(QuantitySelectorView view, double previousValue, double currentValue)
			{
				updateTotalCost();
			}
		});

		costInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				updateTotalCost();
			}
		});


		bindItem(item);


		final AlertDialog dialog = new AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.editorTitle))
			.setView(view)
			.setCancelable(false)
			.setPositiveButton(R.string.negativeLabel, null)
			.setNegativeButton(R.string.positiveLabel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					if (listener != null) {
						listener.onQuantityCancelled();
					}
				}
			})
			.create();

		// The positive button's handler is installed once the dialog is shown. Returning early
		// then leaves the dialog open when validation fails. A listener given to the builder would
		// close the dialog on any click.
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialogInterface)
			{

				dialog.getButton(DialogInterface.BUTTON_POSITIVE)
					.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// A negative quantity is refused with a message, and the dialog stays
							// open.
							if (quantitySelector.getCurrentValue() < 0) {
								DialogBuilder.createAlertDialog(requireContext(), null,
									getString(R.string.negativeQuantityMessage), true, getString(R.string.okLabel),
									null).show();
								return;
							}

							// The maximum applies only when it is above zero and the account may
							// not exceed it. Example: with a maximum of 10, quantity 12 shows the
							// limit message and quantity 10 passes.
							if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && maxQuantity > 0) {
								if (quantitySelector.getCurrentValue() > maxQuantity) {
									DialogBuilder.createAlertDialog(requireContext(), null,
										getString(R.string.maxQuantityFormat,
											NumberFormatter.format(maxQuantity, quantityDecimals)), true, getString(R.string.okLabel),
										null).show();
									return;
								}
							}

							if (listener != null) {

								// Cost stays null when the field is empty or is not a number, so
								// the listener receives null rather than zero.
								Double cost = null;
								if (costInput.getText() != null &&
									!TextUtils.isEmpty(costInput.getText())) {
									try {
										cost = Double.parseDouble(costInput.getText().toString());
									} catch (NumberFormatException ne) {

									}
								}

								// Sends a new item built from the original with the selected
								// quantity, not the original item.
								listener.onQuantityConfirmed( new CostedItem(item, item,
									quantitySelector.getCurrentValue()), realTimeStockKnown, cost);
							}

							dismiss();

						}
					});

			}
		});
		KeyboardUtils.hideKeyboard(requireActivity());

		return dialog;
	}


	/**
	 * Runs before onCreate and onCreateDialog, so the settings, decimal counts and data access
	 * objects used there are ready.
	 */
	@Override
	public void onAttach(@NonNull Context activity)
	{
		super.onAttach(activity);
		if (activity instanceof QuantityEditListener) {
			listener = (QuantityEditListener) activity;
		}
		settings = SessionManager.getInstance().getCurrentAccount();

		itemService = new ItemDao(settings);
		serialService = new ItemLocationPriceDao(settings);
		stockTakeService = new StockRepository(settings);
		quantityDecimals = settings.getSetting("globalQuantityDecimalPoint", 0);
		priceDecimals = settings.getSetting("priceDecimalPoint", 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The arguments come from newInstance; bindItem later needs the item restored here.
		if (getArguments() != null) {
			realTimeStockKnown = getArguments().getBoolean("ars.is.rt.sk");
			item = new Gson().fromJson(getArguments().getString("ars.im.io"),
				CostedItem.class);
			// A missing maximum reads as 0, which means no limit.
			maxQuantity = getArguments()
				.getDouble("ars.qty.mx.ve", 0);

		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Clearing the listener stops callbacks from reaching a detached host. The three data
		// access objects opened in onAttach are closed here.
		listener = null;
		itemService.close();
		serialService.close();
		stockTakeService.close();
	}

	public void setListener(QuantityEditListener listener)
	{
		this.listener = listener;
	}

	/**
	 * onQuantityConfirmed receives the item with its quantity, the real-time flag given to
	 * newInstance, and the unit cost, which is null when none was entered.
	 */
	public interface QuantityEditListener
	{
		void onQuantityConfirmed(CostedItem item,
		                         boolean realTimeStockKnown,
		                         Double unitCost);

		void onQuantityCancelled();
	}
}
