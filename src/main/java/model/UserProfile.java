package model;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.c2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model whose accessors come from the c2_2 interface. The getters and setters only read and
 * write the plain fields, and the toString order defines a comma-separated dump.
 */
public class UserProfile implements RealmModel, c2_2 {
    private boolean verified;
    private String signature;
    private String platform;
    private long version;
    private double balance;
    private String password;
    private String path;
    private String displayName;
    private boolean active;
    private String postalCode;
    private String surname;
    private String deviceId;
    private String phone;
    private String color;
    private String code;
    private String region;
    private String icon;
    private String secondaryPhone;
    private boolean dirty;
    private String prefix;
    private Date createdAt;
    private String middleName;
    private String name;
    private String city;
    private String refreshToken;
    private String timezone;
    private String avatar;
    private String owner;
    private String address;
    private String key;
    private String firstName;
    private String sessionKey;
    private String subtitle;
    private String country;
    private String tag;
    private String title;
    private String locale;
    private long lastSyncTime;
    private String note;
    /**
     * Not set by any c2_2 accessor. It is cleared in the constructor and only changed through
     * setRealmState.
     */
    private RealmResults<MediaTrack> backlinks;
    private String nickname;
    private String language;
    private String url;

    /**
     * The proxy check comes first so a managed instance has its Realm context before setRealmState
     * touches a field. An unmanaged instance skips it.
     */
    public UserProfile() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts every instance with no backlinks. Code reading backlinks must handle null until
        // setRealmState supplies a result.
        setRealmState(null);
    }

    /**
     * Stores the reference as passed, and null is accepted. This setter is not part of c2_2 and is
     * excluded from toString.
     */
    public void setRealmState(RealmResults<MediaTrack> state) {
        this.backlinks = state;
    }

    @Override
    public void S0(boolean b) {
        this.verified = b;
    }

    @Override
    public void c0(String s) {
        this.signature = s;
    }

    @Override
    public void h1(String s) {
        this.platform = s;
    }

    @Override
    public void b(long l) {
        this.version = l;
    }

    @Override
    public void o(double v) {
        this.balance = v;
    }

    @Override
    public void j0(String s) {
        this.password = s;
    }

    @Override
    public void B(String s) {
        this.displayName = s;
    }

    @Override
    public void O(boolean b) {
        this.active = b;
    }

    @Override
    public void p1(String s) {
        this.postalCode = s;
    }

    @Override
    public void s(String s) {
        this.surname = s;
    }

    @Override
    public void k1(String s) {
        this.deviceId = s;
    }

    @Override
    public void x0(String s) {
        this.phone = s;
    }

    @Override
    public void z(String s) {
        this.color = s;
    }

    @Override
    public void F(String s) {
        this.code = s;
    }

    @Override
    public void M(String s) {
        this.region = s;
    }

    @Override
    public void s0(String s) {
        this.icon = s;
    }

    @Override
    public void v(String s) {
        this.secondaryPhone = s;
    }

    @Override
    public void g(boolean b) {
        this.dirty = b;
    }

    @Override
    public void a0(String s) {
        this.prefix = s;
    }

    @Override
    public void Q(Date date) {
        this.createdAt = date;
    }

    @Override
    public void O0(String s) {
        this.middleName = s;
    }

    @Override
    public void l0(String s) {
        this.city = s;
    }

    @Override
    public void X(String s) {
        this.refreshToken = s;
    }

    @Override
    public void j1(String s) {
        this.timezone = s;
    }

    @Override
    public void a1(String s) {
        this.avatar = s;
    }

    @Override
    public void g0(String s) {
        this.owner = s;
    }

    @Override
    public void u(String s) {
        this.address = s;
    }

    @Override
    public void I(String s) {
        this.key = s;
    }

    @Override
    public void r0(String s) {
        this.firstName = s;
    }

    @Override
    public void U0(String s) {
        this.sessionKey = s;
    }

    @Override
    public void C(String s) {
        this.subtitle = s;
    }

    @Override
    public void c1(String s) {
        this.country = s;
    }

    @Override
    public void W(String s) {
        this.tag = s;
    }

    @Override
    public void Y(String s) {
        this.title = s;
    }

    @Override
    public void t0(String s) {
        this.locale = s;
    }

    @Override
    public void n1(long l) {
        this.lastSyncTime = l;
    }

    @Override
    public void X0(String s) {
        this.note = s;
    }

    @Override
    public void n(String s) {
        this.nickname = s;
    }

    @Override
    public void i(String s) {
        this.language = s;
    }

    @Override
    public void B0(String s) {
        this.url = s;
    }


    @Override
    public void p0(String s) {
        this.path = s;
    }

    @Override
    public void y(String s) {
        this.name = s;
    }

    /**
     * The getters below return the stored values directly. Strings and Dates may be null, and
     * primitives default to false, 0 or 0.0 until set.
     */
    @Override
    public boolean Y0() {
        return verified;
    }
    @Override
    public String U() {
        return signature;
    }
    @Override
    public String m1() {
        return platform;
    }
    @Override
    public long a() {
        return version;
    }
    @Override
    public double r() {
        return balance;
    }
    @Override
    public String V0() {
        return password;
    }
    @Override
    public String V() {
        return path;
    }
    @Override
    public String d1() {
        return displayName;
    }
    @Override
    public boolean D0() {
        return active;
    }
    @Override
    public String i1() {
        return postalCode;
    }
    @Override
    public String t() {
        return surname;
    }
    @Override
    public String l1() {
        return deviceId;
    }
    @Override
    public String C0() {
        return phone;
    }
    @Override
    public String E() {
        return color;
    }
    @Override
    public String T0() {
        return code;
    }
    @Override
    public String f0() {
        return region;
    }
    @Override
    public String G() {
        return icon;
    }
    @Override
    public String x() {
        return secondaryPhone;
    }
    @Override
    public boolean h() {
        return dirty;
    }
    @Override
    public String k0() {
        return prefix;
    }
    @Override
    public Date A0() {
        return createdAt;
    }
    @Override
    public String H() {
        return middleName;
    }
    @Override
    public String D() {
        return name;
    }
    @Override
    public String b1() {
        return city;
    }
    @Override
    public String i0() {
        return refreshToken;
    }
    @Override
    public String q1() {
        return timezone;
    }
    @Override
    public String o0() {
        return avatar;
    }
    @Override
    public String Z() {
        return owner;
    }
    @Override
    public String w() {
        return address;
    }
    @Override
    public String P() {
        return key;
    }
    @Override
    public String h0() {
        return firstName;
    }
    @Override
    public String b0() {
        return sessionKey;
    }
    @Override
    public String A() {
        return subtitle;
    }
    @Override
    public String m0() {
        return country;
    }
    @Override
    public String y0() {
        return tag;
    }
    @Override
    public String W0() {
        return title;
    }
    @Override
    public String g1() {
        return locale;
    }
    @Override
    public long o1() {
        return lastSyncTime;
    }
    @Override
    public String J() {
        return note;
    }
    @Override
    public String m() {
        return nickname;
    }
    @Override
    public String j() {
        return language;
    }
    @Override
    public String R0() {
        return url;
    }

/**      @noinspection ALL*/
    @Override
    public String toString() {
        // Joins the fields with "," in this fixed order, so anything parsing the output depends on
        // it. A null prints as "null", and a value containing a comma makes the split ambiguous.
        // backlinks is left out. A profile with only version 5 set begins "5,null,false,...".
        return a() +","+P() +","+D0() +","+l1() +","+m1() +","+D() +","+R0() +","+b0() +","+i0() +","+V0() +","+d1()+","+Z() +","
                + W0() +","+f0() +","+h0() +","+r() +","+o1() +","+A0() +","+m0() +","+Y0() +","+o0() +","+x() +","+T0() +","+
                V() +","+w() +","+t() +","+b1() +","+j() +","+q1() +","+g1() +","+H() +","+m() +","+
                G() +","+k0() +","+E() +","+J() +","+U() +","+C0() +","+y0()+","+A()+","+i1()+","+h();
    }
}
