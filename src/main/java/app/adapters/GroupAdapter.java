/*
 * Shows receiving documents as rows with a source title, tags built from the document's stash
 * items, a date and remarks. setItems swaps in the whole list and redraws it, and a null list
 * becomes empty. Taps and long presses pass the row's bound document to the listener given at
 * construction.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g9.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingSummary;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;

public class GroupAdapter extends RecyclerView.Adapter
{
	private List<ReceivingDocument> items;

	private GroupListener listener;

	public GroupAdapter(GroupListener listener)
	{
		this.listener = listener;
		// Starting with an empty list lets getItemCount work before setItems is first called.
		this.assignItems(null);
	}

	private void assignItems(List<ReceivingDocument> items)
	{
		// The given list is stored as-is, not copied, and a null list is replaced by an empty one.
		this.items = (items == null ? new ArrayList<>() : items);
	}

	public void setItems(List<ReceivingDocument> items)
	{
		this.assignItems(items);
		// Redraws every row, with no per-item change animation.
		this.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.groupItem, parent, false);
		return new GroupHolder(view);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		((GroupHolder) holder).bind(items.get(position));
	}

	class GroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
	{
		private ReceivingDocument item;
		TextView titleText;
		TextView dateText;
		TextView tagsText;
		LinearLayout noteContainer;
		TextView noteText;

		public GroupHolder(View itemView)
		{
			super(itemView);
			titleText = itemView.findViewById(ResourceIds.groupTitleText);
			dateText = itemView.findViewById(ResourceIds.groupDateText);
			tagsText = itemView.findViewById(ResourceIds.groupTagsText);
			noteContainer = itemView.findViewById(ResourceIds.groupNoteContainer);
			noteText = itemView.findViewById(ResourceIds.groupNoteText);

			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
		}

		public void bind(ReceivingDocument item)
		{
			this.item = item;

			// Source types 1, 2 and 3 each map to their own title string; no other value sets the
			// title.
			switch (item.getSourceType())
			{
				case 1:
					titleText.setText(StringResourceIds.sourceAsnTitle);
					break;
				case 2:
					titleText.setText(StringResourceIds.sourceMarketPlaceTitle);
					break;
				case 3:
					titleText.setText(StringResourceIds.sourceScanTitle);
					break;
			}

			List<String> tags = new ArrayList<>();
			// Each stash item adds one "#" tag from its timestamp, so timestamps 100 and 200 give
			// "#100 #200".
			for(ReceivingSummary summary : item.getStashItems())
			{
				tags.add(String.format("#%s",
						summary.getTimestamp()));
			}

			// With no stash items the tag text is cleared and hidden, so a reused row does not
			// keep earlier tags.
			if(tags.size() > 0)
			{
				tagsText.setText(TextUtils.join(" ", tags));
				tagsText.setVisibility(View.VISIBLE);
			}
			else
			{
				tagsText.setText(null);
				tagsText.setVisibility(View.GONE);
			}

			// A missing document date shows as empty text.
			dateText.setText(item.getDocumentDate() == null ? "" : DateUtils.DateFormatter.formatMonthAbbrev(this.item.getDocumentDate()));

			// The remarks row is hidden when empty, but its text is still set.
			noteContainer.setVisibility(TextUtils.isEmpty(item.getRemarks()) ? View.GONE : View.VISIBLE);
			noteText.setText(item.getRemarks());
		}

		@Override
		public void onClick(View view)
		{
			// The item is null only before the holder's first bind.
			if(listener != null && item != null)
				listener.onItemClick(this.item);
		}

		@Override
		public boolean onLongClick(View view)
		{
			if (listener != null && item != null)
			{
				listener.onItemLongClick(item);
			}
			// Returning true consumes the long press, so no ordinary click follows it.
			return true;
		}
	}

	public interface GroupListener
	{
		void onItemLongClick(ReceivingDocument item);

		void onItemClick(ReceivingDocument item);
	}
}
