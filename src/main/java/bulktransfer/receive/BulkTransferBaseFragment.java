/*
 * Base for receive-flow fragments: after the Fragment attach runs, any host that is not a
 * FragmentHostActivity is rejected with a ResultException wrapping an IllegalStateException. The
 * selection callbacks do nothing unless a subclass overrides them.
 */
package bulktransfer.receive;

import android.content.Context;

import bulktransfer.BulkTransferSession;
import callbacks.SelectionListener;
import app.result.ResultException;
import ui.FragmentHostActivity;

public class  BulkTransferBaseFragment extends BaseReceiveFragment implements SelectionListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof FragmentHostActivity))
            throw new ResultException(new IllegalStateException("Can only be use with 'BaseBulkTransferReceiveActivity'"));
    }

    @Override
    public void onItemSelected(BulkTransferSession session){

    }

    @Override
    public void onSelectionChanged(String key, boolean selected){

    }

}
