/*
 * Base for one section of the grouped adapter: subclasses supply the item count and item holders,
 * and override the header or footer methods when the config has those layouts. The adapter reads
 * visible, hasHeader and hasFooter to count the rows the section takes.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a {@link GroupedAdapter}: an optional header, its item rows and an optional
 * footer. A hidden section shows nothing.
 */
public abstract class AdapterRow {
    private final AdapterConfig config;
    /**
     * Starts visible; a hidden section counts as zero rows.
     */
    private boolean visible = true;

    public AdapterRow(AdapterConfig config) {
        this.config = config;
    }

    public AdapterConfig getConfig() {
        return config;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean hasHeader() {
        return config.headerLayout != 0;
    }

    public boolean hasFooter() {
        return config.footerLayout != 0;
    }

    /** The count of item rows, header and footer not included. */
    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Throws unless overridden, so a section whose config has a header layout must override it;
     * the footer works the same way.
     */
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("No header view holder");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        throw new UnsupportedOperationException("No footer view holder");
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }
}
