package app.settings;

import com.google.gson.annotations.SerializedName;

import android.content.SharedPreferences;

import app.cache.CacheKeys;
import app.config.TypedValue2;
import app.AppContext;
import app.model.Company;
import app.model.ContactPerson;
import app.model.Reference;
import app.model.flag.NamedFlag;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Stored account profile, serialized as JSON under short keys by SessionManager.
 */
public class UserProfile {
    @SerializedName("un")
    private String username;
    @SerializedName("com")
    private int companyId;
    @SerializedName("si")
    private int siteIndex;
    @SerializedName("cop")
    private Company copyInfo;
    @SerializedName("xp")
    private ContactPerson experience;
    @SerializedName("ts")
    private CompanySession tokenSession;
    @SerializedName("ac")
    private HashMap<String, Boolean> accessFlags;
    @SerializedName("fs")
    private HashMap<String, NamedFlag> featureSettings;
    @SerializedName("ls")
    private HashMap<String, TypedValue2> localSettings;
    @SerializedName("pol")
    private List<Reference> policies;
    @SerializedName("bd")
    private Date birthDate;
    @SerializedName("di")
    private Long startId;
    @SerializedName("ei")
    private Long endId;
    @SerializedName("ug")
    private List<String> userGroups;

    public UserProfile(String username, int companyId, int siteIndex, Company copyInfo, ContactPerson experience, CompanySession tokenSession, HashMap<String, Boolean> accessFlags, List<Reference> policies, List<String> userGroups) {
        // Username is trimmed, so a null username throws here.
        this.username = username.trim();
        this.companyId = companyId;
        this.siteIndex = siteIndex;
        this.copyInfo = copyInfo;
        this.experience = experience;
        this.tokenSession = tokenSession;
        this.accessFlags = accessFlags;
        // Null policies and groups become empty lists; JSON loading skips this constructor, so the
        // getters repeat the check.
        this.policies = policies == null ? new ArrayList<>() : policies;
        this.userGroups = userGroups == null ? new ArrayList<>(): userGroups;
    }

    public void setUserGroups(List<String> userGroups) {
        this.userGroups = userGroups == null ? new ArrayList<>() : userGroups;
    }

    public boolean getFlag(String name, boolean defaultValue){
        NamedFlag setting = this.getFeatureSetting(name);
        return setting == null ? defaultValue : setting.getEnabled();
    }

    public List<Reference> getPolicies() {
        if(this.policies == null){
            this.policies = new ArrayList<>();
        }
        return this.policies;
    }

    public <T> T getSetting(String name, T defaultValue){
        TypedValue2 setting = this.getLocalSetting(name);
        if(setting == null){
            return defaultValue;
        }

        // Numeric settings are held as doubles and handed out as integers
        if(setting.getType() == TypedValue2.ValueType.NUMBER && setting.getValue() != null){
            // A setting stored as 2.9 comes back as 2 because the fraction is dropped. The
            // caller's T must be Integer for numeric settings, or the cast fails at use.
            return (T) Integer.valueOf(((Double) setting.getValue()).intValue());
        }
        return (T)setting.getValue();
    }

    public List<String> getUserGroupList() {
        if (userGroups == null) {
            this.userGroups = new ArrayList<>();
        }
        return this.userGroups;
    }

    public boolean getAccessFlag(String name, boolean defaultValue) {
        // Throws when accessFlags is null, e.g. when a profile was built without them.
        Boolean value = this.accessFlags.get(name);
        return value != null ? value : defaultValue;
    }

    public void setFeatureSettings(HashMap<String, NamedFlag> featureSettings) {
        this.featureSettings = featureSettings;
    }

    public void setLocalSettings(HashMap<String, TypedValue2> localSettings) {
        this.localSettings = localSettings;
    }

    public String getLocalString(String key) {
        return CacheKeys.keyForRecord(this, key);
    }

    public String getFeatureString(String key) {
        return CacheKeys.keyForRecordWithSerial(this, key);
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public int getCompanyId() {
        return companyId;
    }

    public Reference getCopyDetail() {
        // Throws if no copy info was given.
        return copyInfo.getReference();
    }

    /** The signed-in outlet: the same reference as getCopyDetail. */
    public Reference getOutlet() {
        return getCopyDetail();
    }

    /**
     * A numeric setting as an Integer (see getSetting), or the default when the setting is absent.
     */
    public Integer getInteger(String name, int defaultValue) {
        return getSetting(name, Integer.valueOf(defaultValue));
    }

    /** Same as getOutlet. */
    public Reference getReference() {
        return getOutlet();
    }

    /** Same as getOutlet. */
    public Reference getStore() {
        return getOutlet();
    }

    /** Same as getOutlet. */
    public Reference getDefaultOutlet() {
        return getOutlet();
    }

    /** Same as getOutlet. */
    public Reference getCurrentLocation() {
        return getOutlet();
    }

    /** The outlets the user may work in (the list given at sign-in). */
    public List<Reference> getOutlets() {
        return getPolicies();
    }

    /** The signed-in user. */
    public SessionUser getUser() {
        return new SessionUser(username, experience);
    }

    /** The signed-in user as a reference: the user name as id, the display name as name. */
    public Reference getCurrentUser() {
        SessionUser user = getUser();
        return new Reference(user.getId(), user.getName());
    }

    /** The codes of the user's groups. */
    public List<String> getGroupIds() {
        return getUserGroupList();
    }

    /** Same as getSetting. */
    public <T> T get(String name, T defaultValue) {
        return getSetting(name, defaultValue);
    }

    /** A true/false outlet setting (see getSetting). */
    public boolean getBoolean(String name, boolean defaultValue) {
        return getSetting(name, Boolean.valueOf(defaultValue));
    }

    /** Same as getBoolean. */
    public boolean getBooleanSetting(String name, boolean defaultValue) {
        return getBoolean(name, defaultValue);
    }

    /** Same as getBoolean. */
    public boolean isSettingEnabled(String name, boolean defaultValue) {
        return getBoolean(name, defaultValue);
    }

    /** A numeric outlet setting as an int (see getInteger). */
    public int getInt(String name, int defaultValue) {
        return getInteger(name, defaultValue);
    }

    /** Same as getInt. */
    public int getIntSetting(String name, int defaultValue) {
        return getInt(name, defaultValue);
    }

    /** Whether a field is shown: the field setting of that name (see getFlag). */
    public boolean isShown(String name, boolean defaultValue) {
        return getFlag(name, defaultValue);
    }

    /** Same as hasAccess: an access right that is denied unless granted. */
    public boolean hasPermission(String accessCode) {
        return hasAccess(accessCode);
    }

    /** Same as hasAccess. */
    public boolean isEnabled(String accessCode) {
        return hasAccess(accessCode);
    }

    /** Same as getAccessFlag. */
    public boolean hasPermissionOrDefault(String accessCode, boolean defaultValue) {
        return getAccessFlag(accessCode, defaultValue);
    }

    /** Same as getAccessFlag. */
    public boolean isAllowed(String accessCode, boolean defaultValue) {
        return getAccessFlag(accessCode, defaultValue);
    }

    /** Same as getPreferences. */
    public SharedPreferences getUserPreferences() {
        return getPreferences();
    }

    /** Same as getOutlet. */
    public Reference getCurrentOutlet() {
        return getOutlet();
    }

    /** Same as getOutlet. */
    public Reference getWarehouse() {
        return getOutlet();
    }

    /** Same as hasAccess. */
    public boolean hasAccessRight(String accessCode) {
        return hasAccess(accessCode);
    }

    /** Same as getPreferences. */
    public SharedPreferences preferences() {
        return getPreferences();
    }

    /** This profile's name for a local store (a realm), the same as getLocalString. */
    public String realmName(String key) {
        return getLocalString(key);
    }

    /** Same as getOutlet. */
    public Reference getLocation() {
        return getOutlet();
    }

    /** Same as getSiteIndex. */
    public int getSiteId() {
        return getSiteIndex();
    }

    /** Same as getInteger. */
    public Integer getNumber(String name, int defaultValue) {
        return getInteger(name, defaultValue);
    }

    /** Same as getInt. */
    public int getValue(String name, int defaultValue) {
        return getInt(name, defaultValue);
    }

    /** Same as getBoolean. */
    public boolean getValue(String name, boolean defaultValue) {
        return getBoolean(name, defaultValue);
    }

    /**
     * A decimal outlet setting, read as stored with its fraction; a setting of any other kind
     * gives the default.
     */
    public double getValue(String name, double defaultValue) {
        TypedValue2 setting = getLocalSetting(name);
        Object value = setting == null ? Double.valueOf(defaultValue) : setting.getValue();
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public Company getCopyInfo() {
        return copyInfo;
    }

    public Long getStartId() {
        return startId;
    }

    public Long getEndId() {
        return endId;
    }

    public NamedFlag getFeatureSetting(String name) {
        // Lookup keys are lowercased, so stored map keys must already be lowercase; a null name or
        // unset map throws.
        return this.featureSettings.get(name.toLowerCase());
    }

    public TypedValue2 getLocalSetting(String name) {
        // Same rule as feature settings: keys are lowercased, and a null name or unset map throws.
        return this.localSettings.get(name.toLowerCase());
    }

    public int getSiteIndex() {
        return siteIndex;
    }

    public CompanySession getTokenSession() {
        return tokenSession;
    }

    public SharedPreferences getPreferences() {
        // Preferences are chosen per username, so each account keeps its own store.
        return AppContext.getPreferences(username);
    }

    public String getPreferenceName() {
        return AppContext.getPreferenceName(username);
    }

    @Deprecated
    public SharedPreferences getLegacyPreferences() {
        return AppContext.getLegacyPreferences(username);
    }

    public String getUsername() {
        return username;
    }

    public ContactPerson getExperience() {
        return experience;
    }

    public boolean hasAccess(String accessCode) {
        return this.getAccessFlag(accessCode, false);
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setStartId(Long startId) {
        this.startId = startId;
    }

    public void setEndId(Long endId) {
        this.endId = endId;
    }
}
