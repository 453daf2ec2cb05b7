/*
 * Offers two sort options as tappable cards and reports the one tapped to SortDialogListener, then
 * dismisses once a listener has handled it. Both cards route to the fragment's own onClick, which
 * drops taps that come within two seconds of the last one. When the filter-first argument is true,
 * onCreate sets filterDocTypeFirst, and onCreateDialog then clicks option one in code while it
 * builds the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import g9.KeyboardUtils;

public class DocTypeSortDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays false for newInstance, which puts no arguments.
     */
    private boolean filterDocTypeFirst = false;
    private long lastClickTime = 0;
    private SortDialogListener listener;

    public static DocTypeSortDialog newInstance() {
        Bundle args = new Bundle();
        DocTypeSortDialog fragment = new DocTypeSortDialog();
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    public static DocTypeSortDialog newInstanceFilterFirst(boolean filterFirst) {
        Bundle args = new Bundle();
        // onCreate reads this key back into filterDocTypeFirst before the dialog view is built.
        args.putBoolean("extra.is.show.filter.doc.type.first", filterFirst);
        DocTypeSortDialog fragment = new DocTypeSortDialog();
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.dialogDocTypeSort, null, false);
        final View sortCardOptOne = contentView.findViewById(IdRes.sortOptionOne);
        final MaterialButton txtDocTypeOne = (MaterialButton) contentView.findViewById(IdRes.docTypeOneButton);
        final View sortCardOptTwo = contentView.findViewById(IdRes.sortOptionTwo);
        final MaterialButton txtDocTypeTwo = (MaterialButton) contentView.findViewById(IdRes.docTypeTwoButton);
        sortCardOptOne.setOnClickListener(this);
        sortCardOptTwo.setOnClickListener(this);
        // The click in code goes through onClick, so with a listener attached it calls onOptionOne
        // and asks for dismissal while the dialog is still being built. It also sets
        // lastClickTime, so a real tap in the next two seconds is ignored.
        if (filterDocTypeFirst) {
            sortCardOptOne.performClick();
        }
        KeyboardUtils.hideKeyboard(requireActivity());
        // The close button has no handler, so the AlertDialog's default button handling closes the
        // dialog without calling the listener.
        return new AlertDialog.Builder(requireContext()).setTitle(getString(StringRes.sortDialogTitle)).setView(contentView).setCancelable(false).setPositiveButton(StringRes.close, null).create();
    }

    /**
     * onAttach runs before onCreate and onCreateDialog, so a host context that implements
     * SortDialogListener is ready for the filter-first click.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SortDialogListener) {
            this.listener = (SortDialogListener) context;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key is absent.
        if (getArguments() != null) {
            this.filterDocTypeFirst = getArguments().getBoolean("extra.is.show.filter.doc.type.first");
        }
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that come within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 2000L) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            // dismiss is called only after a listener handles the click; with no listener the dialog
            // stays open.
            if (IdRes.sortOptionOne == v.getId()) {
                if (this.listener != null) {
                    this.listener.onOptionOne();
                    dismiss();
                }
            } else if (IdRes.sortOptionTwo == v.getId() && this.listener != null) {
                this.listener.onOptionTwo();
                dismiss();
            }
        }
    }

    /**
     * Set this before the dialog is created so it can receive the filter-first click. onAttach
     * replaces it when the host context implements SortDialogListener, and onDetach clears it.
     */
    public void setListener(SortDialogListener listener) {
        this.listener = listener;
    }

    public static interface SortDialogListener {
        void onOptionOne();

        void onOptionTwo();
    }
}
