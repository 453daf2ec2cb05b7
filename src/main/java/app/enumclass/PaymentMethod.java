package app.enumclass;

/**
 * Lists payment methods, nine constants from Cash through Withdraw.
 */
public enum PaymentMethod {
    Cash,
    Card,
    Cheque,
    Bank,
    Voucher,
    Point,
    Others,
    Payout,
    Withdraw;
}
