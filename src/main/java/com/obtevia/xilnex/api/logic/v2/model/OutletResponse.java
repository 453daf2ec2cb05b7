package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Only the list of outlets has an accessor; the single "outlet" field is never read here.
 */
public class OutletResponse {

    @k7.c_2("outlet")
    private Outlet outlet;

    @k7.c_2("outlets")
    private List<Outlet> outlets;

    public List<Outlet> getOutlets() {
        return outlets;
    }
}
