package app.identifiers;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;
import dto.IdentifierEntry;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import remote.IdentifierFetcher;
import app.result.ResultException;
import app.settings.UserProfile;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one IdentifierSet per preferences name for the process lifetime, loading from disk or the
 * remote fetcher only once.
 */
public class IdentifierCache {
    /**
     * Synchronized because the fetch callback may put entries from a different thread than load().
     */
    private static final Map<String, IdentifierSet> cache = Collections.synchronizedMap(new HashMap<String, IdentifierSet>());

    /**
     * Returns a cached set immediately, or a stored set if a previous run date exists, otherwise
     * fetches and stores identifiers before calling back.
     */
    public static void load(final UserProfile session, final Callback callback) {
        // Resolve the preferences name used for the identifiers
        final String prefsName = session.getFeatureString("identifiers");

        // Get the associated identifier set
        IdentifierSet set = cache.get(prefsName);

        if (set != null) {
            if (callback != null) {
                callback.onSuccess(set);
            }
            return;
        }

        // Create the preferences
        final SharedPreferences prefs = AppContext.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // The constructor throws ResultException when company or site id is not positive, before
        // any fetch starts.
        set = new IdentifierSet(session.getCompanyId(), session.getSiteIndex(), prefs);

        // Check if we have already ran this before
        if (set.getLastRunDate() != null) {
            // A non-null run date means identifiers were fetched in an earlier launch, so no
            // network call is made.
            cache.put(prefsName, set);

            if (callback != null) {
                callback.onSuccess(set);
            }

            return;
        }

        // Load and populate the remaining identifiers (if we have not already downloaded)
        final IdentifierSet finalSet = set;

        // Concurrent first loads for the same name can each fetch; the last put wins in the cache.
        new IdentifierFetcher().fetch(session.getTokenSession(), session.getSiteIndex(),
            new Response.Listener<List<IdentifierEntry>>() {
                @Override
                public void onResponse(List<IdentifierEntry> identifiers) {
                    // Store the entries within 'SharedPreferences'
                    final SharedPreferences.Editor editor = prefs.edit();

                    for (final IdentifierEntry entry : identifiers) {
                        // Keys are lower-cased so CounterKey lookups, which also lower-case, find
                        // them.
                        editor.putLong(entry.getName().toLowerCase(), entry.getValue());
                    }

                    // Put the last time we ran as a preference
                    editor.putLong("xilnex.identifier.ftrun", new Date().getTime());

                    // Commit the changes we have made
                    boolean success = editor.commit();

                    // Add our set to the cache for current session
                    cache.put(prefsName, finalSet);

                    if (callback != null) {
                        if (success) {
                            callback.onSuccess(finalSet);
                        } else {
                            // The set is cached even when commit fails, so later loads succeed
                            // with possibly unsaved values.
                            callback.onError(new ResultException("Unable to commit 'samplepos.identifiers'"));
                        }
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            }, null);
    }

    public interface Callback {
        void onSuccess(IdentifierSet set);

        void onError(Throwable throwable);
    }
}
