package app.enumclass;

/**
 * Lists report periods, starting with None, then Daily up to Yearly.
 */
public enum ReportPeriod {
    None,
    Daily,
    Weekly,
    Monthly,
    Quaterly,
    Biannually,
    Yearly
}
