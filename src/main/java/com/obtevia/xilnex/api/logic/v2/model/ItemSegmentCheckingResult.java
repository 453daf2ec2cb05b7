package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import k7.c_2;

/**
 * Holds either one checking or a list of them; the fields are public, and only the list has a
 * getter.
 */
public class ItemSegmentCheckingResult {

    @c_2("itemSegmentChecking")
    public ItemSegmentChecking itemSegmentChecking;

    @c_2("itemSegmentCheckings")
    public List<ItemSegmentChecking> itemSegmentCheckings;

    public List<ItemSegmentChecking> getItemSegmentCheckings() {
        return itemSegmentCheckings;
    }
}
