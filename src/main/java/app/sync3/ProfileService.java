/*
 * Declares four operations: create, update, delete and attach. Each takes its input, a callback
 * for a CompanySession (or a ContactPerson for attach), and an untyped tag object, and returns
 * nothing directly.
 */
package app.sync3;

import app.model.ContactPerson;
import app.result.Callback;
import app.settings.CompanySession;

public interface ProfileService{

    public void handleCreate(TokenValue tokenValue, final Callback<CompanySession> callback, Object tag);

    public void handleUpdate(StringPair argument, final Callback<CompanySession> callback, Object tag);

    public void handleDelete(CompanySession session, Callback<CompanySession> callback, Object tag);

    public void handleAttach(CompanySession session, String username, Callback<ContactPerson> callback, Object tag);
}
