package com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Base Activity that may be subclassed if the activity shall support session capabilities.
 */
public class SessionActivity extends AppCompatActivity
{
    /**
     * Returns the account the SessionManager singleton currently holds; subclasses rely on it for
     * settings, preferences and the username.
     */
    protected UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
