/*
 * Handles a failed received-notes request by hiding the fragment's progress bar and list and
 * showing its retry view with a message built from the error. It also keeps the request's start
 * and end dates so that a retry reloads that same range.
 */
package app.receiving.ui2;

import android.view.View;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.ErrorMessages;
import java.util.Date;

class DateRangeCallback implements ApiCall.ErrorCallback
{
    final ReceivedNoteListFragment fragment;
    final Date start, end;

    DateRangeCallback( ReceivedNoteListFragment fragment, Date start, Date end )
    {
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onError( VolleyError error )
    {
        fragment.progressBar.setVisibility( View.GONE );

        fragment.errorRetryView.setVisibility( View.VISIBLE );
        fragment.errorRetryView.setErrorDescription( ErrorMessages.getErrorMessage( error ) );
        fragment.errorRetryView.setOnClickListener( new RetryClickListener( this ) );

        fragment.recyclerView.setVisibility( View.GONE );
    }
}
