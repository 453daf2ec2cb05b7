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
    private boolean filterDocTypeFirst = false;
    private long lastClickTime = 0;
    private SortDialogListener listener;

    public static DocTypeSortDialog newInstance() {
        Bundle args = new Bundle();
        DocTypeSortDialog fragment = new DocTypeSortDialog();
        // The fragment is handed an empty argument bundle, so the filter-first flag reads as
        // false.
        fragment.i3(args);
        // Passes false, the same value every factory here uses.
        fragment.K3(false);
        return fragment;
    }

    public static DocTypeSortDialog newInstanceFilterFirst(boolean filterFirst) {
        Bundle args = new Bundle();
        // Y1 reads this key back into filterDocTypeFirst before the dialog view is built.
        args.putBoolean("extra.is.show.filter.doc.type.first", filterFirst);
        DocTypeSortDialog fragment = new DocTypeSortDialog();
        fragment.i3(args);
        fragment.K3(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        View contentView = LayoutInflater.from(Y0()).inflate(LayoutRes.dialogDocTypeSort, null, false);
        final View sortCardOptOne = contentView.findViewById(IdRes.sortOptionOne);
        final MaterialButton txtDocTypeOne = (MaterialButton) contentView.findViewById(IdRes.docTypeOneButton);
        final View sortCardOptTwo = contentView.findViewById(IdRes.sortOptionTwo);
        final MaterialButton txtDocTypeTwo = (MaterialButton) contentView.findViewById(IdRes.docTypeTwoButton);
        sortCardOptOne.setOnClickListener(this);
        sortCardOptTwo.setOnClickListener(this);
        // Simulates a tap on option one; the listener fires only if it is already attached and the
        // two-second window has passed.
        if (filterDocTypeFirst) {
            sortCardOptOne.performClick();
        }
        KeyboardUtils.hideKeyboard(Y2());
        // The close button has a null handler, so closing selects no option and the listener is
        // not called.
        return new AlertDialog.Builder(a3()).v(getString(StringRes.sortDialogTitle)).w(contentView).d(false).q(StringRes.close, null).a();
    }

    /**
     * An attached context that implements the listener becomes the listener, replacing any earlier
     * one set through setListener.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SortDialogListener) {
            this.listener = (SortDialogListener) context;
        }
    }

    public void Y1(Bundle savedInstanceState) {
        super.Y1(savedInstanceState);
        if (W0() != null) {
            this.filterDocTypeFirst = W0().getBoolean("extra.is.show.filter.doc.type.first");
        }
    }

    /**
     * Drops the listener so no callback reaches an object that is being detached.
     */
    public void g2() {
        super.g2();
        this.listener = null;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that come within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 2000L) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            // A3 is called only after a listener handles the click; with no listener the dialog
            // stays open.
            if (IdRes.sortOptionOne == v.getId()) {
                if (this.listener != null) {
                    this.listener.onOptionOne();
                    A3();
                }
            } else if (IdRes.sortOptionTwo == v.getId() && this.listener != null) {
                this.listener.onOptionTwo();
                A3();
            }
        }
    }

    public void setListener(SortDialogListener listener) {
        this.listener = listener;
    }

    public static interface SortDialogListener {
        void onOptionOne();

        void onOptionTwo();
    }
}
