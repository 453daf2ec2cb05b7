/*
 * Converts server outlets into SelectableGroup entries for a pick list.
 */
package mapper;

import com.obtevia.xilnex.api.logic.v2.model.Outlet;

import java.util.ArrayList;
import java.util.List;

import selection.SelectableGroup;

/**
 * Turns the server's outlets into pick-list groups (id and name), in the same order. A null
 * list gives an empty one; null entries are skipped.
 */
public class OutletMapper {
    public List<SelectableGroup> map(List<Outlet> outlets) {
        List<SelectableGroup> groups = new ArrayList<>();
        // The empty list returned here is a new one, so callers may add to it.
        if (outlets == null) {
            return groups;
        }
        for (Outlet outlet : outlets) {
            if (outlet != null) {
                groups.add(new SelectableGroup(outlet.getId(), outlet.getName()));
            }
        }
        return groups;
    }
}
