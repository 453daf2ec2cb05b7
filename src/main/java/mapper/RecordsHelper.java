package mapper;

import mapping.Mapper;

/**
 * The mapper the transfer item check records screen hands to app.cart2.HistoryPresenter (shared
 * by the presenter and the records binder).
 */
public class RecordsHelper implements Mapper {
}
