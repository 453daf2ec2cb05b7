/*
 * Holds the two version codes the server reports; each field stays 0 when the JSON leaves its key
 * out.
 */
package version;

import com.google.gson.annotations.SerializedName;

/**
 * The app's version codes as the API reports them: below the required one the app must be
 * updated, below the latest one an update is offered.
 */
public class VersionInfo {

    /**
     * The JSON key is fixed here, so renaming the field does not change what is parsed.
     */
    @SerializedName("requiredVersion")
    private int requiredVersion;

    @SerializedName("latestVersion")
    private int latestVersion;

    public int getRequiredVersion() {
        return requiredVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }
}
