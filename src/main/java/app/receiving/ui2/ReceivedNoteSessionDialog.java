/*
 * Shows a dialog for a receiving session in which the user edits the subtotal, the discount
 * percentage and the service charge, then confirms or cancels. newInstance puts the values into
 * the arguments, onCreate copies them into fields, and onCreateDialog fills the edit fields,
 * formatted to the account's price decimal places. While the dialog is resumed, three text
 * watchers keep the subtotal apart from the two adjustments. Typing a subtotal resets discount and
 * service charge to 0.0, and typing either adjustment puts the original subtotal back. Confirming
 * parses the three fields and passes them with the session uid and id to the listener; cancelling
 * calls onCancel. In both cases the dialog then dismisses itself.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.settings.SessionManager;
import g9.NumberFormatter;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;

public class ReceivedNoteSessionDialog extends DialogFragment 
{

    private ReceivedNoteSessionListener listener;

    private View dialogTitleContainer;
    private SmartTextInputEditText sessionIdEdit;
    private TextInputLayout sessionIdLayout;

    private View subtotalContainer;
    private SmartTextInputEditText subtotalEdit;
    private TextInputLayout subtotalLayout;

    private View adjustContainer;
    private SmartTextInputEditText serviceChargeEdit;
    private TextInputLayout adjustLayout;

    private View discountContainer;
    private SmartTextInputEditText discountEdit;
    private TextInputLayout discountLayout;

    /**
     * These fields are copies of the arguments, filled in onCreate before onCreateDialog reads
     * them.
     */
    private String sessionUid;
    private long sessionId;
    private double adjustSubtotal;
    private double discountPercentage;
    private double serviceCharge;
    private double subtotal;
    
    /**
     * Every value goes into the arguments bundle rather than into fields, so it is restored when
     * the fragment is recreated; onCreate reads it back out under the same keys.
     */
    public static ReceivedNoteSessionDialog newInstance( String sessionUid, long sessionId, double adjustedSubtotal, double discountPercentage, double serviceCharge, double subtotal )
    {
        Bundle args = new Bundle();

        ReceivedNoteSessionDialog fragment = new ReceivedNoteSessionDialog();

        args.putString( "extra.info.session.uid", sessionUid );
        args.putLong( "extra.info.session.id", sessionId );
        args.putDouble( "extra.info.adjust.subtotal", adjustedSubtotal );
        args.putDouble( "extra.info.discount.percentage", discountPercentage );
        args.putDouble( "extra.info.service.charge", serviceCharge );
        args.putDouble( "extra.info.subtotal", subtotal );

        fragment.setArguments( args );
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        fragment.setCancelable( false );

        return fragment;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        final View rootView = LayoutInflater.from( getContext() ).inflate( LayoutRes.receivedNoteSessionDialog, null, false );

        dialogTitleContainer = rootView.findViewById( ResourceIds.dialogTitleContainer );
        sessionIdLayout = rootView.findViewById( ResourceIds.sessionIdLayout );
        sessionIdEdit = rootView.findViewById( ResourceIds.sessionIdEdit );

        subtotalContainer = rootView.findViewById( ResourceIds.subtotalContainer );
        subtotalLayout = rootView.findViewById( ResourceIds.subtotalLayout );
        subtotalEdit = rootView.findViewById( ResourceIds.subtotalEdit );

        adjustContainer = rootView.findViewById( ResourceIds.adjustContainer );
        adjustLayout = rootView.findViewById( ResourceIds.adjustLayout );
        serviceChargeEdit = rootView.findViewById( ResourceIds.serviceChargeEdit );

        discountContainer = rootView.findViewById( ResourceIds.discountContainer );
        discountLayout = rootView.findViewById( ResourceIds.discountLayout );
        discountEdit = rootView.findViewById( ResourceIds.discountEdit );

        // The numeric session id becomes the title when it is positive; otherwise the uid is
        // shown.
        String sessionTitle = sessionUid;
        // The number of decimal places comes from the current account's receivingPriceDecimalPoint
        // setting and defaults to 0.
        final int decimalPoint = SessionManager.getInstance().getCurrentAccount().getInteger( "receivingPriceDecimalPoint", 0 );

        if( sessionId > 0 )
        {
            sessionTitle = String.valueOf( sessionId );
        }

        sessionIdEdit.setEnabled( false );

        sessionIdEdit.setEnabled( false );

        // An adjusted subtotal of zero or below counts as no adjustment, so the original subtotal
        // is shown instead. For example, with an adjusted subtotal of 0 and a subtotal of 120.5,
        // the field shows 120.5 formatted to the account's decimal places.
        if( adjustSubtotal <= 0 )
        {
            subtotalEdit.setText( NumberFormatter.format( subtotal, decimalPoint ) );
        }
        else
        {
            subtotalEdit.setText( NumberFormatter.format( adjustSubtotal, decimalPoint ) );
        }

        discountEdit.setText( NumberFormatter.format( discountPercentage, decimalPoint ) );
        serviceChargeEdit.setText( NumberFormatter.format( serviceCharge, decimalPoint ) );
        // The watchers are attached only in onResume, after this dialog is built, so these initial
        // setText calls do not trigger the reset logic in the watchers.
        sessionIdEdit.setText( NumberFormatter.format( subtotal, decimalPoint ) );

        // The positive button is given a null handler here and is wired up again in the show
        // listener, so the click runs this dialog's own parsing before dismiss closes it.
        AlertDialog alertDialog = new AlertDialog.Builder( requireContext() ).setTitle( sessionTitle ).setView( rootView ).setCancelable( false ).setPositiveButton( StringResourceIds.sessionDialogConfirm, null ).setNegativeButton( StringResourceIds.sessionDialogCancel, ( dialog, which ) ->
        {
            // Cancelling reports nothing about the edits; the listener is only told that the
            // dialog was cancelled.
            if( listener != null ) listener.onCancel();
            dismiss();
        } ).create();

        // The button from getButton can only be fetched once the dialog is showing, which is why its click
        // listener is attached inside the show listener.
        alertDialog.setOnShowListener( dialog -> alertDialog.getButton( Dialog.BUTTON_POSITIVE ).setOnClickListener( v ->
        {
            if( listener != null )
            {
                // Each field is parsed on its own, so a blank or unparseable value, such as
                // "1,200", becomes 0 for that value only and does not block the other two.
                double parsedSubtotalEdit = 0;

                if( subtotalEdit.getText() != null && !TextUtils.isEmpty( subtotalEdit.getText().toString().trim() ) )
                {
                    try
                    {
                        parsedSubtotalEdit = Double.parseDouble( subtotalEdit.getText().toString() );
                    }
                    catch( NumberFormatException ex ) { /* falls back to 0 */ }
                }

                double parsedDiscountEdit = 0;

                if( discountEdit.getText() != null && !TextUtils.isEmpty( discountEdit.getText().toString().trim() ) )
                {
                    try
                    {
                        parsedDiscountEdit = Double.parseDouble( discountEdit.getText().toString() );
                    }
                    catch( NumberFormatException ex ) { /* falls back to 0 */ }
                }

                double parsedServiceChargeEdit = 0;

                if( serviceChargeEdit.getText() != null && !TextUtils.isEmpty( serviceChargeEdit.getText().toString().trim() ) )
                {
                    try
                    {
                        parsedServiceChargeEdit = Double.parseDouble( serviceChargeEdit.getText().toString() );
                    }
                    catch( NumberFormatException ex ) { /* falls back to 0 */ }
                }

                // The session uid and id go back unchanged from the arguments, so the receiver can
                // tell which session the values belong to.
                listener.onConfirm( sessionUid, sessionId, parsedSubtotalEdit, parsedDiscountEdit, parsedServiceChargeEdit );
            }

            // dismiss runs even without a listener, so in that case the entered values are
            // dropped.
            dismiss();
        } ) );

        return alertDialog;
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        // As in FilterDialog, a host that does not implement the listener keeps any listener set
        // earlier through setListener.
        if( context instanceof ReceivedNoteSessionListener ) listener = ( ReceivedNoteSessionListener ) context;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        if( getArguments() != null )
        {
            // Missing keys read as null for the uid and as 0 for the numbers. An id of 0 makes the
            // title fall back to the uid, and an adjusted subtotal of 0 shows the original
            // subtotal.
            sessionUid = getArguments().getString( "extra.info.session.uid" );
            sessionId = getArguments().getLong( "extra.info.session.id" );
            adjustSubtotal = getArguments().getDouble( "extra.info.adjust.subtotal" );
            discountPercentage = getArguments().getDouble( "extra.info.discount.percentage" );
            serviceCharge = getArguments().getDouble( "extra.info.service.charge" );
            subtotal = getArguments().getDouble( "extra.info.subtotal" );
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // The listener is cleared here so this dialog keeps no reference to its host after onDetach.
        listener = null;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The watchers are removed in onPause and added back in onResume, so each one is registered exactly
        // once while the dialog is active.
        removeWatchers();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        addWatchers();
    }

    private void addWatchers()
    {
        subtotalEdit.addTextChangedListener( subtotalWatcher );
        discountEdit.addTextChangedListener( discountWatcher );
        serviceChargeEdit.addTextChangedListener( serviceChargeWatcher );
    }

    private void removeWatchers()
    {
        // removeTextChangedListener does nothing for a watcher that is not registered, so calling
        // this before addWatchers has run does no harm.
        subtotalEdit.removeTextChangedListener( subtotalWatcher );
        discountEdit.removeTextChangedListener( discountWatcher );
        serviceChargeEdit.removeTextChangedListener( serviceChargeWatcher );
    }

    /**
     * Call this after the dialog is attached if the host is not the listener, because onAttach may
     * replace the value and onDetach clears it.
     */
    public void setListener( ReceivedNoteSessionListener listener )
    {
        this.listener = listener;
    }

    /**
     * The three watchers are created with the fragment but use edit fields assigned in
     * onCreateDialog; they only run once addWatchers attaches them in onResume.
     */
    private TextWatcher subtotalWatcher = new TextWatcher()
    {

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {

        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {

        }

        @Override
        public void afterTextChanged( Editable s )
        {
            // The reset only happens when the subtotal holds visible text; clearing the field
            // leaves discount and service charge as they are.
            if( subtotalEdit.getText() != null && !TextUtils.isEmpty( subtotalEdit.getText().toString().trim() ) &&
                    subtotalEdit.getText().toString().length() > 0 )
            {
                // The other two watchers are detached around the resets; otherwise each setText
                // would fire them, they would rewrite the subtotal, and that would fire this
                // watcher again in a loop.
                discountEdit.removeTextChangedListener( discountWatcher );
                serviceChargeEdit.removeTextChangedListener( serviceChargeWatcher );

                discountEdit.setText( String.valueOf( 0.0 ) );
                serviceChargeEdit.setText( String.valueOf( 0.0 ) );

                discountEdit.addTextChangedListener( discountWatcher );
                serviceChargeEdit.addTextChangedListener( serviceChargeWatcher );
            }}
    };

    private TextWatcher discountWatcher = new TextWatcher()
    {

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {

        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {

        }

        @Override
        public void afterTextChanged( Editable s )
        {
            // Typing a discount, for example "5", puts the original subtotal back into its field
            // while the subtotal watcher is detached, so the discount and service charge keep
            // their values.
            if( discountEdit.getText() != null && !TextUtils.isEmpty( discountEdit.getText().toString().trim() )
                    && discountEdit.getText().toString().length() > 0 )
            {
                subtotalEdit.removeTextChangedListener( subtotalWatcher );
                // String.valueOf is used here instead of NumberFormatter, so a subtotal of 120.0
                // appears as "120.0" whatever the account's decimal places are.
                subtotalEdit.setText( String.valueOf( subtotal ) );
                subtotalEdit.addTextChangedListener( subtotalWatcher );
            }
        }
    };

    private TextWatcher serviceChargeWatcher = new TextWatcher()
    {

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {

        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {

        }

        @Override
        public void afterTextChanged( Editable s )
        {
            // This works like the discount watcher: a non-blank service charge puts back the
            // original subtotal, and clearing the field changes nothing.
            if( serviceChargeEdit.getText() != null && !TextUtils.isEmpty( serviceChargeEdit.getText().toString().trim() )
                    && serviceChargeEdit.getText().toString().length() > 0 )
            {
                subtotalEdit.removeTextChangedListener( subtotalWatcher );
                subtotalEdit.setText( String.valueOf( subtotal ) );
                subtotalEdit.addTextChangedListener( subtotalWatcher );
            }
        }
    };

    /**
     * onConfirm gets the parsed field values (0 for blank or invalid text), and onCancel is only
     * called from the negative button.
     */
    public interface ReceivedNoteSessionListener
    {
        void onConfirm( String sessionUid, long sessionId, double subtotal, double discountPercentage, double serviceCharge );

        void onCancel();
    }
}
