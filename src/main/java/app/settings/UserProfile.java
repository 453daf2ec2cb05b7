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
 * Stored account profile, serialized as JSON under short keys by SessionManager2.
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
