package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class StockAdjustmentBaseActivity extends AppCompatActivity {
    /**
     * Returns the session's current account, looked up on every call rather than cached.
     */
    protected UserProfile provideComponent() {
        return SessionManager.getInstance().getCurrentAccount();
    }
    /**
     * The account of the current session; the same as {@link #provideComponent()}.
     */
    public UserProfile getSession() {
        return provideComponent();
    }
}
