/*
 * Callbacks a receiving form implements so a presenter can report save progress and how the form
 * ended.
 */
package app.receiving.contract;

/**
 * Progress and outcome hooks of a receiving form: a save finished, was cancelled or the form was
 * cleared.
 */
public interface FormStateView {

    void onCompleted();

    void showProgress(String message);

    void onCancelled();

    void onCleared();
}
