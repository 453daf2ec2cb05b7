package app.dates.model;

/**
 * An enum that describes how a value should round.
 */
public enum RoundingRule {
    /**
     * Round up to the nearest unit.
     */
    Ceiling,

    /**
     * Do not round, allow fractional units.
     */
    Never,

    /**
     * Round down to the nearest unit.
     */
    Floor
}
