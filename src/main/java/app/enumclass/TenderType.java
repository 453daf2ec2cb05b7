package app.enumclass;

/**
 * Lists tender types; names mix lowercase and capitalised forms, so valueOf needs exact spelling,
 * like cash or Other.
 */
public enum TenderType {
    cash,
    card,
    bank,
    cheque,
    web,
    creditnote,
    voucher,
    point,
    debitcard,
    forfeiture_voucher,
    creditcard_charges,
    contra,
    tradein,
    Other,
    BCard,
    prepaid,
    prepaidbonus,
    BCardToken,
    TnG,
    Entertainment,
    XCard,
    ewallet,
    CreditReward,
    Advance,
    forfeited,
    CashInOut,
}
