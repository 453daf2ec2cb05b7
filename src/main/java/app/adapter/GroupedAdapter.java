/*
 * Lays out several sections one after another in one RecyclerView, each taking its header, item
 * and footer rows, in the order they were added. Every adapter callback walks the sections from
 * the start, taking off each section's row count until the position falls inside one. View types
 * pack the section index and the row kind together, so onCreateViewHolder finds the section and
 * layout from the type alone. SectionNotifier maps one section back to its global range for change
 * notices.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A RecyclerView adapter made of sections ({@link AdapterRow}), shown in the order added. */
public class GroupedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;

    /**
     * Insertion order fixes both the display order and the section index used in view types.
     */
    private final LinkedHashMap<String, AdapterRow> sections = new LinkedHashMap<>();

    /** Adds a section under a new key, which is returned. */
    public String addSection(AdapterRow section) {
        // Random keys, so two sections never share a key.
        String key = UUID.randomUUID().toString();
        sections.put(key, section);
        return key;
    }

    public Map<String, AdapterRow> getSectionMap() {
        return sections;
    }

    /** Same as {@link #addSection(AdapterRow)}. */
    public String add(AdapterRow section) {
        return addSection(section);
    }

    /** Same as {@link #addSection(AdapterRow)}. */
    public String addRow(AdapterRow section) {
        return addSection(section);
    }

    /** Same as {@link #getSectionMap()}. */
    public Map<String, AdapterRow> getGroups() {
        return getSectionMap();
    }

    /** Same as {@link #getSectionMap()}. */
    public Map<String, AdapterRow> getRows() {
        return getSectionMap();
    }

    /** Same as {@link #getSectionMap()}. */
    public Map<String, AdapterRow> getSections() {
        return getSectionMap();
    }

    /** Same as {@link #sectionOf(AdapterRow)}. */
    public SectionNotifier getGroup(AdapterRow section) {
        return sectionOf(section);
    }

    /** Same as {@link #sectionOf(AdapterRow)}. */
    public SectionNotifier refreshSection(AdapterRow section) {
        return sectionOf(section);
    }

    /** Notifies the rows of one section. */
    public SectionNotifier sectionOf(AdapterRow section) {
        return new SectionNotifier(section);
    }

    private static int rowCount(AdapterRow section) {
        // A hidden section takes no rows at all, not even its header or footer.
        if (!section.isVisible()) return 0;
        return section.getItemCount() + (section.hasHeader() ? 1 : 0) + (section.hasFooter() ? 1 : 0);
    }

    private int startOf(AdapterRow section) {
        int start = 0;
        for (AdapterRow s : sections.values()) {
            // Compared by identity; -1 when the section was never added.
            if (s == section) return start;
            start += rowCount(s);
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterRow s : sections.values()) count += rowCount(s);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = 0;
        for (AdapterRow s : sections.values()) {
            int count = rowCount(s);
            if (position < count) {
                int kind = ITEM;
                if (s.hasHeader() && position == 0) kind = HEADER;
                else if (s.hasFooter() && position == count - 1) kind = FOOTER;
                // Example: section A has a header and 2 items (3 rows), section B has 2 items and
                // a footer (3 rows). Position 4 skips A's 3 rows and leaves 1 in B, which is
                // neither header nor last row, so the type is 1 * 3 + 1 = 4.
                return index * 3 + kind;
            }
            position -= count;
            index++;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes the type: for 4, section index 4 / 3 = 1 and kind 4 % 3 = 1, an item row. The
        // sections are copied into a list on each call to index them.
        AdapterRow section = new ArrayList<>(sections.values()).get(viewType / 3);
        int kind = viewType % 3;
        AdapterConfig config = section.getConfig();
        int layout = kind == HEADER ? config.headerLayout : kind == FOOTER ? config.footerLayout : config.itemLayout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (kind == HEADER) return section.createHeaderViewHolder(view);
        if (kind == FOOTER) return section.createFooterViewHolder(view);
        return section.createItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (AdapterRow s : sections.values()) {
            int count = rowCount(s);
            if (position < count) {
                if (s.hasHeader() && position == 0) s.onBindHeaderViewHolder(holder);
                else if (s.hasFooter() && position == count - 1) s.onBindFooterViewHolder(holder);
                else s.onBindItemViewHolder(holder, position - (s.hasHeader() ? 1 : 0));
                return;
            }
            position -= count;
        }
    }

    /** Tells the RecyclerView that one section's rows changed. */
    public class SectionNotifier {
        private final AdapterRow section;

        SectionNotifier(AdapterRow section) {
            this.section = section;
        }

        public void notifyChanged() {
            int start = startOf(section);
            // Marks the section's current rows as changed; a change in the number of rows is not
            // reported by this call.
            if (start >= 0) notifyItemRangeChanged(start, rowCount(section));
        }
    }
}
