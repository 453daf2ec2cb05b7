/*
 * Reads the running app's package name, version name, version code and a Base64 digest of its
 * signing certificate from the PackageManager when it is constructed. The Gson names on the fields
 * set the JSON keys used when the object is serialized into license requests.
 */
package app.license;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Application details sent in license requests.
 */
public class AppInfo {

    @SerializedName("packageName")
    private String packageName;
    @SerializedName("packageVersion")
    private String packageVersion;
    @SerializedName("packageVersionCode")
    private String packageVersionCode;
    @SerializedName("signature")
    private String signature;

    public AppInfo(final Context context) {

        try {
            // GET_SIGNATURES is needed for pInfo.signatures to be filled; the loop below hashes
            // that array.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            this.packageName = pInfo.packageName;
            this.packageVersion = pInfo.versionName;
            // The int version code is stored as text, e.g. 42 becomes "42".
            this.packageVersionCode = Integer.toString(pInfo.versionCode);

            // Each certificate is hashed in turn and this.signature is overwritten, so with
            // several signers only the last one's digest is kept.
            for (final Signature signature : pInfo.signatures) {
                final MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT wraps lines and ends the text with a newline, so the stored value
                // carries a trailing line break.
                this.signature = Base64.encodeToString(md.digest(), Base64.DEFAULT);

                Log.d(AppInfo.class.getName(), "signature : " + this.signature);

            }
        } catch (final NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            // The failure is only printed: fields not yet set stay null and the object is still
            // used in requests.
            e.printStackTrace();
        }
    }


}
