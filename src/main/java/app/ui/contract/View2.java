/*
 * Screen hooks for request start and end, errors, a loading indicator, and an optionally
 * cancelable dialog reporting to a MessageListener.
 */
package app.ui.contract;

import controller.MessageListener;

public interface View2 {

    void onRequestStart();

    void onRequestEnd();

    void showError(String message);

    void showLoading();

    void hideLoading();

    void showDialog(String title, String message, MessageListener listener, boolean cancelable);

}
