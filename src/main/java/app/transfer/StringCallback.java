/*
 * Callback that receives a single string value.
 */
package app.transfer;

public interface StringCallback {

    void handle(String value);
}
