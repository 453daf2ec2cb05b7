/*
 * Implements ui.View by forwarding results to a RecordsView and a RecordAdapter, hiding progress
 * first on both paths.
 */
package callbacks;

import app.transfer3.TransferItemCheckSession;
import io.realm.RealmList;
import mapping.Mapper;
import transfer.ui.RecordAdapter;
import ui.ErrorType;
import views.RecordsView;

/**
 * Binds app.cart2.HistoryPresenter's results to the records screen: found sessions go into the
 * adapter and the list is shown; an error hides the list and is shown by the screen.
 */
public class RecordsBinder implements ui.View {
    private final RecordsView view;
    private final Mapper mapper;
    private final RecordAdapter adapter;

    public RecordsBinder(RecordsView view, Mapper mapper, RecordAdapter adapter) {
        this.view = view;
        this.mapper = mapper;
        this.adapter = adapter;
    }

    @Override
    public void showSessions(RealmList<TransferItemCheckSession> sessions) {
        view.hideProgress();
        adapter.updateRecords(sessions);
        view.showList();
    }

    @Override
    public void showError(String uid, Exception exception, ErrorType errorType, boolean canRetry) {
        // The error path never touches the adapter, so records shown earlier stay in it while the
        // list is hidden.
        view.hideProgress();
        view.hideList();
        // All four error arguments pass through unchanged; the screen decides from canRetry
        // whether to offer a retry.
        view.showError(uid, exception, errorType, canRetry);
    }
}
