/*
 * Copies a compulsory-field definition into a RecordInfo. The id goes to the timestamp, the field
 * name to the title, the default value to the label, and the compulsory and deleted flags to
 * enabled and hidden.
 */
package app.mapping;

import app.model3.RecordInfo;

import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;

import java.util.ArrayList;
import java.util.List;

public class SaleLineMapper {
    public RecordInfo mapOne(CompulsoryField item) {
        if (item == null) {
            return null;
        }
        RecordInfo out = new RecordInfo();
        out.setTimestamp(item.getId());
        out.setTitle(item.getField());
        out.setLabel(item.getDefaultValue());
        out.setEnabled(item.isCompulsory());
        out.setHidden(item.isDeleted());

        return out;
    }

    /**
     * A null list gives null. Each definition is mapped in order, and a null one gives a null
     * entry.
     */
    public List<RecordInfo> mapAll(List<CompulsoryField> list) {
        if (list == null) {
            return null;
        }

        List<RecordInfo> out = new ArrayList<>();
        for (CompulsoryField item : list) {
            out.add(mapOne(item));
        }

        return out;
    }
}
