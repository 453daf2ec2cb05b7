/*
 * Keeps an ordered, in-memory list of orders and products for a RecyclerView, each shown with its
 * own row layout and view holder. An item is added only when it carries a positive id not already
 * in the list. Each add or remove notifies the RecyclerView of the exact position and then tells
 * the optional listener that data changed. The view type is the layout resource id itself, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on which class maps to which
 * layout. Row taps go to the listener, while a row's delete button removes its item directly.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Order;
import app.model2.Product;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.result.Result;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * The raw adapter type means holders arrive untyped and are told apart with instanceof at bind
 * time.
 */
public class DocumentAdapter<T> extends RecyclerView.Adapter
{
	/**
	 * getItems returns this same list, so changes made through that reference send no notification
	 * to the RecyclerView or the listener.
	 */
	private final List<T> items;

	private DocumentListener<T> listener;

	public DocumentAdapter()
	{
		this.items = new ArrayList<>();
	}

	public Result addItem(T item)
	{
		// The -1 survives for any item that is neither an Order nor a Product, so such items
		// always fail the id check below.
		long id = -1;

		if(item instanceof Order)
		{
			id = ((Order)item).getId();
		}
		else if(item instanceof Product)
		{
			id = ((Product)item).getProductId();
		}

		// Zero and negative ids are refused; for example, an Order whose getId() is 0 is reported
		// as invalid.
		if(id <= 0)
			return Result.failure("Invalid document ID");

		// Duplicates are found by id rather than by equals, so two distinct Order objects with id
		// 42 cannot both be added, and an Order and a Product sharing an id also collide.
		if(this.indexOfId(id) >= 0)
			return Result.failure(String.format("Document '%s' already added", id));

		// The item is appended, so its position is the new size minus one; the third item added is
		// inserted at position 2.
		this.items.add(item);
		this.notifyItemInserted(this.items.size()-1);

		if(this.listener != null)
			this.listener.onDataChanged();

		return Result.success();
	}

	public List<Result> addItems(List<T> items)
	{
		List<Result> results = new ArrayList<>();
		// Each item is tried on its own, so a failure does not stop later items and the results
		// line up one-to-one with the input.
		for(T item : items)
			results.add(this.addItem(item));

		return results;
	}

	public int indexOfId(long id)
	{
		// A linear scan that returns the first matching index, or -1 when none matches.
		for (int index = 0; index < this.items.size(); index++)
		{
			T item = this.items.get(index);
			if(item instanceof Order && ((Order)item).getId() == id)
				return index;

			if(item instanceof Product && ((Product)item).getProductId() == id)
				return index;
		}

		return -1;
	}

	public int removeItem(T item)
	{
		// Removal matches by equals, unlike addItem's id check, so the instance passed must equal
		// the stored one.
		int index = this.items.indexOf(item);
		if(index >= 0)
		{
			this.items.remove(index);
			this.notifyItemRemoved(index);

			if(this.listener != null)
				this.listener.onDataChanged();

			return index;
		}

		return -1;
	}

	@Override
	public int getItemViewType(int position)
	{
		// The layout resource id doubles as the view type, and onCreateViewHolder inflates it
		// directly.
		T item = this.items.get(position);

		if(item instanceof Order)
			return LayoutRes.purchaseOrderItem;

		if(item instanceof Product)
			return LayoutRes.transferNoteItem;

		// An item that is neither an Order nor a Product has no layout and cannot be shown.
		throw new IllegalStateException();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Both holders receive a 1-based index, though neither one displays it.
		if(holder instanceof DocumentAdapter.PurchaseOrderHolder)
		{
			((PurchaseOrderHolder)holder).bind(position + 1, (Order) this.items.get(position));
		}
		else if(holder instanceof DocumentAdapter.TransferNoteHolder)
		{
			((TransferNoteHolder)holder).bind(position + 1, (Product) this.items.get(position));
		}
		else
		{
			throw new IllegalStateException();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflation relies on viewType being a layout id, as getItemViewType returns.
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

		if(viewType == LayoutRes.purchaseOrderItem)
			return new PurchaseOrderHolder(view);

		if(viewType == LayoutRes.transferNoteItem)
			return new TransferNoteHolder(view);

		throw new IllegalStateException();
	}

	public List<T> getItems()
	{
		return items;
	}

	public void setListener(DocumentListener<T> listener)
	{
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	class PurchaseOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private TextView titleText;
		private TextView codeText;
		private TextView subtitleText;
		private View detailsContainer;
		private TextView summaryText;
		private TextView totalText;
		private View notesContainer;
		private TextView noteText;
		/**
		 * The order last bound to this reused holder; clicks act on it, so it changes with every
		 * bind.
		 */
		private Order document;

		public PurchaseOrderHolder(View view)
		{
			super(view);

			titleText = view.findViewById(ResourceIds.documentTitleText);
			codeText = view.findViewById(ResourceIds.documentCodeText);
			subtitleText = view.findViewById(ResourceIds.documentSubtitleText);
			detailsContainer = view.findViewById(ResourceIds.documentDetailsContainer);
			summaryText = view.findViewById(ResourceIds.documentSummaryText);
			totalText = view.findViewById(ResourceIds.documentTotalText);
			notesContainer = view.findViewById(ResourceIds.documentNotesContainer);
			noteText = view.findViewById(ResourceIds.documentNoteText);

			// The whole row and its delete button share one click handler, which tells them apart
			// inside onClick.
			ImageButton deleteButton = view.findViewById(ResourceIds.deleteButton);

			view.setOnClickListener(this);
			deleteButton.setOnClickListener(this);
		}

		public void bind(int position, Order document)
		{
			this.document = document;

			// An empty phone number or carrier falls back to " - ".
			this.titleText.setText(String.format("PO#%s", document.getId()));
			this.codeText.setText(TextUtils.isEmpty(document.getPhone()) ? " - " : document.getPhone());
			this.subtitleText.setText(!TextUtils.isEmpty(document.getCarrier()) ? document.getCarrier() : " - ");

			// City "Austin" and state "TX" show "(Austin) TX"; a null part is formatted as the
			// text "null".
			this.summaryText.setText(String.format("(%s) %s", document.getCity(), document.getState()));
			this.totalText.setText(document.getPostalCode());
			// The block is hidden only when city, state and postal code are all empty; any one of
			// them keeps it visible.
			if(TextUtils.isEmpty(document.getCity()) && TextUtils.isEmpty(document.getState()) && TextUtils.isEmpty(document.getPostalCode()))
				detailsContainer.setVisibility(View.GONE);
			else
				detailsContainer.setVisibility(View.VISIBLE);

			// The note row carries the shipped date and is hidden when none is set; the text is
			// cleared so a reused row drops an older date.
			notesContainer.setVisibility(document.getShippedDate() == null ? View.GONE : View.VISIBLE);

			String note = "";
			if (document.getShippedDate() != null)
			{
				note = DateUtils.formatSimpleDate(document.getShippedDate());
			}
			noteText.setText(note);
		}

		@Override
		public void onClick(View view)
		{
			// Delete is checked first and goes through removeItem, which also notifies the
			// listener; the cast to T holds because the item came from this adapter's own list.
			if(view.getId() == ResourceIds.deleteButton)
				removeItem((T) this.document);
			else if(view == this.itemView && listener != null)
				listener.onItemClick(this.itemView, (T) this.document);
		}
	}

	class TransferNoteHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private TextView titleText;
		private TextView bottomText;
		private TextView firstDetailText;
		private TextView secondDetailText;
		private Product document;

		public TransferNoteHolder(View view)
		{
			super(view);

			this.titleText = view.findViewById(ResourceIds.documentTitleText);
			this.bottomText = view.findViewById(ResourceIds.documentSubtitleText);
			this.firstDetailText = view.findViewById(ResourceIds.transferFirstDetailText);
			this.secondDetailText = view.findViewById(ResourceIds.transferSecondDetailText);

			ImageButton deleteButton = view.findViewById(ResourceIds.deleteButton);

			view.setOnClickListener(this);
			deleteButton.setOnClickListener(this);
		}

		public void bind(int position, Product document)
		{
			this.document = document;

			// Every field goes through %s, so a null barcode, SKU or image URL shows as "null".
			titleText.setText(String.format("TN#%s", document.getProductId()));
			firstDetailText.setText(String.format("%s", document.getBarcode()));
			secondDetailText.setText(String.format("%s", document.getSku()));
			bottomText.setText(String.format("%s", document.getImageUrl()));
		}

		@Override
		public void onClick(View view)
		{
			// Same dispatch as the order row: delete removes the item from the adapter, and a tap
			// on the row goes to the listener when one is set.
			if(view.getId() == ResourceIds.deleteButton)
				removeItem((T) this.document);
			else if(view == this.itemView && listener != null)
				listener.onItemClick(this.itemView, (T) this.document);
		}
	}

	/**
	 * Receives row taps and a call after every successful add or remove.
	 */
	public interface DocumentListener<T>
	{
		void onItemClick(View view, T document);

		void onDataChanged();
	}
}
