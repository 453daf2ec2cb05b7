/*
 * On a tap, reloads the fragment's notes for the start and end dates the failed request used.
 */
package app.receiving.ui2;

import android.view.View;

class RetryClickListener implements View.OnClickListener
{
    final DateRangeCallback callback;
    RetryClickListener( DateRangeCallback callback )
    {
        this.callback = callback;
    }

    @Override
    public void onClick( View v )
    {
        callback.fragment.loadReceivedNotes( callback.start, callback.end );
    }
}
