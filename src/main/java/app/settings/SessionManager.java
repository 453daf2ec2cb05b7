/*
 * Keeps the device's saved user accounts and the signed-in user in one private preferences store,
 * as Gson JSON under two keys. init builds the single instance from the application context, and
 * getInstance hands it out afterwards. The constructor reads both keys into memory. Every write
 * goes through commit and then re-reads the key, so the cached list and current user follow what
 * was actually stored. The current user is kept only as a username plus a sign-in time, and
 * getCurrentAccount resolves it against the account list each time. Most methods are synchronized
 * on the instance, so one thread changes the cache at a time.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.result.ResultException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionManager {
    /**
     * Assigned only by init.
     */
    private static SessionManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Last value parsed from the "p_u" key; null when no one is signed in or the stored JSON
     * cannot be read.
     */
    private CurrentUser currentUser;
    /**
     * Cache of the "us_sss" key; after each successful save it is replaced with a freshly parsed
     * list.
     */
    private List<UserProfile> accounts;

    /**
     * Order matters: accounts are loaded before the current user so that getCurrentAccount can
     * resolve the username straight away.
     */
    private SessionManager(Context context) {
        this.preferences = context.getSharedPreferences("__session", Context.MODE_PRIVATE);
        // Two older keys are dropped on every start, so nothing reads them again.
        preferences.edit().remove("ct_ur").remove("ct_ur_ue_tp").apply();
        this.loadAccounts();
        this.loadCurrentUser();
    }

    /**
     * The whole list is written as one JSON string under one key. The reload afterwards puts a new
     * list object in this.accounts, so a list obtained earlier from getAccounts is no longer the
     * cached one.
     */
    private synchronized boolean saveAccounts(List<UserProfile> accounts){
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("us_sss", gson.toJson(accounts));
        // commit is synchronous; the cached list is reloaded only if the write succeeded.
        boolean committed = editor.commit();
        if(committed){
            loadAccounts();
        }
        return committed;
    }

    /**
     * Throws until init has been called once; init ignores later calls, so the first context wins.
     */
    public synchronized static SessionManager getInstance() {
        if (instance == null) {
            throw new ResultException("Component is not initialized.");
        }

        return instance;
    }

    public synchronized static void init(Context context) {
        if(instance != null){
            return;
        }
        // Only the application context reaches the constructor, so the singleton never holds the
        // context it was given.
        instance = new SessionManager(context.getApplicationContext());
    }

    /**
     * Unreadable JSON leaves no current user rather than failing.
     */
    private synchronized void loadCurrentUser() {
        // A missing key gives null, and Gson turns a null string into a null user, so a
        // never-signed-in device ends with currentUser null.
        String json = this.preferences.getString("p_u", null);
        try {
            this.currentUser = gson.fromJson(json, new TypeToken<CurrentUser>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            this.currentUser = null;
        }
    }

    private synchronized void loadAccounts() {
        String json = this.preferences.getString("us_sss", null);
        List<UserProfile> currentAccounts;
        try {
            currentAccounts = gson.fromJson(json, new TypeToken<List<UserProfile>>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            currentAccounts = null;
        }
        // Missing or corrupt data yields an empty list, so getAccounts never returns null.
        this.accounts = currentAccounts != null ? currentAccounts : new ArrayList<>();
    }

    /**
     * Usernames are matched without regard to case; an existing match is replaced in place,
     * otherwise the profile is appended.
     */
    public synchronized boolean upsertAccount(UserProfile profile) {
        // This is the live cached list, not a copy.
        List<UserProfile> accounts = this.getAccounts();
        int targetIndex = -1;
        for (int i = 0; i < accounts.size(); i++) {
            UserProfile profile1 = accounts.get(i);
            // A profile with a null username never matches, because equalsIgnoreCase(null) is
            // false, so it is appended.
            if (profile1.getUsername().equalsIgnoreCase(profile.getUsername())) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex >= 0) {
            // Changes the cached list directly before it is saved.
            accounts.set(targetIndex, profile);
        } else {
            accounts.add(profile);
        }
        return saveAccounts(accounts);
    }

    public UserProfile getCurrentAccount() {
        // The field is read once into a local, so it cannot change between the null check and the
        // lookup; this method is not synchronized itself.
        CurrentUser currentUser = this.currentUser;
        return currentUser == null ? null : findAccount(currentUser.getUsername());
    }

    /** Same as getCurrentAccount. */
    public UserProfile getUserProfile() {
        return getCurrentAccount();
    }

    /** Same as getCurrentAccount. */
    public UserProfile getProfile() {
        return getCurrentAccount();
    }

    /**
     * Linear scan in which the first case-insensitive match wins; for example "Alice" finds a
     * stored "alice".
     */
    public UserProfile findAccount(String username) {
        if (username == null) {
            return null;
        }
        List<UserProfile> accounts = getAccounts();
        for (UserProfile profile : accounts) {
            if (username.equalsIgnoreCase(profile.getUsername())) {
                return profile;
            }
        }
        return null;
    }

    /**
     * Returns the cached list itself, so a caller that changes it changes the cache without saving
     * it.
     */
    public synchronized List<UserProfile> getAccounts() {
        if(this.accounts == null){
            loadAccounts();
        }
        return accounts;
    }

    public synchronized boolean removeAccount(String username){
        List<UserProfile> accounts = getAccounts();
        int index = -1;
        for(int i = 0; i < accounts.size(); i++){
            UserProfile profile = accounts.get(i);
            // The argument is trimmed before comparing; a null username throws here. Removing an
            // absent user still returns true.
            if(profile.getUsername().equalsIgnoreCase(username.trim())){
                index = i;
                break;
            }
        }
        if(index >= 0) {
            // Removes by position, through the int overload of remove.
            accounts.remove(index);
            return saveAccounts(accounts);
        }
        return true;
    }

    /**
     * Null signs out by removing the pointer; otherwise the profile is saved first and only then
     * marked current, so the current user always names a stored account.
     */
    public synchronized boolean setCurrentAccount(UserProfile profile) {
        if (profile == null) {
            // commit waits for the write, and the in-memory user is cleared only on success, so a
            // failed write leaves the user signed in.
            boolean success = preferences.edit().remove("p_u").commit();
            if (success) {
                this.currentUser = null;
            }

            return success;
        }

        // A failed account save stops here and leaves the previous current user in place.
        if (!upsertAccount(profile)) {
            return false;
        }

        // The second value is the sign-in time in milliseconds since the epoch.
        CurrentUser currentUser = new CurrentUser(profile.getUsername(), new Date().getTime());
        boolean committed = preferences.edit().putString("p_u", gson.toJson(currentUser)).commit();
        if (committed) {
            // The field is set by re-reading storage rather than by assigning the local object, so
            // it holds what was stored.
            loadCurrentUser();
        }

        return committed;
    }
}
