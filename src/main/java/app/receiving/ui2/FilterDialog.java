/*
 * Offers four filter rows in an alert dialog and passes the tapped one to a FilterListener, then
 * dismisses itself. The factory methods put the vendor-first flag into the arguments, and onCreate
 * reads it back before onCreateDialog builds the view. The listener comes from the host context in
 * onAttach or from setListener, and onDetach clears it. Taps on the rows go through onClick, which
 * shares one two-second debounce across all four rows and calls nothing when no listener is set.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.res.ColorIds;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.KeyboardUtils;
import com.google.android.material.button.MaterialButton;

public class FilterDialog extends DialogFragment implements View.OnClickListener
{
    private FilterListener listener;
    private boolean showVendorFirst = false;
    private long lastClickTime = 0;

    /**
     * Without the flag argument, getBoolean in onCreate returns false, so no row is clicked
     * automatically.
     */
    public static FilterDialog newInstance()
    {
        Bundle args = new Bundle();

        FilterDialog fragment = new FilterDialog();

        fragment.setArguments( args );
        fragment.setCancelable( false );

        return fragment;
    }

    /**
     * Passing true makes onCreateDialog click the C row as soon as the dialog view is built.
     */
    public static FilterDialog newInstance( boolean isVendor )
    {
        Bundle args = new Bundle();

        args.putBoolean( "extra.is.show.filter.vendor.first", isVendor );

        FilterDialog fragment = new FilterDialog();

        fragment.setArguments( args );
        fragment.setCancelable( false );

        return fragment;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        final View rootView = LayoutInflater.from( getContext() ).inflate( LayoutRes.filterDialog, null, false );

        View filterCButtons = rootView.findViewById( ResourceIds.filterCButtons );
        MaterialButton filterCButton = rootView.findViewById( ResourceIds.filterCButton );

        View filterDButtons = rootView.findViewById( ResourceIds.filterDButtons );
        MaterialButton filterDButton = rootView.findViewById( ResourceIds.filterDButton );

        View filterAButtons = rootView.findViewById( ResourceIds.filterAButtons );
        MaterialButton filterAButton = rootView.findViewById( ResourceIds.filterAButton );

        View filterBButtons = rootView.findViewById( ResourceIds.filterBButtons );
        MaterialButton filterBButton = rootView.findViewById( ResourceIds.filterBButton );

        filterCButton.setBackgroundColor( ContextCompat.getColor( requireContext(), ColorIds.filterButtonBackground ) );
        filterDButton.setBackgroundColor( ContextCompat.getColor( requireContext(), ColorIds.filterButtonBackground ) );
        filterAButton.setBackgroundColor( ContextCompat.getColor( requireContext(), ColorIds.filterButtonBackground ) );
        filterBButton.setBackgroundColor( ContextCompat.getColor( requireContext(), ColorIds.filterButtonBackground ) );

        filterCButtons.setOnClickListener( this );
        filterDButtons.setOnClickListener( this );
        filterAButtons.setOnClickListener( this );
        filterBButtons.setOnClickListener( this );

        // performClick runs onClick right away: with a listener attached it calls onFilterC and
        // dismisses the dialog, and it also sets lastClickTime, so taps in the next two seconds
        // are ignored.
        if( showVendorFirst )
        {
            filterCButtons.performClick();
        }

        KeyboardUtils.hideKeyboard( requireActivity() );

        // The close button has a null handler, so AlertDialog just dismisses and no listener
        // method is called. Turning off cancel on both the fragment and the dialog means back
        // presses and outside taps do nothing.
        return new AlertDialog.Builder( requireContext() ).setTitle( getString( StringResourceIds.filterDialogTitle ) ).setView( rootView ).setCancelable( false ).setPositiveButton( StringResourceIds.filterDialogClose, null ).create();
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        // A host that does not implement FilterListener leaves the field unchanged, so a listener
        // set earlier through setListener is kept. A host that does implement it replaces that
        // listener.
        if( context instanceof FilterListener ) listener = ( FilterListener ) context;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        if( getArguments() != null )
        {
            // getBoolean returns false when the key is missing, which is the case for the
            // no-argument factory.
            showVendorFirst = getArguments().getBoolean( "extra.is.show.filter.vendor.first" );
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // A listener given through setListener is lost here as well, so after reattaching only a
        // host that implements the interface gets callbacks again.
        listener = null;
    }

    @Override
    public void onClick( View v )
    {
        // ignores repeated taps within two seconds
        if( SystemClock.elapsedRealtime() - lastClickTime < 2000 )
        {
            return;
        }

        // The timestamp is updated before the listener is checked, so a tap that reaches no
        // listener still blocks the next two seconds. For example, a tap at 10,000 ms is followed
        // by one at 11,500 ms; the difference of 1,500 is below 2000, so the second tap is
        // ignored, even on a different row.
        lastClickTime = SystemClock.elapsedRealtime();

        if( ResourceIds.filterCButtons == v.getId() )
        {
            // When no listener is set the dialog stays open, because dismiss is only called inside
            // this check.
            if( listener != null )
            {
                listener.onFilterC();
                dismiss();
            }
        }
        else if( ResourceIds.filterDButtons == v.getId() )
        {
            if( listener != null )
            {
                listener.onFilterD();
                dismiss();
            }
        }
        else if( ResourceIds.filterAButtons == v.getId() )
        {
            if( listener != null )
            {
                listener.onFilterA();
                dismiss();
            }
        }
        else if( ResourceIds.filterBButtons == v.getId() )
        {
            if( listener != null )
            {
                listener.onFilterB();
                dismiss();
            }
        }
    }

    /**
     * Set this after onAttach if the host is not itself a FilterListener, because onAttach can
     * override the value and onDetach clears it.
     */
    public void setListener( FilterListener listener )
    {
        this.listener = listener;
    }

    /**
     * The letter-named callbacks forward by default to the four named filters (A to status, B to
     * date, C to vendor, D to reference), so an implementer only needs to supply the named
     * methods.
     */
    public interface FilterListener
    {
        default void onFilterA() { onStatusFilter(); }

        default void onFilterB() { onDateFilter(); }

        default void onFilterC() { onVendorFilter(); }

        default void onFilterD() { onReferenceFilter(); }

        /** Filter by purchase order status. */
        void onStatusFilter();

        /** Filter by order date range. */
        void onDateFilter();

        /** Filter by vendor. */
        void onVendorFilter();

        /** Filter by reference purchase order number. */
        void onReferenceFilter();
    }
}
