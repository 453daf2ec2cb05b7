/*
 * Reads document identifier counters and a last-run timestamp from one SharedPreferences store,
 * tied to a company id and a site id that must both be positive. Counters are looked up by the
 * lowercased name of a CounterKey.
 */
package app.identifiers;

import android.content.SharedPreferences;

import app.result.ResultException;

import java.util.Date;

/**
 * Small class that should be used for managing document identifiers
 */
public class IdentifierSet {
    private final int companyId;
    private final int siteId;
    private final SharedPreferences prefs;

    public IdentifierSet(int companyId, int siteId, SharedPreferences prefs) {
        // Copy the parameters
        this.companyId = companyId;
        this.siteId = siteId;
        this.prefs = prefs;

        // Validate the contents
        if (companyId <= 0) {
            throw new ResultException("Invalid comId '" + companyId + "'");
        }

        if (siteId <= 0) {
            throw new ResultException("Invalid siteId '" + siteId + "'");
        }
    }

    Date getLastRunDate() {
        // The default is -1 when the key is absent, and any value of 0 or below yields null, so a
        // missing timestamp reads as never run.
        final long value = prefs.getLong("xilnex.identifier.ftrun", -1);

        return value > 0 ? new Date(value) : null;
    }

    public synchronized boolean hasCounter(CounterKey counter) {
        return prefs.contains(counter.getLocalName());
    }

    public long getCounter(CounterKey counter) {
        return prefs.getLong(counter.getLocalName(), 0);
    }
}
