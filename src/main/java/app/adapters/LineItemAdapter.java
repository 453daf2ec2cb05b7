/*
 * Shows receiving line items as rows with name, codes, supplier, unit, cost, note, reference
 * details and a quantity selector, and reports taps and quantity changes to a listener. Quantity
 * decimal places come from the current account's settings, read once when each holder is created,
 * while price decimal places are read on every bind. Each bind also sets the selector's maximum
 * from maxQuantity, divided by the pack size when the item comes in packs and widened by the
 * markup percentage with optional rounding. The quantity listener is attached only while a row is
 * on screen.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.design.widget.QuantitySelectorView;

import g9.DateUtils;
import g9.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.receiving2.FeedItem;
import app.feed.api.StockType;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.LineItemHolder>
{
	private List<FeedItem> items;

	private LineItemListener listener;

	private boolean hideZeroPrices;
	private boolean allowSerials;
	/**
	 * The percentage by which the selector maximum may exceed maxQuantity; null or zero adds
	 * nothing.
	 */
	private Double markupPercent;
	/**
	 * A value of 1 rounds the widened maximum up to a whole number and 2 rounds it down; null or
	 * any other value leaves it unrounded.
	 */
	private Integer roundingMode ;
	private boolean readOnly;
	/**
	 * When zero or less, bind sets no maximum on the selector.
	 */
	private double maxQuantity;

	public LineItemAdapter(LineItemListener listener, boolean hideZeroPrices, boolean allowSerials, Double markupPercent, Integer roundingMode, boolean readOnly, double maxQuantity)
	{
		this.listener = listener;
		this.hideZeroPrices = hideZeroPrices;
		this.allowSerials = allowSerials;
		this.markupPercent = markupPercent;
		this.roundingMode = roundingMode;
		this.readOnly = readOnly;
		this.maxQuantity = maxQuantity;
		this.assignItems(null);
	}

	private void assignItems(List<FeedItem> items)
	{
		// The list is kept by reference, and null becomes an empty list.
		this.items = (items == null ? new ArrayList<>() : items);
	}

	@Override
	public void onBindViewHolder(LineItemHolder holder, int position)
	{
		// Every item is bound, including null or one with quantity zero or less, so a recycled
		// holder never keeps what it showed before.
		holder.bind(items.get(position), hideZeroPrices);
	}

	@Override
	public LineItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lineItem, parent, false);
		return new LineItemHolder(view);
	}

	@Override
	public void onViewAttachedToWindow(LineItemHolder holder)
	{
		super.onViewAttachedToWindow(holder);
		// The value listener is attached only while the row is on screen.
		holder.attachListener();
	}

	@Override
	public void onViewDetachedFromWindow(LineItemHolder holder)
	{
		super.onViewDetachedFromWindow(holder);
		// Clearing it here means a holder off screen reports no quantity changes.
		holder.detachListener();
	}

	public void setItems(List<FeedItem> items)
	{
		this.assignItems(items);
		// Redraws every row, with no per-item change animation.
		this.notifyDataSetChanged();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	class LineItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private FeedItem item;

		private TextView nameText;
		private TextView codeText;
		private TextView supplierText;
		private TextView unitText;
		private TextView costText;
		private TextView noteText;

		private View detailsContainer;
		private TextView referenceText;
		private TextView descriptionText;

		private TextView priceText;

		private QuantitySelectorView quantitySelector;
		private UserProfile profile;

		private int decimalPoints;

		public void bind(FeedItem item, boolean hideZeroPrices)
		{
			this.item = item;

			// Read from the account on every bind, with 0 places when the setting is absent.
			final int priceDecimalPoints = profile.getSetting("receivingPriceDecimalPoint",0);

				priceText.setVisibility(View.GONE);

			// Touch editing is turned on for every row; read-only and serial rows switch it off
			// again later in bind.
			quantitySelector.setTouchEditable(true);
			// A null item is treated as having no pack size here, ahead of the null check further
			// down.
			quantitySelector.setMinValue(1);
			// Cap the quantity at the remaining amount, counted in packs when items come in packs
			if(maxQuantity > 0) {
				// With maxQuantity 24 and a pack size of 6 the maximum is 4 packs; with a pack
				// size of 1 or less, or a null item, the maximum stays 24.
				if (item != null && item.getPackSize() > 1) {
					double packSize = item.getPackSize();
					double result = maxQuantity / packSize;
					double res = Math.abs(result);
					quantitySelector.setMaxValue(res);
				} else {
					double res = Math.abs(maxQuantity);
					quantitySelector.setMaxValue(res);
				}
			}

			// Allow receiving more by the markup percentage, rounded up (1) or down (2) when configured
			if(maxQuantity > 0 && markupPercent != null && markupPercent > 0){
				// This replaces the maximum set above: maxQuantity 24 with a pack size of 6 gives
				// 4 packs, times 110/100 for a 10 percent markup gives 4.4, which mode 1 raises to
				// 5 and mode 2 lowers to 4.
				if (item != null && item.getPackSize() > 1) {
					double packSize = item.getPackSize();
					double result = (maxQuantity / packSize);
					double req_res = BigDecimal.valueOf(result).multiply(BigDecimal.valueOf(100 + markupPercent)).divide(BigDecimal.valueOf(100)).doubleValue();
					if (roundingMode != null && 1 == roundingMode) {
						// new BigDecimal(double) takes the exact binary value, and a scale of 0
						// rounds to a whole number, away from zero for UP and toward zero for
						// DOWN.
						req_res = new BigDecimal(req_res).setScale(0, RoundingMode.UP).doubleValue();
					}
					else if (roundingMode != null && 2 == roundingMode) {
						req_res = new BigDecimal(req_res).setScale(0, RoundingMode.DOWN).doubleValue();
					}
					double res = Math.abs(req_res);
					quantitySelector.setMaxValue(res);
				} else {
					// Without packs, maxQuantity 10 with a 15 percent markup gives 11.5, which
					// mode 1 makes 12 and mode 2 makes 11.
					double res = BigDecimal.valueOf(maxQuantity).multiply(BigDecimal.valueOf(100 + markupPercent)).divide(BigDecimal.valueOf(100)).doubleValue();
					if (roundingMode != null && 1 == roundingMode) {
						res = new BigDecimal(res).setScale(0, RoundingMode.UP).doubleValue();
					}
					else if (roundingMode != null && 2 == roundingMode) {
						res = new BigDecimal(res).setScale(0, RoundingMode.DOWN).doubleValue();
					}
					res = Math.abs(res);
					quantitySelector.setMaxValue(res);
				}
			}
			// A null item shows placeholder dashes, a formatted zero and a quantity of 0.
			if (item == null)
			{
				nameText.setText(" - ");
				codeText.setText(" - ");
				supplierText.setText(" - ");
				unitText.setText(" - ");
				costText.setText("");
				noteText.setText(" - ");

				priceText.setText(NumberFormatter.format(0.0d, this.decimalPoints));
				quantitySelector.setCurrentValue(0);
			}
			else
			{
				nameText.setText((item.getName() == null ? "" : item.getName()));

				// The supplier line prefers the vendor name, then the title with the subtitle in
				// parentheses when both exist (as in "Main(North)"), then the title alone; it is
				// hidden when vendor and title are both empty.
				supplierText.setVisibility(TextUtils.isEmpty(item.getVendorName()) && TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
				supplierText.setText(!TextUtils.isEmpty(item.getVendorName()) ? item.getVendorName()
						: (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getSubtitle())) ? item.getTitle() +"(" + item.getSubtitle()+")"
						: !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
				unitText.setVisibility(TextUtils.isEmpty(item.getUnit()) ? View.GONE : View.VISIBLE);
				String res = "";
				if (!TextUtils.isEmpty(item.getUnit())) {
					// Shows the unit followed by the pack size in parentheses, and nothing when
					// the unit is empty.
					res = item.getUnit() + " (" + item.getPackSize() + ")";
				}
				unitText.setText(res);

				// The line total is cost times quantity times pack size, so cost 2.5, quantity 3
				// and pack size 4 give 30, shown after the unit cost in parentheses at the price
				// decimal setting.
				double price = item.getCost();
				double qty = item.getLineQuantity();

				BigDecimal pqty = new BigDecimal(qty);

				double total1 = new BigDecimal(price)
						.multiply(pqty.multiply(new BigDecimal(item.getPackSize())))
						.doubleValue();
				String costText1 = NumberFormatter.format(price, priceDecimalPoints) + " (" + NumberFormatter.format(total1, priceDecimalPoints) + ")";
				costText.setText(costText1);

				// Cost is shown only if the current account has the cost-view access right,
				// checked on every bind.
				costText.setVisibility(SessionManager.getInstance().getCurrentAccount().hasAccess("AllowCostView") ? View.VISIBLE : View.GONE);

				// The note appears only when the note count is positive and the note text is
				// non-empty.
				noteText.setVisibility(item.getNoteCount() > 0L && !TextUtils.isEmpty(item.getNoteText()) ? View.VISIBLE : View.GONE);
				noteText.setText(TextUtils.isEmpty(item.getNoteText()) ? "" : item.getNoteText());

				// An item id of 0 counts as absent and adds nothing.
				String id = (item.getItemId() == 0 ? "" : String.format("#%s / ", String.valueOf(item.getItemId())));

				String barcode = (TextUtils.isEmpty(item.getBarcode()) ? "" : String.format("#%s / ", item.getBarcode()));
				String supplier = (TextUtils.isEmpty(item.getSupplier()) ? "" : String.format("%s / ", item.getSupplier()));

				// Each present part ends with " / ", and the last two characters are cut, so id 15
				// and barcode "ABC" become "#15 / #ABC " with a trailing space; when no parts are
				// present the text stays empty.
				String codeTextT = id + barcode + supplier;
				if(codeTextT.trim().endsWith("/")) {
					codeTextT = codeTextT.substring(0, codeTextT.length() - 2);
				}
				codeText.setText(codeTextT);

				// The details block is shown only when the item has a code.
				detailsContainer.setVisibility(TextUtils.isEmpty(item.getCode()) ? View.GONE : View.VISIBLE);
				if(!TextUtils.isEmpty(item.getCode()))
				{
					// The code is followed by an optional expiration date on a new line, each part
					// ending in " / ", and the final separator is cut the same way as in the code
					// text.
					String referenceD = String.format("%s / ", item.getCode()) + (item.getExpiration() == null ? "" : String.format("\n%s / ", DateUtils.DateFormatter.formatMonthAbbrev(item.getExpiration())));
					if(referenceD.trim().endsWith("/")) {
						referenceD = referenceD.substring(0, referenceD.length() - 2);
					}
					referenceText.setText(referenceD);

					descriptionText.setText(TextUtils.isEmpty(item.getDescription()) ? "" : item.getDescription());

				}


				// The price text is given the line quantity at the quantity decimal setting, while
				// the selector gets the absolute value, so a quantity of -3 shows as 3 in the
				// selector.
				priceText.setText(NumberFormatter.format(item.getLineQuantity(), this.decimalPoints));
				quantitySelector.setCurrentValue(Math.abs(item.getLineQuantity()));

				// Touch editing is reset at the top of bind; the buttons are shown again here for
				// an editable item in a recycled holder.
				if(LineItemAdapter.this.isReadOnly() || StockType.SERIAL == item.getPriceType())
				{
					quantitySelector.setTouchEditable(false);
					quantitySelector.getIncrementButton().setVisibility(View.GONE);
					quantitySelector.getDecrementButton().setVisibility(View.GONE);
				}
				else
				{
					quantitySelector.getIncrementButton().setVisibility(View.VISIBLE);
					quantitySelector.getDecrementButton().setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onClick(View view)
		{
			// Taps are ignored when there is no listener, before the first bind, and when the
			// adapter is read-only.
			if(listener != null && item != null) {
				if(LineItemAdapter.this.isReadOnly())
					return;

				LineItemAdapter.this.listener.onItemClick(view, item);
			}
		}

		/**
		 * A single instance per holder, so attaching and detaching only switch this same listener
		 * on and off; it reports whichever item is bound at the time.
		 */
		private QuantitySelectorView.OnValueChangeListener valueListener = new QuantitySelectorView.OnValueChangeListener()
		{
			@Override
			public void onValueChanged(QuantitySelectorView quantitySelector, double oldValue, double newValue)
			{
				// The item passed on is null when the row was bound to a null item.
				if (listener != null)
					listener.onQuantityChanged(itemView, item, oldValue, newValue);
			}
		};

		private LineItemHolder(View itemView)
		{
			super(itemView);

			itemView.setOnClickListener(this);

			nameText = itemView.findViewById(ResourceIds.itemNameText);
			codeText = itemView.findViewById(ResourceIds.itemCodeText);
			supplierText = itemView.findViewById(ResourceIds.itemSupplierText);
			unitText = itemView.findViewById(ResourceIds.itemUnitText);
			costText = itemView.findViewById(ResourceIds.itemCostText);
			noteText = itemView.findViewById(ResourceIds.itemNoteText);

			detailsContainer = itemView.findViewById(ResourceIds.itemDetailsContainer);
			referenceText = itemView.findViewById(ResourceIds.itemReferenceText);
			descriptionText = itemView.findViewById(ResourceIds.itemDescriptionText);

			priceText = itemView.findViewById(ResourceIds.itemPriceText);

			quantitySelector = itemView.findViewById(ResourceIds.itemQuantitySelector);

			// The account is read once per holder, so the quantity's fraction digits are fixed
			// when the holder is created.
			profile = SessionManager.getInstance().getCurrentAccount();
			decimalPoints = profile.getSetting("receivingQuantityDecimalPoint", 0);
			quantitySelector.setMaximumFractionDigits(decimalPoints);
		}

		private void attachListener()
		{
			this.quantitySelector.setOnValueChangeListener(valueListener);
		}

		private void detachListener()
		{
			this.quantitySelector.setOnValueChangeListener(null);
		}
	}

	public interface LineItemListener
	{
		void onItemClick(View view, FeedItem item);

		void onQuantityChanged(View view, FeedItem item, double oldValue, double newValue);
	}
}
