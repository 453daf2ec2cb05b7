/*
 * Converts a pricing ProfileItem into an entity ProfileItem, copying ids, value, quantity,
 * sequence and the deleted flag directly. Its three enum fields are turned into fixed strings.
 * Each conversion falls back to "Unknown" when the source value is null or unhandled, so the
 * result never gets a null table name, field or condition. Null input yields null.
 */
package mapper2;

import app.pricing.ProfileItem;

public class CustomFieldMapper {

    public entity.ProfileItem map(ProfileItem profileItem) {
        if (profileItem == null) {
            return null;
        }

        final entity.ProfileItem item = new entity.ProfileItem();
        item.setId(profileItem.getId());
        item.setProfileId(profileItem.getProfileId());

        // APP_4_ITEM is the only recognised table. Every other table, including null, is stored as
        // "Unknown".
        if (profileItem.getTableName() != null && profileItem.getTableName() == ProfileItem.TableName.APP_4_ITEM) {
            item.setTableName("Item");
        } else {
            item.setTableName("Unknown");
        }

        // Guards the switch, which would throw NullPointerException on a null enum. Constants not
        // listed reach the default branch and also become "Unknown".
        if (profileItem.getField() != null) {
            switch (profileItem.getField()) {
                case CUSTOM_FIELD_VALUE_1:
                    item.setField("ItemCustomField1");
                    break;
                case CUSTOM_FIELD_VALUE_2:
                    item.setField("ItemCustomField2");
                    break;
                case CUSTOM_FIELD_VALUE_3:
                    item.setField("ItemCustomField3");
                    break;
                case CUSTOM_FIELD_VALUE_4:
                    item.setField("ItemCustomField4");
                    break;
                case CUSTOM_FIELD_VALUE_5:
                    item.setField("ItemCustomField5");
                    break;
                case CUSTOM_FIELD_VALUE_6:
                    item.setField("ItemCustomField6");
                    break;
                case ITEM_MODEL:
                    item.setField("ItemModel");
                    break;
                case ITEM_TYPE:
                    item.setField("ItemType");
                    break;
                case GROUP_NAME:
                    item.setField("ItemGroup");
                    break;
                case ITEM_DIVISION:
                    item.setField("Item_Division");
                    break;
                case DEPARTMENT_CODE:
                    item.setField("ItemDepartment");
                    break;
                case ITEM_CODE:
                    item.setField("ItemCode");
                    break;
                case CATEGORY:
                    item.setField("Category");
                    break;
                case TARIFF_CODE:
                    item.setField("TariffCode");
                    break;
                default:
                    item.setField("Unknown");
                    break;
            }
        } else {
            item.setField("Unknown");
        }

        item.setValue(profileItem.getValue());

        // Only EQUALS_TO maps to "EqualsTo"; any other condition, or null, becomes "Unknown".
        if (profileItem.getConditionalSelection() != null && profileItem.getConditionalSelection() == ProfileItem.ConditionalSelection.EQUALS_TO) {
            item.setConditionalSelection("EqualsTo");
        } else {
            item.setConditionalSelection("Unknown");
        }

        item.setQuantity(profileItem.getQuantity());
        item.setSequence(profileItem.getSequence());
        item.setDeleted(profileItem.isDeleted());

        return item;
    }

}
