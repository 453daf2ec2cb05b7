/*
 * Stores one layout record as eleven private values reached through realmSet$ and realmGet$
 * accessors that only assign or read. Construction lets a RealmObjectProxy subclass inject its
 * context first. toString reads each value back through its getter to build one comma-separated
 * line.
 */
package model;

import io.realm.RealmModel;
import io.realm.model_LayoutConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model implementing model_LayoutConfigRealmProxyInterface. It holds eleven plain values with
 * direct setters and getters, and toString dumps them in declaration order.
 */
public class LayoutConfig implements RealmModel, model_LayoutConfigRealmProxyInterface {
    /**
     * Column 1 of toString; a long, so it prints as plain digits with no grouping, for example 42
     * prints as "42".
     */
    private long timestamp;
    private String shortName;
    private String longName;
    private double scale;
    private boolean visible;
    private int level;
    private double margin;
    private double padding;
    private int order;
    private String hint;
    private boolean selected;

    public LayoutConfig() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Nothing is checked, so each setter keeps any value unchanged, including null strings,
     * negative numbers and NaN doubles.
     */
    @Override
    public void realmSet$timestamp(long l) {
        this.timestamp = l;
    }

    @Override
    public void realmSet$shortName(String s) {
        this.shortName = s;
    }

    @Override
    public void realmSet$longName(String s) {
        this.longName = s;
    }

    @Override
    public void realmSet$scale(double v) {
        this.scale = v;
    }

    @Override
    public void realmSet$visible(boolean b) {
        this.visible = b;
    }

    @Override
    public void realmSet$level(int i) {
        this.level = i;
    }

    @Override
    public void realmSet$margin(double v) {
        this.margin = v;
    }

    @Override
    public void realmSet$padding(double v) {
        this.padding = v;
    }

    @Override
    public void realmSet$order(int i) {
        this.order = i;
    }

    @Override
    public void realmSet$hint(String s) {
        this.hint = s;
    }

    @Override
    public void realmSet$selected(boolean b) {
        this.selected = b;
    }

    /**
     * Each getter returns its field, so an instance never written returns Java defaults: 0, null,
     * 0.0 or false.
     */
    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public String realmGet$longName() {
        return longName;
    }

    @Override
    public double realmGet$scale() {
        return scale;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public double realmGet$margin() {
        return margin;
    }

    @Override
    public double realmGet$padding() {
        return padding;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    /**      @noinspection ALL*/
    @Override
    public String toString() {
        // Calls the getters rather than the fields, so a subclass that overrides them prints its
        // own values. A fresh instance yields "0,null,null,0.0,false,0,0.0,0.0,0,null,false",
        // which is eleven columns and ten commas.
        return realmGet$timestamp() +","+realmGet$shortName() +","+realmGet$longName() +","+realmGet$scale() +","+realmGet$visible() +","+realmGet$level() +","+realmGet$margin() +","+realmGet$padding() +","+realmGet$order() +","+realmGet$hint() +","+realmGet$selected();
    }
}
