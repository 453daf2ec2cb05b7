/*
 * Gathers the ids of a balance row's layout and its four text views as int constants, so adapters
 * refer to them through one class.
 */
package app.adapters2;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class BalanceIds {
    public static final int rowLayout = R.layout.balance_row;
    public static final int nameText = R.id.balance_name;
    public static final int codeText = R.id.balance_code;
    public static final int onHandText = R.id.balance_on_hand;
    public static final int availableText = R.id.balance_available;
}
