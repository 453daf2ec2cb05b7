package app.listener;

/**
 * Marks the transfer request and transfer note screens.
 */
public interface TransferListener {
}
