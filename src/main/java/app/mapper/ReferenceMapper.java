/*
 * Copies each MaintenanceSetting record's id, code, label and unit into an ItemSummary through its
 * builder. mapRecords does this for a whole list, keeping the order and turning null elements into
 * null entries.
 */
package app.mapper;

import app.domain.ItemSummary;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;

import java.util.ArrayList;
import java.util.List;

public class ReferenceMapper {

    public ItemSummary mapRecord(MaintenanceSetting record) {
        if (record == null) {
            return null;
        }
        return new ItemSummary.ItemSummaryBuilder(record.getId())
                .setCode(record.getCode())
                .setLabel(record.getLabel())
                .setUnit(record.getUnit())
                .build();
    }

    public List<ItemSummary> mapRecords(List<MaintenanceSetting> records) {
        List<ItemSummary> items = new ArrayList<>();
        for (MaintenanceSetting record : records) {
            items.add(mapRecord(record));
        }
        return items;
    }
}
