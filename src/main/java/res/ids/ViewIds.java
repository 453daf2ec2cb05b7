/*
 * Aliases the view ids of the transaction and listing rows, including amounts, dates, sales ids,
 * notes and the status chip.
 */
package res.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int amountText = R.id.amount_text;
    public static final int balanceAmountText = R.id.balance_amount_text;
    public static final int dueDateIcon = R.id.due_date_icon;
    public static final int dueDateRow = R.id.due_date_row;
    public static final int dueDateText = R.id.due_date_text;
    public static final int firstRow = R.id.first_row;
    public static final int firstText = R.id.first_text;
    public static final int headerTitle = R.id.header_title;
    public static final int image = R.id.image;
    public static final int name = R.id.name;
    public static final int noteRow = R.id.note_row;
    /**
     * R.id.note_text is also eventdialog.ViewIds.noteText; view ids are shared across the app, so
     * each layout that declares it resolves to the same constant.
     */
    public static final int noteText = R.id.note_text;
    public static final int paidAmountText = R.id.paid_amount_text;
    public static final int salesDateText = R.id.sales_date_text;
    public static final int salesIdText = R.id.sales_id_text;
    public static final int secondRow = R.id.second_row;
    public static final int secondText = R.id.second_text;
    public static final int statusChip = R.id.status_chip;
}
