// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: which store a Realm opens (its file name in the app's files folder) and the
// model classes its modules allow. A store starts empty and never migrates, so the schema version
// and migration are taken and not used.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {

    final String path;
    /** The model classes of the modules; null allows every class. */
    final Set<Class<?>> classes;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.name).getAbsolutePath();
        this.classes = builder.classes;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private Set<Class<?>> classes;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Set<Class<?>> all = new HashSet<>();
            Set<Object> modules = new HashSet<>(Arrays.asList(additionalModules));
            modules.add(baseModule);
            for (Object module : modules) {
                RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
                if (annotation == null) {
                    throw new IllegalArgumentException(module + " is not a RealmModule. "
                            + "Add @RealmModule to the class definition.");
                }
                if (annotation.allClasses()) {
                    this.classes = null;
                    return this;
                }
                all.addAll(Arrays.asList(annotation.classes()));
            }
            this.classes = all;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        /**
         * Records nothing and leaves the built configuration as it would be without this call,
         * unlike Realm, whose builder marks the configuration so that a file needing migration is
         * deleted and recreated.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
