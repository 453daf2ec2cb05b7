/*
 * Declares what a stock take screen's view must show: loading, error message, empty and content
 * states, and showAttachment.
 */
package app.stocktake.view;

import app.stocktake.control.ResultCallback;

public interface BaseView {

	public void showLoading ();

	public void hideLoading ();

	public void showError (String message);

	public void showEmpty ();

	public void showContent ();

	void showAttachment (String cameraPermission, String string, ResultCallback override,
	                     boolean b);
}
