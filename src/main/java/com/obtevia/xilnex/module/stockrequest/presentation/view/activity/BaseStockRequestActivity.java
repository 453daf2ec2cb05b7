package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Base for the stock request screens, giving each one the account that is currently signed in.
 */
public class BaseStockRequestActivity extends AppCompatActivity {

    /**
     * Reads the current account on every call, so the screen follows account switches.
     */
    public UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
