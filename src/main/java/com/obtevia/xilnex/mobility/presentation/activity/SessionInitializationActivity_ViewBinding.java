package com.obtevia.xilnex.mobility.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

public class SessionInitializationActivity_ViewBinding implements Unbinder {
    private SessionInitializationActivity target;

    /**
     * Looks up each bound view by id and assigns it to the activity's package-visible fields.
     */
    public SessionInitializationActivity_ViewBinding(SessionInitializationActivity target, View source) {
        this.target = target;
        target.vCurrentExecutingTaskDescription = Utils.findRequiredViewAsType(source, R.id.vCurrentExecutingTaskDescription, "field 'vCurrentExecutingTaskDescription'", TextView.class);
        target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.vProgressBar, "field 'vProgressBar'", ProgressBar.class);
        target.vProgressContainer = Utils.findRequiredViewAsType(source, R.id.vProgressContainer, "field 'vProgressContainer'", LinearLayout.class);
        target.vErrorRetryView = Utils.findRequiredViewAsType(source, R.id.vErrorRetryView, "field 'vErrorRetryView'", ErrorRetryView.class);
        target.vBackToLoginButton = Utils.findRequiredViewAsType(source, R.id.vBackToLoginButton, "field 'vBackToLoginButton'", Button.class);
    }

    @Override
    public void unbind() {
        SessionInitializationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vCurrentExecutingTaskDescription = null;
        target.vProgressBar = null;
        target.vProgressContainer = null;
        target.vErrorRetryView = null;
        target.vBackToLoginButton = null;
    }
}
