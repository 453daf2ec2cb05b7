package mapper2;

import app.pricing.ProfileLocation;

public class ConfigMapper {

    /**
     * Copies id, profile, outlet and deleted flag into a new entity. A null input gives null.
     */
    public entity.ProfileLocation map(ProfileLocation profileLocation) {
        if (profileLocation == null) {
            return null;
        }

        final entity.ProfileLocation item = new entity.ProfileLocation();
        item.setId(profileLocation.getId());
        item.setProfileId(profileLocation.getProfileId());
        item.setOutletId(profileLocation.getOutletId());
        item.setDeleted(profileLocation.isDeleted());

        return item;
    }

}
