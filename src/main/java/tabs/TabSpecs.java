/*
 * Same shape as DetailTabs but for paged screens: TabSpec keeps only an immutable title resource
 * id.
 */
package tabs;

/**
 * Tabs of a paged screen; each tab is known by the string resource of its title.
 */
public final class TabSpecs {
    private TabSpecs() {
    }

    public static class TabSpec {
        private final int titleRes;

        public TabSpec(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
