package model;

import io.realm.RealmModel;
import io.realm.g2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model implementing g2_2. It holds eleven plain values with direct setters and getters, and
 * toString dumps them in declaration order.
 */
public class LayoutConfig implements RealmModel, g2_2 {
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

    /**
     * Managed proxies get their Realm context injected before any field access. Unmanaged
     * instances keep the Java defaults: 0, 0.0, false and null.
     */
    public LayoutConfig() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void b(long l) {
        this.timestamp = l;
    }

    @Override
    public void R(String s) {
        this.shortName = s;
    }

    @Override
    public void J0(String s) {
        this.longName = s;
    }

    @Override
    public void l0(double v) {
        this.scale = v;
    }

    @Override
    public void O0(boolean b) {
        this.visible = b;
    }

    @Override
    public void z0(int i) {
        this.level = i;
    }

    @Override
    public void B0(double v) {
        this.margin = v;
    }

    @Override
    public void L0(double v) {
        this.padding = v;
    }

    @Override
    public void K0(int i) {
        this.order = i;
    }

    @Override
    public void A0(String s) {
        this.hint = s;
    }

    @Override
    public void g(boolean b) {
        this.selected = b;
    }

    @Override
    public long a() {
        return timestamp;
    }

    @Override
    public String N() {
        return shortName;
    }

    @Override
    public String M0() {
        return longName;
    }

    @Override
    public double i0() {
        return scale;
    }

    @Override
    public boolean P0() {
        return visible;
    }

    @Override
    public int E0() {
        return level;
    }

    @Override
    public double w0() {
        return margin;
    }

    @Override
    public double N0() {
        return padding;
    }

    @Override
    public int Q0() {
        return order;
    }

    @Override
    public String I0() {
        return hint;
    }

    @Override
    public boolean h() {
        return selected;
    }

    /**      @noinspection ALL*/
    @Override
    public String toString() {
        // Comma-joined in declaration order: timestamp, shortName, longName, scale, visible,
        // level, margin, padding, order, hint and selected. A null string prints as "null". A
        // default instance yields "0,null,null,0.0,false,0,0.0,0.0,0,null,false".
        return a() +","+N() +","+M0() +","+i0() +","+P0() +","+E0() +","+w0() +","+N0() +","+Q0() +","+I0() +","+h();
    }
}
