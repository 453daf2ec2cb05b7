/*
 * Lists the two gender values, Female and Male.
 */
package app.enumclass;

public enum Gender {
    Female,
    Male;
}
