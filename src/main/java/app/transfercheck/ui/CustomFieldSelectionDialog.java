/*
 * Dialog fragment that lets the user pick one of fifteen custom field names from a spinner and
 * reports the choice through CustomFieldSelectionListener. newInstance stores an initial field
 * name in the arguments, and onCreateDialog preselects the matching entry. OK reports the selected
 * name, or null for the placeholder, and Cancel reports onCancel. The listener can come from
 * setListener, or in onAttach from a hosting context that implements the interface, which then
 * replaces it; onDetach clears it.
 */
package app.transfercheck.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import res.Id;
import res.Layout;
import res.Strings;

import g9.KeyboardUtils;

public class CustomFieldSelectionDialog extends DialogFragment {

    public static String TAG = "DisplayCustomFieldSelectionDialog";

    /**
     * Callbacks for the two outcomes; onFieldSelected may receive null when the placeholder row is
     * chosen.
     */
    public interface CustomFieldSelectionListener {
        public void onFieldSelected (String pField);

        public void onCancel ();
    }


    private View customFieldView;

    private Spinner fieldSpinner;

    private List< String > fieldNames = new ArrayList< String > ();

    /**
     * Not saved in arguments or state, so a dialog recreated by the system only gets a listener
     * again if its context implements the interface.
     */
    private CustomFieldSelectionListener listener;

    public static CustomFieldSelectionDialog newInstance (String pFieldName, CustomFieldSelectionListener pListener) {
        CustomFieldSelectionDialog dialog = new CustomFieldSelectionDialog ();
        Bundle args = new Bundle ();
        // The name is matched later without regard to case, e.g. "custom field 3" selects "Custom
        // Field 3".
        args.putString ("sd.dy.cm.fd", pFieldName);
        dialog.setArguments (args);
        dialog.setListener (pListener);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity ().getLayoutInflater ();
        View customFieldView = inflater.inflate (Layout.dialog_custom_field_selection, null);

        this.customFieldView = customFieldView.findViewById (Id.custom_field_layout);

        fieldSpinner = (Spinner) customFieldView.findViewById (Id.custom_field_spinner);

        // Generate list
        fieldNames = new ArrayList< String > ();
        // The placeholder sits at index 0 and is the spinner's default. Its text must equal the
        // literal checked in the OK handler, or choosing it would report the label instead of
        // null.
        fieldNames.add ("- Select Custom Field -");
        fieldNames.add ("Custom Field 1");
        fieldNames.add ("Custom Field 2");
        fieldNames.add ("Custom Field 3");
        fieldNames.add ("Custom Field 4");
        fieldNames.add ("Custom Field 5");
        fieldNames.add ("Custom Field 6");
        fieldNames.add ("Custom Field 7");
        fieldNames.add ("Custom Field 8");
        fieldNames.add ("Custom Field 9");
        fieldNames.add ("Custom Field 10");
        fieldNames.add ("Custom Field 11");
        fieldNames.add ("Custom Field 12");
        fieldNames.add ("Custom Field 13");
        fieldNames.add ("Custom Field 14");
        fieldNames.add ("Custom Field 15");

        ArrayAdapter< String > typeAdapter = new ArrayAdapter< String > (getContext (), android.R.layout.simple_spinner_dropdown_item, fieldNames);
        fieldSpinner.setAdapter (typeAdapter);
        fieldSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {

            @Override
            public void onItemSelected (AdapterView< ? > parent, View view, int position,
                                        long id) {

            }

            @Override
            public void onNothingSelected (AdapterView< ? > parent) {

            }
        });

        if (getArguments () != null) {
            final Bundle args = getArguments ();

            String field = args.getString ("sd.dy.cm.fd");

            // Null or empty arguments leave the placeholder selected. The loop does not stop at a
            // match, but the names are distinct, so at most one index matches; a name not in the
            // list also leaves index 0.
            if (TextUtils.isEmpty (field) == false) {
                int fieldslen = fieldNames.size ();
                for (int i = 0; i < fieldslen; i++) {
                    if (field.equalsIgnoreCase (fieldNames.get (i))) {
                        fieldSpinner.setSelection (i);
                    }
                }

            }

        }

        // OK gets no listener here because its handler is attached in the show listener below,
        // once the button exists.
        AlertDialog.Builder builder = new AlertDialog.Builder (getActivity ())
                                                 .setTitle (getString (Strings.select_custom_field_title))
                                                 .setView (customFieldView)
                                                 .setCancelable (false)
                                                 .setPositiveButton (Strings.ok, null)
                                                 .setNegativeButton (Strings.cancel, new DialogInterface.OnClickListener () {

                                                     @Override
                                                     public void onClick (DialogInterface dialog, int which) {
                                                         // Cancel only notifies; AlertDialog's negative
                                                         // button dismisses the dialog itself.
                                                         if (listener != null) {
                                                             listener.onCancel ();
                                                         }
                                                     }
                                                 });

        final AlertDialog dialog = builder.create ();

        dialog.setOnShowListener (new DialogInterface.OnShowListener () {

            @Override
            public void onShow (DialogInterface d) {

                // getButton returns the button only once the dialog is shown, which is why the
                // handler is installed in onShow. Setting it replaces the default handler, so
                // dismissal depends on the explicit dismiss call below.
                Button b = dialog.getButton (DialogInterface.BUTTON_POSITIVE);
                b.setOnClickListener (new View.OnClickListener () {

                    @Override
                    public void onClick (View view) {

                        if (listener != null) {
                            String field = fieldSpinner.getSelectedItem ().toString ();
                            if ("- Select Custom Field -".equalsIgnoreCase (field)) {
                                field = null;
                            }
                            listener.onFieldSelected (field);
                        }
                        // Runs whether or not a listener is set, so OK always closes the dialog.
                        dismiss ();
                    }
                });

            }
        });
        // Hides the soft keyboard each time the dialog is built.
        KeyboardUtils.hideKeyboard (getActivity ());
        return dialog;
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach (context);

        if (context instanceof CustomFieldSelectionListener) {
            listener = (CustomFieldSelectionListener) context;
        }

    }

    @Override
    public void onDetach () {
        listener = null;
        super.onDetach ();
    }

    public void setListener (CustomFieldSelectionListener listener) {
        this.listener = listener;
    }
}
