/*
 * Turns a TaxCode into a Payment by passing its id, description, effective date, percentages,
 * option, code and deleted flag straight to the constructor; a null input gives null.
 */
package mapper4;

import app.data.Payment;
import app.pricing.TaxCode;

public class CategoryMapper {

    public Payment mapCategory(TaxCode taxCode){

        if (taxCode == null) {
            return null;
        }

        return new Payment(taxCode.getId(),
                taxCode.getDescription(),
                taxCode.getEffectiveDate(),
                taxCode.getEffectiveTaxPercentage(),
                taxCode.getOption(),
                taxCode.getTaxCode(),
                taxCode.getTaxPercentage(),
                taxCode.isDeleted());
    }
}
