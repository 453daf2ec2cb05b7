/*
 * Holds three volume figures, each with a count, as doubles set once through the constructor and
 * bound by Gson to short keys.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class VolumeSummary {
    @SerializedName("tlvd")
    private double totalLandVolume;
    @SerializedName("tlvdct")
    private double totalLandVolumeCount;
    @SerializedName("tlonvd")
    private double totalLandOnVolume;
    @SerializedName("tlonvdct")
    private double totalLandOnVolumeCount;
    @SerializedName("tlrdvd")
    private double totalLandRdVolume;
    @SerializedName("tlrdvdct")
    private double totalLandRdVolumeCount;

    /**
     * The arguments alternate between a volume and its count in the order total, on and rd,
     * matching the tlvd, tlonvd and tlrdvd key pairs.
     */
    public VolumeSummary(double totalLandVolume, double totalLandVolumeCount, double totalLandOnVolume, double totalLandOnVolumeCount, double totalLandRdVolume, double totalLandRdVolumeCount) {
        this.totalLandVolume = totalLandVolume;
        this.totalLandVolumeCount = totalLandVolumeCount;
        this.totalLandOnVolume = totalLandOnVolume;
        this.totalLandOnVolumeCount = totalLandOnVolumeCount;
        this.totalLandRdVolume = totalLandRdVolume;
        this.totalLandRdVolumeCount = totalLandRdVolumeCount;
    }
}
