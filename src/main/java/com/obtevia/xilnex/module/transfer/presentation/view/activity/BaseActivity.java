/*
 * Base activity that gives subclasses the current account profile, read from the session manager
 * singleton.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseActivity extends AppCompatActivity {
    protected UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
