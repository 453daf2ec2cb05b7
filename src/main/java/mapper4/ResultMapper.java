/*
 * Converts ItemSegmentChecking records into ItemSegment objects held in a RealmList. mapAll maps
 * each entry, in order, through mapAttribute. mapAttribute turns the item group and outlet group
 * enum values into fixed text labels and copies the other values into the ItemSegment builder
 * under a fresh random id.
 */
package mapper4;

import com.obtevia.xilnex.api.logic.v2.model.ItemSegmentChecking;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

import app.data.ItemSegment;

public class ResultMapper {
    /**
     * tmpList must not be null, since the for-each loop reads it directly. The result has one
     * entry per input, in the same order, and a null input entry yields a null result entry.
     */
    public RealmList<ItemSegment> mapAll(List<ItemSegmentChecking> tmpList) {
        RealmList<ItemSegment> resultList = new RealmList<>();
        for(ItemSegmentChecking r : tmpList) {
            resultList.add(mapAttribute(r));
        }
        return resultList;
    }

    public ItemSegment mapAttribute(ItemSegmentChecking itemSegmentChecking) {

        if (itemSegmentChecking == null) {
            return null;
        }
        // Both labels stay null when the selection is null or is a value that none of the branches
        // below handles.
        String itemGroup = null;
        String outletGroup = null;

        // Each enum value maps to a fixed label: BRAND gives "Brand" and CF3 gives "CF3".
        // Comparing enum constants with == is exact.
        if (ItemSegmentChecking.ItemGroupSelection.BRAND == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Brand";
        } else if (ItemSegmentChecking.ItemGroupSelection.CATEGORY == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Category";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF1 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF1";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF2 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF2";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF3 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF3";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF4 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF4";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF5 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF5";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF6 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF6";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF7 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF7";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF8 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF8";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF9 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF9";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF10 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF10";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF11 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF11";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF12 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF12";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF13 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF13";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF14 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF14";
        } else if (ItemSegmentChecking.ItemGroupSelection.CF15 == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "CF15";
        } else if (ItemSegmentChecking.ItemGroupSelection.DEPARTMENT == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Department";
        } else if (ItemSegmentChecking.ItemGroupSelection.DIVISION == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Division";
        } else if (ItemSegmentChecking.ItemGroupSelection.GROUP == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Group";
        } else if (ItemSegmentChecking.ItemGroupSelection.MODEL == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Model";
        } else if (ItemSegmentChecking.ItemGroupSelection.TYPE == itemSegmentChecking.getItemGroupSelection()) {
            itemGroup = "Type";
        }


        // The outlet group uses its own enum. Its GROUP also gives "Group", the same text as the
        // item group's GROUP, but that label goes into a different builder field.
        if (ItemSegmentChecking.OutletGroupSelection.GROUP == itemSegmentChecking.getOutletGroupSelection()) {
            outletGroup = "Group";
        } else if (ItemSegmentChecking.OutletGroupSelection.OWNERSHIP == itemSegmentChecking.getOutletGroupSelection()) {
            outletGroup = "Ownership";
        } else if (ItemSegmentChecking.OutletGroupSelection.TYPE == itemSegmentChecking.getOutletGroupSelection()) {
            outletGroup = "Type";
        }

        // A new random UUID is made on every call, so mapping the same record twice gives two
        // segments with different ids. Fields go across as follows: sortOrder gets the checking
        // id, group the item group label, colour the item group value, description the outlet id,
        // code the outlet group label, and name the outlet group value.
        return new ItemSegment.Builder(UUID.randomUUID().toString())

                .withSortOrder(itemSegmentChecking.getCheckingId())

                .withGroup(itemGroup)

                .withColour(itemSegmentChecking.getItemGroupSelectionValue())

                .withDescription(itemSegmentChecking.getOutletId())

                .withCode(outletGroup)

                .withName(itemSegmentChecking.getOutletGroupSelectionValue())

                .build();
    }
}
