/*
 * Fetches the check sessions stored for one outlet within a date range and hands them to the view,
 * or shows a no-history error when none match. The view is held until detachView clears it, so any
 * call that reaches the view must come before detaching.
 */
package app.cart2;

import app.api.TransferItemCheckApi;
import app.model.Reference;
import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckSession;
import resources.Strings;
import mapping.Mapper;
import app.error3.TransferItemCheckException;
import io.realm.RealmList;
import java.util.Date;
import java.util.List;
import ui.ErrorType;
import ui.View;
import app.AppContext;

public class HistoryPresenter {
    private TransferItemCheckApi settings;
    private TransferItemCheckDao repository;
    private final Mapper mapper;
    private View view;

    public HistoryPresenter(TransferItemCheckApi settings, TransferItemCheckDao repository, Mapper mapper, View view) {
        this.settings = settings;
        this.repository = repository;
        this.mapper = mapper;
        this.view = view;
    }

    /**
     * Queries by outlet.getId(), so outlet must be non-null. Matching sessions are copied in query
     * order into a new RealmList before the view sees them.
     */
    public void loadHistory(Date startDate, Date endDate, Reference outlet, ErrorType receiver) {
        List<TransferItemCheckSession> transferItemCheckSessions = repository.queryByOutletAndDate(startDate, endDate, outlet.getId());
        RealmList<TransferItemCheckSession> sessions = new RealmList<>();
        if (transferItemCheckSessions.size() > 0) {
            for (TransferItemCheckSession session : transferItemCheckSessions) {
                sessions.add(session);
            }
        }
        // An empty result goes to showError as a TransferItemCheckException carrying the localized
        // no-history text, with the other arguments null and false. Three matches would instead
        // reach showSessions as a three-element list.
        if (sessions.size() == 0) {
            view.showError(null, new TransferItemCheckException(AppContext.getInstance().getString(Strings.NO_HISTORY_SESSIONS)), null, false);
        } else {
            view.showSessions(sessions);
        }
    }

    /**
     * After this, loadHistory would throw NullPointerException at its view call, so it must not
     * run once the view is detached.
     */
    public void detachView() {
        this.view = null;
    }
}
