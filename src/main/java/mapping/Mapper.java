package mapping;

/**
 * Maps the transfer item check history records for display; app.cart2.HistoryPresenter keeps the
 * one its screen hands over (mapper.RecordsHelper in app.transfercheck.ui.TransferRecordsFragment).
 */
public interface Mapper {
}
