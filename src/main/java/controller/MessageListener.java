/*
 * Callback with one method that receives a single text message.
 */
package controller;

public interface MessageListener {
/**      @noinspection ALL*/
    void onMessage(String message);
}
