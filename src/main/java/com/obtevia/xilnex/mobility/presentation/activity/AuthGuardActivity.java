/*
 * Keeps an activity from running without a signed-in account: onCreate reads the current account
 * from the SessionManager singleton and, if there is none, opens AuthenticationActivity and
 * finishes.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;

import app.settings.UserProfile;

public abstract class AuthGuardActivity extends AppCompatActivity
{

    private UserProfile session;

    /* ── Lifecycle ── */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.session = SessionManager.getInstance().getCurrentAccount();
        if ( this.session == null )
        {
            // Subclass code after super.onCreate still runs, so it must expect getSession() to
            // return null here.
            openAuthentication();
        }
    }

    protected void openAuthentication()
    {
        AuthenticationActivity.start(this);
        finish();
    }

    public UserProfile getSession()
    {
        return this.session;
    }
}
