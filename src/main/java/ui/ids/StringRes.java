/*
 * String ids referenced through R's fully qualified name, so no import is needed. Several local
 * names differ from the resource names: emptyListMessage is no_records, singleDateLabel is
 * single_date, error_documentConflict is error_document_conflict and general_savingToDraft is
 * general_saving_to_draft.
 */
package ui.ids;

/** Resource ids, named after the resources they stand for. */
public final class StringRes {
    public static final int error_cannot_find_the_item = com.obtevia.xilnex.mobility.R.string.error_cannot_find_the_item;
    public static final int error_documentConflict = com.obtevia.xilnex.mobility.R.string.error_document_conflict;
    public static final int error_documentNotFound = com.obtevia.xilnex.mobility.R.string.error_document_not_found;
    public static final int general_confirming = com.obtevia.xilnex.mobility.R.string.general_confirming;
    public static final int general_savingToDraft = com.obtevia.xilnex.mobility.R.string.general_saving_to_draft;
    public static final int emptyListMessage = com.obtevia.xilnex.mobility.R.string.no_records;
    public static final int singleDateLabel = com.obtevia.xilnex.mobility.R.string.single_date;
    public static final int dateRangeLabel = com.obtevia.xilnex.mobility.R.string.date_range_label;
    public static final int title_select_documents = com.obtevia.xilnex.mobility.R.string.title_select_documents;
    public static final int itemSearchTitle = com.obtevia.xilnex.mobility.R.string.item_search_title;
}
