/*
 * Supplies one shared, read-only list of three tab definitions built from string resources.
 * getInstance creates the single instance on its first call. It is synchronized, so concurrent
 * first calls still build only one instance.
 */
package config;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tabs.DetailTabs;

/**
 * The fixed page configuration of the transfer item check screen: its three tabs (info, items,
 * check) in the order transfer.ui.DetailPagerAdapter builds their pages.
 */
public class ConfigProvider {
    private static ConfigProvider instance;

    private final List<DetailTabs.DetailTab> tabs;

    private ConfigProvider() {
        List<DetailTabs.DetailTab> list = new ArrayList<>();
        list.add(new DetailTabs.DetailTab(R.string.transfer_check_tab_info));
        list.add(new DetailTabs.DetailTab(R.string.transfer_check_tab_items));
        list.add(new DetailTabs.DetailTab(R.string.transfer_check_tab_check));
        // Every caller shares this one list, so it is made unmodifiable, and add or remove on it
        // throws UnsupportedOperationException.
        this.tabs = Collections.unmodifiableList(list);
    }

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    public List<DetailTabs.DetailTab> getConfig() {
        return tabs;
    }
}
