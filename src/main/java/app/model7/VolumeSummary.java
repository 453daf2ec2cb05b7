package app.model7;

/**
 * Each volume figure sits beside a matching count field; the constructor takes them in pairs,
 * value then count.
 */
public class VolumeSummary {
    @k7.c_2("tlvd")
    private double totalLandVolume;
    @k7.c_2("tlvdct")
    private double totalLandVolumeCount;
    @k7.c_2("tlonvd")
    private double totalLandOnVolume;
    @k7.c_2("tlonvdct")
    private double totalLandOnVolumeCount;
    @k7.c_2("tlrdvd")
    private double totalLandRdVolume;
    @k7.c_2("tlrdvdct")
    private double totalLandRdVolumeCount;

    /**
     * Argument order must match the field pairs, since six doubles are easy to swap unnoticed.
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
