package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Base for the receiving screens, giving each one the account that is currently signed in.
 */
public class BaseReceivingActivity extends AppCompatActivity
{
    /**
     * Returns the account at the moment of the call, so each call may return a different profile.
     */
    protected UserProfile getUserProfile() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    /**
     * The signed-in account, as the receiving screens name it (same as getUserProfile()).
     */
    protected UserProfile getSession() {
        return getUserProfile();
    }
}
