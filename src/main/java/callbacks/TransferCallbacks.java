package callbacks;

/**
 * Marks the transfer item check screens (the activity and its fragments).
 */
public interface TransferCallbacks {
}
