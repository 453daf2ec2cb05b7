// Stand-in inside the project for the account server's profile service (the user's contact and
// account changes), which can't be reached here.
package impl;

import app.model.ContactPerson;
import app.result.Callback;
import app.settings.CompanySession;
import app.sync3.ProfileService;
import app.sync3.StringPair;
import app.sync3.TokenValue;

/**
 * Stand-in for the account server's profile service, which can't be reached here: the signed-in
 * user's profile is made from the user name, and the account changes it can't make are reported
 * as errors.
 */
public class XilnexProfileServiceImpl implements ProfileService {

    /**
     * Nothing is contacted: each account change below reports failure at once through
     * callback.onError, on the caller's thread and before the method returns, and never calls
     * onSuccess.
     */
    @Override
    public void handleCreate(TokenValue tokenValue, Callback<CompanySession> callback, Object tag) {
        // The token and tag are not read, so repeating the call with any arguments ends in the
        // same exception.
        callback.onError(new UnsupportedOperationException("The account server is not available"));
    }

    @Override
    public void handleUpdate(StringPair argument, Callback<CompanySession> callback, Object tag) {
        callback.onError(new UnsupportedOperationException("The account server is not available"));
    }

    @Override
    public void handleDelete(CompanySession session, Callback<CompanySession> callback, Object tag) {
        callback.onError(new UnsupportedOperationException("The account server is not available"));
    }

    /**
     * Always succeeds synchronously; the session and tag are ignored, so the profile depends only
     * on the user name, and its last two constructor arguments are always null.
     */
    @Override
    public void handleAttach(CompanySession session, String username, Callback<ContactPerson> callback, Object tag) {
        // The user name is all the app has of the user: it is the display and first name, with an
        // empty last name, so the screens that join first and last name show the user name.
        callback.onSuccess(new ContactPerson(username, username, "", null, null));
    }
}
