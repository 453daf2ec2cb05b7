/*
 * Converts a pricing ProfileLocation into a model8 ProfileLocation. It copies id into localId,
 * profileId into timestamp, and the outlet id and deleted flag as they are; null input yields
 * null.
 */
package mapper2;

import app.pricing.ProfileLocation;

public class ConfigMapper {

    public app.model8.ProfileLocation map(ProfileLocation profileLocation) {
        if (profileLocation == null) {
            return null;
        }

        final app.model8.ProfileLocation item = new app.model8.ProfileLocation();
        item.setLocalId(profileLocation.getId());
        item.setTimestamp(profileLocation.getProfileId());
        item.setOutletId(profileLocation.getOutletId());
        item.setDeleted(profileLocation.isDeleted());

        return item;
    }

}
