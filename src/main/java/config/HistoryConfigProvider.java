/*
 * Supplies one shared list holding a single tab definition. getInstance creates the only instance
 * lazily under synchronization, so concurrent first calls get the same one.
 */
package config;

import com.obtevia.xilnex.mobility.R;

import java.util.Collections;
import java.util.List;

import tabs.TabSpecs;

/**
 * The page configuration of the transfer item check history screen: a single records tab (the
 * page transfer.ui.ContentPagerAdapter builds for position 0).
 */
public class HistoryConfigProvider {
    private static HistoryConfigProvider instance;

    /**
     * singletonList is immutable, so callers cannot change the shared config.
     */
    private final List<TabSpecs.TabSpec> tabs =
            Collections.singletonList(new TabSpecs.TabSpec(R.string.transfer_check_records_label));

    private HistoryConfigProvider() {
    }

    public static synchronized HistoryConfigProvider getInstance() {
        if (instance == null) {
            instance = new HistoryConfigProvider();
        }
        return instance;
    }

    public List<TabSpecs.TabSpec> getConfig() {
        return tabs;
    }
}
