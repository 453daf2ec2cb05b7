/*
 * Single-method callback interface that receives one String value.
 */
package app.common.callback;

public interface StringCallback {

    public void accept (String data);

}
