/*
 * Base activity for the received-note screens that returns the signed-in account, looked up from
 * SessionManager on each call.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class ReceivedNoteBaseActivity extends activity.HostActivity
{
    /**
     * getUserProfile delegates here, so a subclass overriding this changes the profile every
     * caller sees.
     */
    protected UserProfile createComponent() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    /** The account currently signed in. */
    public UserProfile getUserProfile() {
        return createComponent();
    }
}
