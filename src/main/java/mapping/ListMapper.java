/*
 * Converts a list of server packing orders into Calnetor documents by passing each order, with the
 * given realm, to one shared CalnetorMapper and collecting the results in a new RealmList.
 */
package mapping;

import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;

import java.util.List;

import app.calnetor.Calnetor;
import io.realm.Realm;
import io.realm.RealmList;
import mapper.CalnetorMapper;

/**
 * Stores a list of server packing orders in the given realm (each through CalnetorMapper) and
 * returns the stored documents in the same order; a null list gives an empty one.
 */
public class ListMapper {

    public RealmList<Calnetor> map(Realm realm, List<PackingOrder> orders) {
        RealmList<Calnetor> result = new RealmList<>();
        if (orders == null) {
            return result;
        }
        CalnetorMapper mapper = new CalnetorMapper();
        for (PackingOrder order : orders) {
            Calnetor calnetor = mapper.map(realm, order);
            // Orders that are mapped to null are dropped, so the result can be shorter than the
            // input.
            if (calnetor != null) {
                result.add(calnetor);
            }
        }
        return result;
    }
}
