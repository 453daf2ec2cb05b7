/*
 * Runs as a dialog that asks the server for a declaration session id, for an EOD id with its
 * business date, or for both in sequence, and hands the results to a host that implements
 * ResultCallback. Arguments read in onCreateDialog set the site, the outlet, the fallback ids and
 * the create-if-missing flag. A serialized user session, when supplied, overrides those fallbacks.
 * onViewCreated starts the first request, and GET_BOTH chains fetchEodId after a declaration id
 * arrives. Each success path reports through the callback and dismisses the fragment, while
 * failures are logged and shown in a retry/cancel dialog.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.obtevia.xilnex.api.logic.v2.model.SessionReference;
import com.obtevia.xilnex.mobility.R;

import app.settings.CompanySession;
import app.settings.UserProfile;

import eod.EodLog;

import g9.DialogBuilder;
import g9.LogTags;

import app.net.Analytics;
import app.net.ErrorMessages;

import com.google.gson.annotations.SerializedName;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.api.BusinessSessionApi;

import java.util.Date;

/**
 * Encapsules the get declaration id & get eod id operation from the caller.
 */
public class DeclarationEodFragment extends DialogFragment {

    private static final String TAG = LogTags.makeTag("GetDeclaNEodIdInfoFrag");

    /**
     * Arrives in the arguments as a Serializable; the SerializedName values give its JSON names
     * under Gson.
     */
    public enum RequestType {
        @SerializedName("getDeclarationSessionId")
        GET_DECLARATION_SESSION_ID,

        @SerializedName("getEodId")
        GET_EOD_ID,

        @SerializedName("getBoth")
        GET_BOTH
    }

    /**
     * onAttach picks this up only when the attaching context implements it. Any argument may be
     * null, for example when an id was neither fetched nor supplied.
     */
    public interface ResultCallback {
        void onSuccess(Long declarationSessionId, Long eodId, Date businessDate);

        void onFailure(String error);
    }

    private final BusinessSessionApi apiService = new BusinessSessionApi();

    /**
     * Fallback site and outlet name, sent with the requests only when no user session was passed
     * in the arguments.
     */
    private int storeId = 0;
    private String outletId = null;
    private String outletName = null;

    /**
     * When true, a successful response that lacks a positive id (and, for EOD, a business date) is
     * handled as a failure.
     */
    private boolean createIfNotExists = false;
    private CompanySession terminalInfo = null;
    private RequestType requestType;
    private UserProfile userSession = null;

    /**
     * Fallback values from the arguments, where 0 and null mean not supplied. They feed the log
     * entries and, when an id is not fetched, the value reported to the callback.
     */
    private long initialDeclarationSessionId = 0;
    private long initialEodSessionId = 0;
    private Date initialBusinessDate = null;

    /**
     * At most one loading dialog is tracked, because showLoadingDialog dismisses the previous one
     * before creating another.
     */
    private ProgressDialog loadingDialog;
    private ResultCallback callback;

    private View declarationSessionIdContainer;
    private TextView declarationSessionIdText;

    private View eodIdContainer;
    private TextView eodIdText;

    /**
     * Results of the requests. They stay null until a fetch sets them, and are displayed as "0"
     * while null.
     */
    private Long declarationSessionId;
    private Long eodId;
    private Date businessDate;

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A null or blank message falls back to the general loading text. The new dialog is shown only
     * while the fragment is added, but it is still tracked, so a later dismissLoadingDialog call
     * stays harmless.
     */
    private void showLoadingDialog(String message) {
        final String defaultMessage = getString(R.string.general_loading);
        message = message != null && !TextUtils.isEmpty(message.trim()) ? message : defaultMessage;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogBuilder.createProgressDialog(getContext(), message, false, false);
        if (isAdded()) {
            loadingDialog.show();
        }
    }

    /**
     * Starts the async request to get a new declaration id..
     */
    private void fetchDeclarationSessionId() {
        showLoadingDialog(getString(R.string.general_loading));
        // cancelRequests is called with the same tag this request is issued under, so each retry
        // first asks to drop an earlier declaration request.
        Analytics.getInstance().cancelRequests("tg.gt.dn.sn.id");

        // Start from the argument fallbacks; for example, initial ids of 0 become the strings "0".
        int s = storeId;
        String o = outletName;
        String declarationId = String.valueOf(initialDeclarationSessionId);
        String eodId1 = String.valueOf(initialEodSessionId);
        Date businessDate1 = initialBusinessDate;

        // A user session replaces every fallback, and a null start or end id becomes a null string
        // rather than "0". Only site and outlet go to the server; the id and date copies are used
        // for logging only.
        if (userSession != null) {
            s = userSession.getSiteIndex();
            o = userSession.getCopyDetail().getName();
            declarationId = userSession.getStartId() != null ? String.valueOf(userSession.getStartId()) : null;
            eodId1 = userSession.getEndId() != null ? String.valueOf(userSession.getEndId()) : null;
            businessDate1 = userSession.getBirthDate();
        }

        // Final copies so the anonymous callbacks below can capture them.
        final int site = s;
        final String outlet = o;
        final String declarationSessionIdCopy = declarationId;
        final String eodIdCopy = eodId1;
        final Date businessDateCopy = businessDate1;

        apiService.requestDeclarationSessionWithToken(terminalInfo, site, outlet, createIfNotExists, new ApiCall.SuccessCallback2<SessionReference>() {
            @Override
            public void onSuccess(SessionReference result) {
                dismissLoadingDialog();

                // With creation requested, a missing or non-positive id, such as 0, counts as
                // failure even though the HTTP call succeeded, hence the logged status of 200.
                // Without creation the id is accepted as is.
                if (createIfNotExists && (result.getDeclarationSessionId() == null || result.getDeclarationSessionId() < 1)) {
                    // create session is true & we did not get a valid declaration id.
                    final String errorMsg = "Declaration Id was null or 0";
                    EodLog.logDeclarationFailure(TAG, "[Get_Declaration]", declarationSessionIdCopy, eodIdCopy,  businessDateCopy, null, createIfNotExists, 200, errorMsg);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
                    dialogBuilder.setTitle(null);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setMessage(errorMsg);

                    // Retry reruns the whole fetch, with a fresh loading dialog and fresh
                    // resolution of site, outlet and log values.
                    dialogBuilder.setPositiveButton(getString(R.string.general_retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fetchDeclarationSessionId();
                        }
                    });

                    // Cancel hands the failure text to the callback when one is attached.
                    dialogBuilder.setNegativeButton(getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callback != null) {
                                callback.onFailure("Failed to get declaration id : " + errorMsg);
                            }
                        }
                    });

                    dialogBuilder.show();
                    // Returning here leaves declarationSessionId and its text at their earlier
                    // values.
                    return;
                }

                declarationSessionId = result.getDeclarationSessionId();
                declarationSessionIdText.setText(declarationSessionId == null ? "0" : String.valueOf(declarationSessionId));
                EodLog.logGetDeclaration(TAG, declarationSessionIdCopy, String.valueOf(declarationSessionId), eodIdCopy, eodIdCopy, businessDateCopy, businessDate, createIfNotExists);

                // For GET_BOTH, the callback and the dismissal happen in fetchEodId. A null
                // request type or GET_DECLARATION_SESSION_ID reports here instead.
                if (RequestType.GET_BOTH == requestType) {
                    // Get eod id upon completion of get declaration session
                    fetchEodId();
                } else {
                    // The EOD id was not fetched, so it comes from the session, or else from the
                    // argument, where 0 maps to null. With no session, an initial 0 gives null and
                    // an initial 42 gives 42. businessDate is assigned only in fetchEodId, so here
                    // it holds any value stored earlier, or null.
                    eodId = userSession != null ? userSession.getEndId() : initialEodSessionId != 0 ? initialEodSessionId : null;
                    if (callback != null) {
                        callback.onSuccess(declarationSessionId, eodId, businessDate);
                    }
                    // Dismissal leads to onDetach, which cancels both request tags and clears the
                    // callback.
                    dismiss();
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                dismissLoadingDialog();
                // Status stays 0 when Volley received no HTTP response, as with a timeout or no
                // connection.
                int status = 0;
                if (error.networkResponse != null) status = error.networkResponse.statusCode;
                final String errorMsg = ErrorMessages.fromError(error);
                EodLog.logDeclarationFailure(TAG, "[Get_Declaration]", declarationSessionIdCopy, eodIdCopy, businessDateCopy, null, createIfNotExists, status, errorMsg);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

                dialogBuilder.setTitle(null);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(errorMsg);

                dialogBuilder.setPositiveButton(getString(R.string.general_retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fetchDeclarationSessionId();
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onFailure("Failed to get declaration id : " + errorMsg);
                        }
                    }
                });

                dialogBuilder.show();
            }
        }, "tg.gt.dn.sn.id", true);
    }

    /**
     * Starts the async request to fetch the EodId..
     */
    private void fetchEodId() {
        showLoadingDialog(getString(R.string.general_loading));
        // Same tag pattern as the declaration fetch: the tag passed to cancelRequests is the one
        // the EOD request below is issued under.
        Analytics.getInstance().cancelRequests("tg.gt.ed.id");
        int s = storeId;
        String o = outletName;
        String declarationSessionIdId = String.valueOf(initialDeclarationSessionId);
        String eodId1 = String.valueOf(initialEodSessionId);
        Date businessDate1 = initialBusinessDate;

        // Same fallback and override rules as fetchDeclarationSessionId. Only site and outlet
        // reach the server.
        if (userSession != null) {
            s = userSession.getSiteIndex();
            o = userSession.getCopyDetail().getName();
            declarationSessionIdId = userSession.getStartId() != null ? String.valueOf(userSession.getStartId()) : null;
            eodId1 = userSession.getEndId() != null ? String.valueOf(userSession.getEndId()) : null;
            businessDate1 = userSession.getBirthDate();
        }

        final int site = s;
        final String outlet = o;
        final String declarationSessionIdCopy = declarationSessionIdId;
        final String eodIdCopy = eodId1;
        final Date businessDateCopy = businessDate1;

        apiService.requestEodSessionWithToken(terminalInfo, site, outlet, createIfNotExists, new ApiCall.SuccessCallback2<SessionReference>() {

            @Override
            public void onSuccess(SessionReference result) {
                dismissLoadingDialog();

                if (createIfNotExists) {
                    //Here in case of create if not exists flag is true
                    // if (result.getEodId() is null OR result.getEodId() < 1) OR
                    // result.getBusinessDate() is null
                    // Show error dialog
                    String msg = null;

                    // The checks run in order, so only the first problem is reported. An EOD id of
                    // 7 with a null date gives "Business date info was null", while an id of 0
                    // gives the id message whatever the date is.
                    if (result.getEodId() == null || result.getEodId() < 1) {
                        msg = "Eod Id was null or 0";
                    } else if (result.getBusinessDate() == null) {
                        msg = "Business date info was null";
                    }

                    if (msg != null) {
                        // The HTTP call succeeded, so 200 is logged as the status of this
                        // validation failure.
                        EodLog.logDeclarationFailure(TAG, "[Get_Eod]", declarationSessionIdCopy, eodIdCopy, businessDateCopy, null, createIfNotExists, 200, msg);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());

                        final String errorMsg = msg;
                        dialogBuilder.setTitle(null);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setMessage(errorMsg);

                        dialogBuilder.setPositiveButton(getString(R.string.general_retry), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fetchEodId();
                            }
                        });

                        dialogBuilder.setNegativeButton(getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onFailure("Failed to get eod id : " + errorMsg);
                                }
                            }
                        });

                        dialogBuilder.show();
                        return;
                    }
                }

                // Without creation requested, a null id or date passes through unchecked, and a
                // null id is displayed as "0".
                eodId = result.getEodId();
                eodIdText.setText(eodId == null ? "0" : String.valueOf(eodId));

                // The business date comes only from this response and overwrites any earlier
                // value.
                businessDate = result.getBusinessDate();
                // For GET_EOD_ID no declaration id was fetched, so it falls back to the session
                // start id, or else to the argument, with 0 as null. For GET_BOTH the value just
                // fetched is kept.
                if (RequestType.GET_EOD_ID == requestType) {
                    declarationSessionId = userSession != null ? userSession.getStartId() : initialDeclarationSessionId != 0 ? initialDeclarationSessionId : null;
                }

                EodLog.logGetEod(TAG, declarationSessionIdCopy, String.valueOf(declarationSessionId), eodIdCopy, String.valueOf(eodId), businessDateCopy, businessDate, createIfNotExists);
                if (callback != null) {
                    callback.onSuccess(declarationSessionId, eodId, businessDate);
                }
                // This is the single completion point for GET_EOD_ID and GET_BOTH.
                dismiss();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                dismissLoadingDialog();
                int status = 0;
                if (error.networkResponse != null) status = error.networkResponse.statusCode;
                final String errorMsg = ErrorMessages.fromError(error);
                EodLog.logDeclarationFailure(TAG, "[Get_Eod]", declarationSessionIdCopy, eodIdCopy, businessDateCopy, null, createIfNotExists, status, errorMsg);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                dialogBuilder.setTitle(null);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(errorMsg);

                dialogBuilder.setPositiveButton(getString(R.string.general_retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fetchEodId();
                    }
                });

                dialogBuilder.setNegativeButton(getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onFailure("Failed to get eod id : " + errorMsg);
                        }
                    }
                });

                dialogBuilder.show();
            }
        }, "tg.gt.ed.id", true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments are read here, before onViewCreated starts any request. Bundle getters return
        // 0, false or null for missing keys, so absent values become the not-supplied defaults.
        if (getArguments() != null) {
            storeId = getArguments().getInt("arg.st.id");
            outletId = getArguments().getString("arg.ot.id");
            outletName = getArguments().getString("arg.ot.ne");

            initialDeclarationSessionId = getArguments().getLong("arg.il.dn.sn.id");
            initialEodSessionId = getArguments().getLong("arg.il.ed.sn.id");
            // The business date arrives as epoch milliseconds; 0 or a negative value means none,
            // so 0 gives null.
            long bd = getArguments().getLong("arg.il.bs.de.lg");
            initialBusinessDate = bd > 0 ? new Date(bd) : null;

            createIfNotExists = getArguments().getBoolean("arg.ce.if.nt.et");

            // Terminal info and user session arrive as JSON strings and are rebuilt with Gson;
            // when absent, they stay null.
            String tn = getArguments().getString("arg.tn.sn");
            if (tn != null) {
                terminalInfo = new Gson().fromJson(tn, CompanySession.class);
            }

            // A missing type yields null, which the rest of the class handles like
            // GET_DECLARATION_SESSION_ID.
            requestType = (RequestType) getArguments().getSerializable("arg.dg.an");

            String un = getArguments().getString("arg.ur.sn");
            if (un != null) {
                userSession = new Gson().fromJson(un, UserProfile.class);
            }
        }

        // Holds only a placeholder message; the ids are shown in the layout views bound in
        // onViewCreated.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage("Getting Declaration & EOD Information...").setCancelable(false);

        return dialogBuilder.create();
    }

    @Override
    public void onDetach() {
        // Asks to cancel both tagged requests and clears the callback, so the callback null checks
        // skip reporting once the host is gone.
        Analytics.getInstance().cancelRequests("tg.gt.dn.sn.id");
        Analytics.getInstance().cancelRequests("tg.gt.ed.id");
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        declarationSessionIdContainer = view.findViewById(R.id.vDeclarationSessionIdView);
        eodIdContainer = view.findViewById(R.id.vEodIdView);

        declarationSessionIdText = view.findViewById(R.id.vDeclarationSessionId);
        eodIdText = view.findViewById(R.id.vEodId);

        // These are null on first creation, so both texts start at "0".
        declarationSessionIdText.setText(declarationSessionId == null ? "0" : String.valueOf(declarationSessionId));
        eodIdText.setText(eodId == null ? "0" : String.valueOf(eodId));

        // Both containers are shown whatever the request type, so an id that is not fetched stays
        // visible as "0".
        declarationSessionIdContainer.setVisibility(View.VISIBLE);
        eodIdContainer.setVisibility(View.VISIBLE);

        // Requests start only here, once the text views exist for the success handlers to write
        // into.
        if (RequestType.GET_EOD_ID == requestType) {
            // Get only the eod id
            fetchEodId();
        } else {
            // Get the declaration session id
            fetchDeclarationSessionId();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement ResultCallback leaves callback null, so results are
        // then only logged and displayed.
        if (context instanceof ResultCallback) {
            callback = (ResultCallback) context;
        }
    }

    /**
     * Returning a non-null view is what makes onViewCreated run, and onViewCreated is where the
     * requests begin.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout
        return inflater.inflate(R.layout.fragment_get_declaration_id_and_eod_id, container, false);
    }
}
