/*
 * Callback passed with errors to views' showError; onResult receives a text result.
 */
package app.presenters;

public interface DialogOwner {
    public void onResult(String text);
}
