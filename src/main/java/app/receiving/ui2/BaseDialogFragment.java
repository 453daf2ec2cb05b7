/*
 * Bottom-sheet dialog base that accepts only a HostActivity as its context, throwing
 * ResultException wrapping IllegalStateException otherwise, and gives empty selection and dismiss
 * handlers so subclasses override just what they need.
 */
package app.receiving.ui2;

import android.content.Context;

import androidx.annotation.NonNull;

import activity.HostActivity;

import app.receiving.contract.ItemSelectionHandler;
import app.receiving2.ReceivingDocument;
import app.result.ResultException;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseDialogFragment extends BottomSheetDialogFragment implements ItemSelectionHandler {
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The check runs after super.onAttach, so a wrong host fails at attach time instead of at
        // first use.
        if( context instanceof HostActivity == false ){
            throw new ResultException(new IllegalStateException("Can only be use with 'BaseReceivedNoteActivity'"));
        }
    }

    @Override
    public void onItemSelected(ReceivingDocument item) {
        // do nothing!!
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss() {
        // do nothing!!
    }
}
