/*
 * Lists the date calculation methods: None, ManufacturingDateCalculation and
 * ExpiryDateCalculation.
 */
package app.enumclass;

public enum DateCalculationMethod {
    None,
    ManufacturingDateCalculation,
    ExpiryDateCalculation;
}
