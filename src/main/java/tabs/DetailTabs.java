/*
 * Static holder for DetailTab, an immutable tab descriptor whose only state is a string resource
 * id; the outer class cannot be instantiated.
 */
package tabs;

/**
 * Tabs of a detail screen; each tab is known by the string resource of its title.
 */
public final class DetailTabs {
    private DetailTabs() {
    }

    public static class DetailTab {
        private final int titleRes;

        public DetailTab(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
