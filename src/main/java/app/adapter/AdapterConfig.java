/*
 * Holds the three layout resource ids a section inflates, set through a builder; an id left at 0
 * means that part is absent.
 */
package app.adapter;

/** The layouts of an {@link AdapterRow}: its item rows and an optional header and footer. */
public class AdapterConfig {
    /**
     * Package-private so GroupedAdapter reads the ids directly when inflating.
     */
    final int itemLayout;
    final int headerLayout;
    final int footerLayout;

    private AdapterConfig(Builder builder) {
        itemLayout = builder.itemLayout;
        headerLayout = builder.headerLayout;
        footerLayout = builder.footerLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int itemLayout;
        private int headerLayout;
        private int footerLayout;

        public Builder itemLayout(int layout) {
            itemLayout = layout;
            return this;
        }

        public Builder headerLayout(int layout) {
            headerLayout = layout;
            return this;
        }

        public Builder footerLayout(int layout) {
            footerLayout = layout;
            return this;
        }

        /**
         * No check is made here; an itemLayout never set stays 0.
         */
        public AdapterConfig build() {
            return new AdapterConfig(this);
        }
    }
}
