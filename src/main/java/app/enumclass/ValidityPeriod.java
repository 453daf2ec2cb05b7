package app.enumclass;

/**
 * Lists validity periods, from Unlimited through Weekly up to Yearly.
 */
public enum ValidityPeriod {
    Unlimited,
    Weekly,
    Monthly,
    Quarterly,
    Every_Six_Months,
    Yearly;
}
