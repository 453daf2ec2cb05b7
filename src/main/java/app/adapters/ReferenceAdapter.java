/*
 * Lists a receiving document's stash items through Realm's RecyclerView adapter, numbering rows
 * from 1 and showing each summary's timestamp, batch code and storage code. Rows exist only when
 * the document's source type is 1. For any other type the count is zero, so no view type or holder
 * is ever requested.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingSummary;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ReferenceAdapter extends RealmRecyclerViewAdapter<ReceivingSummary, ReferenceAdapter.ReferenceHolder>
{
	private final ReceivingDocument order;

	public ReferenceAdapter(ReceivingDocument order)
	{
		// The false flag turns off Realm's automatic updates, so the list refreshes only when this
		// adapter is notified.
		super(order.getStashItems(), false);

		this.order = order;
	}

	@Override
	public ReferenceHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

		// Only the reference layout is supported; any other view type throws.
		if(viewType == LayoutRes.referenceItem)
			return new ReferenceHolder(view);

		throw new IllegalStateException("Unsupported");
	}

	// References are only listed for documents of source type 1
	@Override
	public int getItemCount()
	{
		if(1 == order.getSourceType())
			return super.getItemCount();

		return 0;
	}

	@Override
	public int getItemViewType(int position)
	{
		if(1 == order.getSourceType())
			return LayoutRes.referenceItem;

		return super.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(ReferenceHolder holder, int position)
	{
		// The index shown is 1-based, and requireNonNull fails at once if Realm returns no item at
		// this position.
		holder.bind(position + 1, Objects.requireNonNull(this.getItem(position)));
	}

	class ReferenceHolder extends RecyclerView.ViewHolder
	{
		private TextView indexText;
		private TextView poText;
		private TextView referenceText;
		private TextView valueText;

		public ReferenceHolder(View view)
		{
			super(view);

			indexText = view.findViewById(ResourceIds.referenceIndexText);
			poText = view.findViewById(ResourceIds.referencePoText);
			referenceText = view.findViewById(ResourceIds.referenceText);
			valueText = view.findViewById(ResourceIds.referenceValueText);
		}

		private void bind(int index, ReceivingSummary item)
		{
			// The first row shows "#1", and a timestamp of 500 shows as "PO#500".
			indexText.setText(String.format("#%s", index));
			poText.setText(String.format("PO#%s", item.getTimestamp()));
			referenceText.setText(String.format("(Ref PO) %s", item.getBatchCode()));
			valueText.setText(String.format("%s", item.getStorageCode()));
		}
	}
}
