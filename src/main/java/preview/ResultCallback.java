package preview;

import com.google.zxing.Result;

/**
 * Callback listener for scan results.
 */
public interface ResultCallback {

	/**
	 * 
	 * @param result
	 *            the scan result
	 */
	public void onSuccess(Result result);

	/**
	 * This is invoked when something fails
	 * @param exception
	 * 		the exception that occured
	 */
	public void onFailure(Exception exception);
}
