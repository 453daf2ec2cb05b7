package app.enumclass;

/**
 * Lists the two party types, Group and Individual.
 */
public enum PartyType {
    Group,
    Individual
}
