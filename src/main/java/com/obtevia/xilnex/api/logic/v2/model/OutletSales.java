/*
 * Gson-mapped pairing of an outlet string with its list of SalesRecord entries under "outlet" and
 * "sales"; the setters let code fill an instance directly as well as through JSON.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OutletSales {

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("sales")
    private List<SalesRecord> sales;

    public List<SalesRecord> getSales() {
        return sales;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setSales(List<SalesRecord> sales) {
        this.sales = sales;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }
}
