package callback;

/**
 * The action a document error offers again (reload, save, close or confirm), run when the user
 * chooses to retry.
 */
public interface ActionCallback {

    void execute();
}
