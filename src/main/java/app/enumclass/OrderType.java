package app.enumclass;

/**
 * Lists order types, with All ahead of the five specific types.
 */
public enum OrderType {
    All,
    Dine_In,
    Take_Away,
    Drive_Through,
    Delivery,
    Eat_Out;
}
