/*
 * Holds layout resource ids from the generated R class for inflating. The first three use
 * camelCase aliases, and the last two keep the layout file name unchanged.
 */
package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResLayouts {
    public static final int documentSelectionItem = R.layout.document_selection_item;
    public static final int sectionFooter = R.layout.section_footer;
    public static final int sectionItem = R.layout.section_item;
    public static final int fragment_document_item_picker = com.obtevia.xilnex.mobility.R.layout.fragment_document_item_picker;
    public static final int fragment_document_selection = com.obtevia.xilnex.mobility.R.layout.fragment_document_selection;
}
