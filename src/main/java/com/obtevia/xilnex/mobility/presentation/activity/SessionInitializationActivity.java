/*
 * Turns a validated login into a working user session by running eleven setup steps in order:
 * server time check, site id, outlet choice, outlet profile, user profile, permissions, outlet
 * settings, field settings, item segment checks, user session assembly and user groups.
 * buildInitSteps fills the ordered list, and runStep executes one entry at a time. Each step's
 * callback stores its result in an activity field and advances with runNextStep, or stops the
 * chain with showError. When the index passes the last step, completeLogin persists the gathered
 * state, publishes the account and opens the home screen. Extras set by start are required before
 * anything else runs.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.BusinessSessionApi;
import app.api.ClientSiteApi;
import app.api.CompanyInfoApi;
import app.api.GeneralSettingApi;
import app.api.ItemSegmentCheckingApi;
import app.api.OutletApi;
import app.api.SettingsApi;
import app.api.UserAccessApi;
import app.api.UserGroupApi;
import app.config.TypedValue2;
import app.data.ItemSegmentDao;
import app.fragments.DeclarationEodFragment;
import app.journal.DeviceInfo;
import app.model.Company;
import app.model.ContactPerson;
import app.model.Reference;
import app.model.flag.NamedFlag;
import app.network.PublishTimeRequest;
import app.result.Callback;
import app.settings.CompanySession;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.obtevia.kotlinsharedcode.domainObject.Configuration;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.AccessRight;
import com.obtevia.xilnex.api.logic.v2.model.CompanyInfo;
import com.obtevia.xilnex.api.logic.v2.model.ComputerInfo;
import com.obtevia.xilnex.api.logic.v2.model.ItemSegmentChecking;
import com.obtevia.xilnex.api.logic.v2.model.ModuleSetting;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.api.logic.v2.model.Setting;
import com.obtevia.xilnex.api.logic.v2.model.Site;
import com.obtevia.xilnex.api.logic.v2.model.UserAccount;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.XilnexApplication;
import com.obtevia.xilnex.mobility.presentation.dialog.FilterableOutletSelectionDialog;
import com.obtevia.xilnex.module.item.internal.RealmItemSegmentCheckingProvider;

import app.net.AppInitializer;

import app.net.Analytics;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.AppContext;

import mapper4.ResultMapper;

import app.sync3.ProfileService;

import impl.XilnexProfileServiceImpl;

import tracing.PerformanceTracer;

/**
 * Runs the login setup as an ordered list of steps, one at a time. Each step has to call
 * runNextStep() when it succeeds, or showError() when it fails. Only the saved step index and a
 * few fields survive recreation, so a restored activity resumes at the step where it stopped, or
 * at the outlet settings step if that comes earlier.
 */
public class SessionInitializationActivity extends AppCompatActivity {

    /**
     * Launches the activity with the extras onCreate needs; the keys here must match the ones read
     * there, and an empty user name, a null session or a company id of zero or less makes onCreate
     * throw.
     */
    public static void start(Context context, String userName, CompanySession session, int companyId, String loginKey) {
        context.startActivity(
                new Intent(context, SessionInitializationActivity.class)
                        .putExtra("extra.un", userName)
                        .putExtra("extra.tn.sn", session)
                        .putExtra("extra.comId", companyId)
                        .putExtra("extra.le.ky", loginKey)
        );
    }

    /**
     * Shows which step is running, as the step index plus its description.
     */
    @BindView(R.id.vCurrentExecutingTaskDescription)
    TextView vCurrentExecutingTaskDescription;

    @BindView(R.id.vProgressBar)
    ProgressBar vProgressBar;

    /**
     * Hidden in favour of vErrorRetryView when a step fails, and shown again when any step starts.
     */
    @BindView(R.id.vProgressContainer)
    LinearLayout vProgressContainer;

    @BindView(R.id.vErrorRetryView)
    ErrorRetryView vErrorRetryView;

    /**
     * Only visible while an error is shown; it abandons the session and returns to the
     * authentication screen.
     */
    @BindView(R.id.vBackToLoginButton)
    Button vBackToLoginButton;

    private String userName;
    private CompanySession session;

    /**
     * Ordered list built by buildInitSteps; an entry's position is the index stored in currentStep
     * and saved across recreation, so reordering entries changes what a saved index resumes at.
     */
    private List<InitStep> initSteps;
    /**
     * Index of the step being run or that last failed; retry reruns this index, and once it
     * reaches initSteps.size() the login completes.
     */
    private int currentStep;
    /**
     * Set by the site id step and passed into the UserProfile; saved and restored so a recreated
     * activity keeps it without repeating that step.
     */
    private int siteId;
    /**
     * Only written to and read from the saved state; nothing in this class assigns it otherwise.
     */
    private long savedDnSnId;
    private long eodId;
    private DeclarationEodFragment declarationEodFragment = null;

    /**
     * Created and started by the site id step's isSkipped and stopped in completeLogin.
     */
    private Trace startupTrace;

    private int companyId;

    /**
     * The outlet the session is built for, chosen by the outlet step from the stored last outlet,
     * the only permitted outlet, or the selection dialog.
     */
    private Reference selectedOutlet;
    private Company outletProfile;
    private ContactPerson xilnexProfile;
    private HashMap<String, Boolean> permissions;
    private ArrayList<Reference> outlets;
    private HashMap<String, TypedValue2> outletSettings; // key : setting value
    private HashMap<String, NamedFlag> fieldSettings; // key : settings value
    private List<String> userGroups;
    private UserProfile userSession;
    /**
     * Starts as an empty list, so completeLogin writes nothing if the segment step result was
     * never received; it is not part of the saved state.
     */
    private List<ItemSegmentChecking> segmentConfigs = new ArrayList<>();
    private String loginKey;

    protected BusinessSessionApi syncService = new BusinessSessionApi();
    protected OutletApi outletListService = new OutletApi();
    protected CompanyInfoApi outletProfileService = new CompanyInfoApi();
    protected ItemSegmentCheckingApi segmentConfigService = new ItemSegmentCheckingApi();
    protected GeneralSettingApi fieldSettingService = new GeneralSettingApi();
    protected SettingsApi outletSettingService = new SettingsApi();
    protected UserAccessApi permissionService = new UserAccessApi();
    protected UserGroupApi userGroupService = new UserGroupApi();
    protected ClientSiteApi siteIdService = new ClientSiteApi();
    protected PublishTimeRequest serverTimeService = new PublishTimeRequest();
    ProfileService xilnexProfileService = new XilnexProfileServiceImpl();

    /**
     * Shared failure handler for every network step; its errors are retryable, so the retry
     * listener reruns the failed index.
     */
    private ApiCall.ErrorCallback errorCallback = new ApiCall.ErrorCallback() {

        @Override
        public void onError(VolleyError apiError) {
            showError(AppInitializer.errorMessage(SessionInitializationActivity.this, apiError), true);
        }
    };

    /**
     * Reruns the same index rather than restarting the chain, so results from earlier steps
     * already held in fields are reused.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            runStep(currentStep); // retry
        }
    };

    /**
     * Copies the user profile's settings into the device preferences and the shared Configuration
     * singleton, called from completeLogin after the profile is complete.
     */
    private void saveConfiguration(UserProfile userProfile) {
        // The alternate sales number stamping flag defaults to false when the setting is absent.
        userProfile.getPreferences().edit()
                .putBoolean(
                        getString(R.string.settingKey_sales_enableStaticAlternateIdStamping),
                        userProfile.getSetting("mobilityEnableFamilyBakeryAltSalesNumberStamping", Boolean.FALSE)
                )
                .apply();

        // Each setter below passes the singleton's current value as the default, so a setting
        // missing from the profile leaves that value unchanged.
        Configuration dc = Configuration.Companion.getInstance();

        dc.setEnableChangingClientUpdatePrice(userProfile.getSetting("isEnableChangingClientUpdatePrice", dc.isEnableChangingClientUpdatePrice()));
        dc.setGstEnabled(userProfile.getSetting("gstEnabled", dc.isGstEnabled()));
        dc.setGstInclusive(userProfile.getSetting("isGstInclusive", dc.isGstInclusive()));
        dc.setForeignTaxInclusive(userProfile.getSetting("isForeignTaxInclusive", dc.isForeignTaxInclusive()));
        // Selling without stock is allowed if either the setting is true or the user holds the
        // named access right; for example a false setting with the right granted still yields
        // true.
        boolean allowSellingWithoutStock = userProfile.getSetting("allowSellingWithoutStock", Boolean.FALSE) ||
                userProfile.hasAccess("AllowToSellWithoutStock");
        dc.setAllowSellingWithoutStock(allowSellingWithoutStock);
        // The outlet id comes from the profile's copy detail, the same object completeLogin saves
        // as the last outlet.
        dc.setOutletId(userProfile.getCopyDetail().getId());
        dc.setGstEffectiveDate(userProfile.getSetting("gstEffectiveDate", dc.getGstEffectiveDate()));
        dc.setGstCountry(userProfile.getSetting("gstCountry", dc.getGstCountry()));
        dc.setBillTaxPercentage(userProfile.getSetting("billTaxPercentage", dc.getBillTaxPercentage()));
    }

    /**
     * Runs once the step index passes the last step: persists what the steps gathered, publishes
     * the account, and leaves for the home screen.
     */
    private void completeLogin() {

        // Stores the chosen outlet as JSON under the key the outlet step reads, so the next login
        // preselects it if it is still permitted.
        AppContext.getPreferences(userName).edit()
                .putString("cp.lt.ln.ot", new Gson().toJson(userSession.getCopyDetail()))
                .apply();

        userSession.getLegacyPreferences().edit().putString("cp.le.ky", loginKey).apply();

        // The trace is started when the site-id step runs. A run restored past that step has no
        // trace, so startupTrace may be null here.
        if (startupTrace != null) {
            startupTrace.stop();
        }

        // From here other code reading the session manager sees the new account.
        SessionManager.getInstance().setCurrentAccount(userSession);

        // Crash reports are tagged with the user, session name, outlet and site so they can be
        // grouped per login.
        FirebaseCrashlytics.getInstance().setUserId(userSession.getUsername());
        FirebaseCrashlytics.getInstance().setCustomKey("user.tkn", userSession.getTokenSession().getName());
        FirebaseCrashlytics.getInstance().setCustomKey("user.outlet", userSession.getCopyDetail().getId());
        FirebaseCrashlytics.getInstance().setCustomKey("user.siteId", userSession.getSiteIndex());

        // Replaces the stored item segment checks with the list fetched by the segment step:
        // clearAll first, so entries absent from the new list do not survive, then the DAO and the
        // Realm are closed in that order.
        Realm realm = RealmItemSegmentCheckingProvider.openRealm(userSession);
        ItemSegmentDao segmentTypeDao = new ItemSegmentDao(realm);
        segmentTypeDao.clearAll();
        segmentTypeDao.saveAll(new ResultMapper().mapAll(segmentConfigs));
        segmentTypeDao.close();
        realm.close();

        // Device info is given the user name, site index and company id, each converted to a
        // string where needed.
        DeviceInfo.getInstance().setInstallId(userSession.getUsername());
        DeviceInfo.getInstance().setUserId(Integer.toString(userSession.getSiteIndex()));
        DeviceInfo.getInstance().setAppName(Integer.toString(userSession.getCompanyId()));

        // Runs after the account is set, with the finished profile, so the configuration reflects
        // this session.
        saveConfiguration(userSession);

        ((XilnexApplication) getApplicationContext()).triggerSync();

        // Finishing prevents back navigation from returning to the setup screen.
        HomeActivity.start(this);
        finish();
    }


    /**
     * Stops the chain and shows the failure; nothing advances until retry or back to login is
     * pressed.
     */
    @SuppressLint("StringFormatMatches")
    private void showError(String message, boolean isRetryable) {
        // A null message is shown as an empty string so the formatted description never contains
        // the word null.
        message = message == null ? "" : message;

        vBackToLoginButton.setVisibility(View.VISIBLE);
        vProgressContainer.setVisibility(View.INVISIBLE);
        vProgressBar.setVisibility(View.GONE);
        // The description includes the failed step index, which the retry listener will rerun.
        vErrorRetryView.setErrorDescription(getString(R.string.init_executionTerminated, currentStep, message));
        // Non-retryable failures, such as a device clock far from the server or malformed
        // settings, get no retry listener.
        vErrorRetryView.setOnClickListener(isRetryable ? retryClickListener : null);
        vErrorRetryView.show();
    }

    /**
     * Runs the step at the given index, or completes the login when the index is past the end.
     */
    @SuppressLint("StringFormatMatches")
    protected void runStep(int step) {
        // Cancels requests still pending from an earlier step or attempt before this step starts
        // its own.
        unregisterListeners();

        // The index is recorded before the finishing check, so a retry or saved state refers to
        // the step that was requested.
        this.currentStep = step;
        if (isFinishing()) {
            return;
        }

        // With eleven steps, index 11 is the first value that completes the login.
        if (step >= initSteps.size()) { // means all steps are completed
            completeLogin();
            return;
        }

        // This local currentStep shadows the int field of the same name for the rest of the
        // method.
        InitStep currentStep = initSteps.get(step);

        vBackToLoginButton.setVisibility(View.GONE);
        vErrorRetryView.hide();
        vProgressContainer.setVisibility(View.VISIBLE);
        vProgressBar.setVisibility(View.VISIBLE);
        vCurrentExecutingTaskDescription.setText(getString(R.string.init_executingTask,
                step, currentStep.getDescription() == null ? "" : currentStep.getDescription()));

        // isSkipped is called on every run of a step, retries included, so any work placed in it
        // repeats each time.
        if (currentStep.isSkipped()) {
            runNextStep();
        } else {
            currentStep.execute();
        }
    }

    /**
     * Builds the eleven steps in execution order; later steps read fields that earlier ones set,
     * so entries cannot be reordered freely.
     */
    protected void buildInitSteps() {
        initSteps = new ArrayList<>();

        initSteps.add(new InitStep() {

            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.sync_server_time);
            }

            @Override
            public void execute() {

                // Step 0 rejects the login if the device clock is more than thirty minutes from
                // the server's publish time.
                serverTimeService.fetchPublishTime(
                        session,
                        new ApiCall.SuccessCallback2<Long>() {

                            @Override
                            public void onSuccess(Long publishTime) {
                                // A missing time is retryable, unlike a clock mismatch.
                                if (publishTime == null) {
                                    showError(getString(R.string.sync_timestamp_error), true);
                                    return;
                                }

                                Calendar calendar = Calendar.getInstance();

                                // The server returns seconds; for example 1,000,000 becomes
                                // 1,000,000,000 ms, giving a window from 999,998,200,000 to
                                // 1,000,001,800,000 ms.
                                long millSecPublishTime = publishTime * 1000;
                                Calendar startTime = Calendar.getInstance();
                                startTime.setTimeInMillis(millSecPublishTime);
                                startTime.add(Calendar.MINUTE, -30);
                                Calendar endTime = Calendar.getInstance();
                                endTime.setTimeInMillis(millSecPublishTime);
                                endTime.add(Calendar.MINUTE, 30);

                                // A device time outside that window is not retryable, since
                                // retrying cannot change the clock; the message shows both times.
                                if (calendar.before(startTime) || calendar.after(endTime)) {
                                    showError(
                                            getString(R.string.sync_timestamp_deviceTimeDeferFromServer,
                                                    new Date().toString(), new Date(millSecPublishTime).toString()),
                                            false
                                    );
                                    return;
                                }
                                runNextStep();
                            }
                        },
                        errorCallback,
                        SessionInitializationActivity.this,
                        AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {

            @Override
            public boolean isSkipped() {
                // A new trace is created and started each time this step runs, retries included;
                // completeLogin stops the latest one.
                startupTrace = PerformanceTracer.getInstance().newTrace("session_init");
                startupTrace.start();
                startupTrace.putAttribute("com_id", String.valueOf(companyId));
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_obtainingSiteId);
            }

            @Override
            public void execute() {
                // Registers this device under a name built from the Android id with an "android-"
                // prefix, and keeps the returned site id.
                final String androidId = Settings.Secure.getString(
                        getContentResolver(), Settings.Secure.ANDROID_ID);
                final ComputerInfo thisDevice = new ComputerInfo("android-" + androidId);
                siteIdService.addClientSite(
                        thisDevice, session, new ApiCall.SuccessCallback2<Site>() {

                    @Override
                    public void onSuccess(Site site) {
                        siteId = site.getSiteId();
                        runNextStep();
                    }
                }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {


            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_outlet_desc);
            }

            @Override
            public void execute() {

                // Step 2 lists the outlets the user may use, sorted by name, and picks one.
                outletListService.fetchPermittedOutlets(session, new ApiCall.SuccessCallback2<List<Outlet>>() {

                    @Override
                    public void onSuccess(List<Outlet> outlets2) {
                        ArrayList<Outlet> outlets3 = new ArrayList<>(outlets2);
                        Collections.sort(outlets3, new Comparator<Outlet>() {

                            @Override
                            public int compare(Outlet o1, Outlet o2) {
                                return o1.getName().compareTo(o2.getName());
                            }
                        });

                        outlets = new ArrayList<>();
                        // Only the id and name of each outlet are kept, in the sorted order shown
                        // by the selection dialog.
                        for (Outlet outlet : outlets3) {
                            Reference outletRef = new Reference(outlet.getId(), outlet.getName());
                            outlets.add(outletRef);
                        }

                        // When nothing is stored under this key, the JSON is null and Gson yields
                        // a null lastOutlet, so the automatic choice below is used.
                        String lastOutletJson =
                                AppContext.getPreferences(userName).getString("cp.lt.ln.ot", null);
                        Reference lastOutlet =
                                new Gson().fromJson(lastOutletJson, Reference.class);
                        if (lastOutlet != null) {
                            // indexOf compares with Reference.equals; a stored outlet that is no
                            // longer in the list falls through to a toast and the normal choice
                            // below.
                            int indexOfLastOutlet = outlets.indexOf(lastOutlet);
                            if (indexOfLastOutlet > -1) {
                                selectedOutlet = outlets.get(indexOfLastOutlet);
                                runNextStep();
                                return;
                            }
                            Toast.makeText(SessionInitializationActivity.this,
                                    getString(
                                            R.string.init_lastLoginOutlet_unauthorizedOrDeleted,
                                            lastOutlet.getName()
                                    ), Toast.LENGTH_LONG
                            ).show();
                        }

                        // No permitted outlet is a retryable error; exactly one is chosen without
                        // asking; with more, the step waits until the user picks from the dialog.
                        if (outlets.size() == 0) {
                            showError(getString(R.string.init_outlet_error_noAssociateOutlet), true);
                        } else if (outlets.size() == 1) { // automatically select it
                            selectedOutlet = new Reference(outlets.get(0).getId(), outlets.get(0).getName());
                            runNextStep();
                        } else {
                            FilterableOutletSelectionDialog.newInstance(
                                    outlets, new FilterableOutletSelectionDialog.OnOutletSelectedListener() {

                                        @Override
                                        public void onOutletSelected(Reference selectedOutlet2) {
                                            // A fresh Reference is stored rather than the dialog's
                                            // instance, and only then does the chain continue.
                                            selectedOutlet = new Reference(selectedOutlet2.getId(), selectedOutlet2.getName());
                                            runNextStep();
                                        }
                                    }).show(
                                    getSupportFragmentManager(), "tag.ot.sn.dg");
                        }

                    }
                }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {


            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_outletProfile_desc);
            }

            @Override
            public void execute() {
                // Step 3 builds the outlet profile from the company info of the selected outlet,
                // keeping the id and name from selectedOutlet.
                outletProfileService.getCompanyInfo(
                        session,
                        selectedOutlet.getId(),
                        new ApiCall.SuccessCallback2<CompanyInfo>() {

                            @Override
                            public void onSuccess(CompanyInfo outletRawProfile) {
                                // A missing profile is not retryable.
                                if (outletRawProfile == null) {
                                    showError(getString(R.string.init_outletProfile_error),
                                            false);
                                    return;
                                }
                                outletProfile = new Company.CompanyBuilder(
                                        selectedOutlet.getId(),
                                        selectedOutlet.getName())
                                        .setCode(outletRawProfile.getBranchCode())
                                        .setGroup(outletRawProfile.getBranchGroup())
                                        .setOrigin(outletRawProfile.getOutletOwnership())
                                        .setType(outletRawProfile.getOutletType())
                                        .setRegistrationNumber(outletRawProfile.getRegistrationNumber())
                                        .setTaxNumber(outletRawProfile.getGstRegistrationNumber())
                                        .setAddress(outletRawProfile.getPrintedAddress())
                                        .setPhone(outletRawProfile.getPrintedName())
                                        .setContactPerson(outletRawProfile.getMainContact())
                                        .setContactNumber(outletRawProfile.getMainContactTel())
                                        .setFax(outletRawProfile.getFax())
                                        .build();
                                runNextStep();
                            }
                        }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {

            @Override
            public String getDescription() {
                return getString(R.string.init_xilnexProfile_desc);
            }

            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public void execute() {
                // Step 4 attaches the user's profile for this session; it uses the profile
                // service's own callback type instead of the shared error handler.
                xilnexProfileService.handleAttach(
                        session, userName, new Callback<ContactPerson>() {

                            @Override
                            public void onSuccess(ContactPerson xilnexProfile2) {
                                // A null profile is a retryable error and leaves xilnexProfile
                                // unchanged.
                                if (xilnexProfile2 == null) {
                                    showError(getString(R.string.init_xilnexProfile_error_notFound), true);
                                    return;
                                }
                                xilnexProfile = xilnexProfile2;
                                runNextStep();
                            }

                            @Override
                            public void onError(Throwable e2) {
                                // The cast assumes the profile service only reports VolleyError. Any
                                // other Throwable throws ClassCastException here.
                                errorCallback.onError((VolleyError) e2);
                            }
                        }, SessionInitializationActivity.this
                );

            }
        });


        initSteps.add(new InitStep() {


            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_updatingPermissions);
            }

            @Override
            public void execute() {
                // Step 5 maps each access right name to its granted flag; if a name repeats, the
                // last entry wins.
                permissionService.getUserAccess(
                        session,
                        new ApiCall.SuccessCallback2<List<AccessRight>>() {

                            @Override
                            public void onSuccess(List<AccessRight> accessRights) {
                                permissions = new HashMap<>();
                                for (AccessRight accessRight : accessRights) {
                                    permissions.put(accessRight.getAccessName(), accessRight.isPermission());
                                }
                                runNextStep();
                            }
                        }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {


            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_loadingOutletSettings);
            }

            @Override
            public void execute() {
                // Step 6 loads the outlet's settings; outletProfile was built with
                // selectedOutlet's id, so this is the chosen outlet. Any malformed value stops the
                // whole step and leaves outletSettings unchanged.
                outletSettingService.fetchLocationSettings(
                        session, outletProfile.getId(), null,
                        new ApiCall.SuccessCallback2<List<Setting>>() {

                            // Builds the message shown for a value that cannot be converted,
                            // naming the setting and its raw value.
                            private String transformationError(String key, String rawValue) {
                                return String.format("Transformation failed for " + "[%s] due to [%s] raw value.", key, rawValue);
                            }

                            // Maps the server's data type to TypedValue2's type, with null and
                            // unlisted types becoming UNKNOWN.
                            private TypedValue2.ValueType toValueType(Setting.SettingDataType dataType) {
                                if (dataType == null) {
                                    return TypedValue2.ValueType.UNKNOWN;
                                }

                                switch (dataType) {
                                    case NUMBER:
                                        return TypedValue2.ValueType.NUMBER;
                                    case BOOLEAN:
                                        return TypedValue2.ValueType.BOOLEAN;
                                    case STRING:
                                        return TypedValue2.ValueType.STRING;
                                    case DECIMAL:
                                        return TypedValue2.ValueType.DECIMAL;
                                    default:
                                        return TypedValue2.ValueType.UNKNOWN;
                                }
                            }

                            @Override
                            public void onSuccess(List<Setting> outletSettings2) {
                                // Collected into a local map and assigned to the field only after
                                // every setting converts, so a failure never leaves a partial map.
                                final HashMap<String, TypedValue2> settings = new HashMap<>();
                                for (Setting setting : outletSettings2) {
                                    TypedValue2 value;
                                    switch (setting.getDataType()) {
                                        case BOOLEAN:
                                            // A boolean needs a value of exactly true or false,
                                            // any letter case; for example "TRUE" gives true, and
                                            // "yes" or null ends the step with a non-retryable
                                            // error.
                                            if (setting.getSettingValue() == null) {
                                                showError(transformationError(setting.getSettingName(),
                                                        setting.getSettingValue()), false);
                                                return;
                                            }
                                            boolean bv;
                                            if (setting.getSettingValue().equalsIgnoreCase("true")) {
                                                bv = true;
                                            } else if (setting.getSettingValue().equalsIgnoreCase("false")) {
                                                bv = false;
                                            } else {
                                                showError(transformationError(setting.getSettingName(),
                                                        setting.getSettingValue()), false);
                                                return;
                                            }
                                            value = new TypedValue2(
                                                    setting.getSettingName().toLowerCase(), bv,
                                                    toValueType(setting.getDataType()));
                                            break;
                                        // Strings are stored as given, a null value included.
                                        case STRING:
                                            value = new TypedValue2(
                                                    setting.getSettingName().toLowerCase(),
                                                    setting.getSettingValue(),
                                                    toValueType(setting.getDataType()));
                                            break;
                                        // Numbers and decimals are both parsed as double; for
                                        // example "12.5" gives 12.5, while "abc" or null is a
                                        // non-retryable error.
                                        case NUMBER:
                                        case DECIMAL:
                                            if (setting.getSettingValue() == null) {
                                                showError(transformationError(setting.getSettingName(),
                                                        setting.getSettingValue()), false);
                                                return;
                                            }
                                            double dv;
                                            try {
                                                dv = Double.parseDouble(setting.getSettingValue());
                                            } catch (NumberFormatException nfe) {
                                                showError(transformationError(setting.getSettingName(),
                                                        setting.getSettingValue()), false);
                                                return;
                                            }
                                            value = new TypedValue2(
                                                    setting.getSettingName().toLowerCase(), dv,
                                                    toValueType(setting.getDataType()));
                                            break;
                                        default:
                                            // Settings of any other data type are left out of the
                                            // map.
                                            continue;
                                    }
                                    // Keys are lower-cased, so "TaxRate" and "taxrate" collide and
                                    // the later setting overwrites the earlier one.
                                    settings.put(setting.getSettingName().toLowerCase(), value);
                                }

                                outletSettings = settings;
                                runNextStep();
                            }
                        }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {

            @Override
            public boolean isSkipped() {
                return false;
            }

            @Override
            public String getDescription() {
                return getString(R.string.init_loadingFieldSettings);
            }

            @Override
            public void execute() {
                // Step 7 loads per-field flags keyed by lower-cased field name; as with outlet
                // settings, names differing only in case keep the last one.
                fieldSettingService.fetchMobileConfiguration(
                        session, new ApiCall.SuccessCallback2<List<ModuleSetting>>() {

                            @Override
                            public void onSuccess(List<ModuleSetting> fieldConfigs) {
                                HashMap<String, NamedFlag> fieldSettings2 = new HashMap<>();
                                for (ModuleSetting fieldConfig : fieldConfigs) {
                                    NamedFlag config = new NamedFlag(fieldConfig.getFieldName().toLowerCase(), fieldConfig.isSettingValue());
                                    fieldSettings2.put(fieldConfig.getFieldName().toLowerCase(), config);
                                }

                                fieldSettings = fieldSettings2;

                                runNextStep();
                            }
                        }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled()
                );
            }
        });

        initSteps.add(new InitStep() {
            @Override
            public boolean isSkipped() {
                return false;
            }


            @Override
            public String getDescription() {
                return getString(R.string.init_loadingItemSegmentControlConfigurations);
            }

            @Override
            public void execute() {
                // Step 8 stores the segment check list as returned; it is written to the local
                // database only in completeLogin.
                segmentConfigService.fetchItemSegments(session, new ApiCall.SuccessCallback2<List<ItemSegmentChecking>>() {
                    @Override
                    public void onSuccess(List<ItemSegmentChecking> configs) {
                        segmentConfigs = configs;
                        runNextStep();
                    }
                }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled());
            }
        });
        initSteps.add(new InitStep() {


            @Override
            public boolean isSkipped() {
                return false;
            }


            @Override
            public String getDescription() {
                return getString(R.string.init_preparingUserSession);
            }


            @Override
            public void execute() {
                // Step 9 assembles the UserProfile from the fields earlier steps set; a missing
                // session or a blank identifier cannot be fixed by retrying, so these errors are
                // not retryable.
                if (session == null) {
                    showError("Invalid session", false);
                    return;
                }
                if (
                        session.getIdentifier() == null
                                || session.getIdentifier().trim().isEmpty()
                ) {
                    showError("Invalid session identifier", false);
                    return;
                }
                // userGroups has not been loaded by this point in a run; the next step fetches the
                // groups and sets them on this profile.
                userSession = new UserProfile(
                        session.getIdentifier(), companyId, siteId, outletProfile, xilnexProfile,
                        session, permissions, outlets, userGroups
                );
                // Settings that are still null leave the profile with its defaults.
                if (outletSettings != null) {
                    userSession.setLocalSettings(outletSettings);
                }
                if (fieldSettings != null) {
                    userSession.setFeatureSettings(fieldSettings);
                }
                runNextStep();
            }
        });

        initSteps.add(new InitStep() {
            @Override
            public boolean isSkipped() {
                return false;
            }


            @Override
            public String getDescription() {
                return getString(R.string.init_loadingUserGroups);
            }


            @Override
            public void execute() {
                // Step 10 must stay after the session step, since it writes the fetched groups
                // into userSession, which that step creates.
                userGroupService.fetchGroups(session, userName, new ApiCall.SuccessCallback2<UserAccount>() {
                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        userGroups = userAccount.getGroups();
                        userSession.setUserGroups(userGroups);

                        runNextStep();
                    }
                }, errorCallback, SessionInitializationActivity.this, AppContext.isCacheEnabled());
            }
        });
    }

    /**
     * Reads the launch extras, restores saved progress, wires the back button, and starts the
     * chain at the current index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extras are read before super.onCreate, and a missing user name, null session or company
        // id of zero or less throws at once.
        userName = getIntent().getStringExtra("extra.un");
        session = getIntent().getParcelableExtra("extra.tn.sn");
        companyId = getIntent().getIntExtra("extra.comId", 0);
        loginKey = getIntent().getStringExtra("extra.le.ky");

        if (
                TextUtils.isEmpty(userName)
                        || session == null
                        || companyId <= 0
        ) {
            throw new IllegalStateException("Call #start(..) method instead");
        }

        // Only these values survive recreation. Settings, segment checks and userSession are not
        // restored, so a restored run resumes no later than the outlet settings step, which loads
        // them again.
        if (savedInstanceState != null) {
            siteId = savedInstanceState.getInt("out.se.id");
            savedDnSnId = savedInstanceState.getLong("out.dn.sn.id");
            eodId = savedInstanceState.getLong("out.ed.id");
            // The saved index is capped at 6; for example a saved 9 resumes at 6 and reruns steps
            // 6 through 9, while a saved 3 resumes at 3.
            currentStep = Math.min(savedInstanceState.getInt("out.ct.tk.id"), 6); // outlet settings step
            selectedOutlet = savedInstanceState.getParcelable("out.sd.ot");
            outletProfile = savedInstanceState.getParcelable("out.sd.ot.pe");
            xilnexProfile = savedInstanceState.getParcelable("out.xx.pe");
            permissions = (HashMap<String, Boolean>) savedInstanceState.getSerializable("out.as.cl");
            outlets = savedInstanceState.getParcelableArrayList("out.ot.ls");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_initialize);
        ButterKnife.bind(this);

        // Going back to login clears the published account and the crash report tags set by
        // completeLogin before opening the authentication screen.
        vBackToLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SessionManager.getInstance().setCurrentAccount(null);

                FirebaseCrashlytics.getInstance().setUserId("");
                FirebaseCrashlytics.getInstance().setCustomKey("user.tkn", "");
                FirebaseCrashlytics.getInstance().setCustomKey("user.outlet", "");
                FirebaseCrashlytics.getInstance().setCustomKey("user.siteId", 0);

                AuthenticationActivity.start(SessionInitializationActivity.this);
                finish();
            }
        });
        // Steps are built after the views are bound, because runStep updates the views
        // immediately.
        buildInitSteps();
        runStep(currentStep);

    }

    /**
     * Requests still pending when the activity is destroyed are cancelled, so their callbacks do
     * not reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterListeners();
    }

    /**
     * Stores the same keys onCreate restores; currentStep is saved uncapped, and the cap is
     * applied on restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("out.se.id", siteId);
        outState.putLong("out.dn.sn.id", savedDnSnId);
        outState.putLong("out.ed.id", eodId);
        outState.putInt("out.ct.tk.id", currentStep);
        outState.putParcelable("out.sd.ot", selectedOutlet);
        outState.putParcelable("out.sd.ot.pe", outletProfile);
        outState.putParcelable("out.xx.pe", xilnexProfile);
        outState.putSerializable("out.as.cl", permissions);
        outState.putParcelableArrayList("out.ot.ls", outlets);
        super.onSaveInstanceState(outState);
    }

    // cancels the pending requests tagged with this activity
    private void unregisterListeners() {
        Analytics.getInstance().cancelAll(this);
    }

    /**
     * Every successful step ends with this call; skipping it stalls the chain with the progress
     * view still shown.
     */
    private void runNextStep() {
        runStep(currentStep + 1);
    }

    /**
     * Contract for one setup step: getDescription labels the progress text, isSkipped is checked
     * on every run, and execute must end in runNextStep or showError.
     */
    interface InitStep {

        String getDescription();

        boolean isSkipped();

        void execute();
    }
}
