/*
 * Both accessors ask the SessionManager singleton on every call and keep no copy in the activity.
 * A change of account therefore shows on the next call, and getUserProfile answers through
 * getSettings.
 */
package app.stocktake.activity;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Host for the stock take session fragments (app/stocktake/segment BaseSessionFragment and its
 * subclasses): they read the signed-in account through it. StockTakeActivity is one.
 */
public class BaseSessionActivity extends app.base2.BaseActivity {

    /**
     * The account that is signed in at the moment of the call.
     */
    public UserProfile getSettings() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    @Override
    public UserProfile getUserProfile() {
        return getSettings();
    }
}
