/*
 * Shows or creates one declaration, depending on the id in the intent. With a non-zero id it
 * fetches the declaration and fills a single text view with its formatted figures. With id 0 it
 * shows a form and asks DeclarationEodFragment for the declaration session id, which arrives in
 * onSuccess. save then posts a SessionDeclaration built from the form and returns RESULT_OK once
 * the server accepts it. The session id survives recreation through the saved state. askSession,
 * showError and date are package-level helpers that the end-of-day screens also use.
 */
package com.obtevia.xilnex.module.sale.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.obtevia.xilnex.api.logic.v2.model.SessionDeclaration;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import app.api.BusinessSessionApi;
import app.fragments.DeclarationEodFragment;
import app.net.ErrorMessages;
import app.settings.UserProfile;
import g9.DateUtils;

import java.util.Date;
import java.util.UUID;

/**
 * One declaration, started from app.declaration.DeclarationListFragment with its record id
 * (EXTRA_ORDER_ID) and a request code: a listed one is shown read-only; 0 creates one for the
 * declaration session that DeclarationEodFragment gives, from the amounts the user counted.
 */
public class DeclarationActivity extends AuthGuardActivity implements DeclarationEodFragment.ResultCallback {

    public static final String EXTRA_ORDER_ID = "extra.order.id";

    private static final String TAG = "tg.dn.ay";

    private static final String STATE_SESSION_ID = "state.declaration.session.id";

    /**
     * Both requests share this api instance and send TAG with each call.
     */
    private final BusinessSessionApi api = new BusinessSessionApi();

    /**
     * The id stays 0 until onSuccess or the restored state sets it, and save sends whatever value
     * it holds.
     */
    private long declarationSessionId;

    public static void start(Activity activity, long orderId, int requestCode) {
        Intent intent = new Intent(activity, DeclarationActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Asks DeclarationEodFragment for the site's outlet's session id of the type, made if there is none. */
    static void askSession(FragmentActivity activity, UserProfile session, DeclarationEodFragment.RequestType type) {
        Bundle args = new Bundle();
        // The fragment receives the site index and the outlet's id and name from the user profile.
        args.putInt("arg.st.id", session.getSiteIndex());
        args.putString("arg.ot.id", session.getCopyDetail().getId());
        args.putString("arg.ot.ne", session.getCopyDetail().getName());
        args.putBoolean("arg.ce.if.nt.et", true);
        // The type picks which id is requested: this screen passes GET_DECLARATION_SESSION_ID and
        // EodActivity passes GET_EOD_ID.
        args.putSerializable("arg.dg.an", type);
        DeclarationEodFragment fragment = new DeclarationEodFragment();
        fragment.setArguments(args);
        // The fragment is shown as a dialog. The activity passed in implements
        // DeclarationEodFragment.ResultCallback, whose onSuccess and onFailure handle the answer.
        fragment.show(activity.getSupportFragmentManager(), "declarationEod");
    }

    static void showError(Activity activity, VolleyError error) {
        Toast.makeText(activity, ErrorMessages.getMessage(error), Toast.LENGTH_LONG).show();
    }

    static String date(Date date) {
        // A null date becomes an empty string, so the format placeholders never receive null.
        return date == null ? "" : DateUtils.formatDate(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session nothing is set up and the screen keeps no layout.
        if (getSession() == null) {
            return;
        }
        setTitle(R.string.sale_declarationScreenTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The extra defaults to 0, so an intent without an id opens the create form.
        long id = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        if (id != 0) {
            setContentView(R.layout.activity_sale_details);
            // The text is filled in when the response arrives, with eleven arguments in the order
            // the format string expects; null remarks become empty text.
            api.getDeclaration(id, d -> ((TextView) findViewById(R.id.vSaleDetails)).setText(getString(R.string.sale_declarationDetails,
                    date(d.getBusinessDate()), d.getStatus(), d.getTotalDeclaration(), d.getCashDeclaration(), d.getCardDeclaration(),
                    d.getOthersDeclaration(), d.getTotalDifference(), d.getCashDifference(), d.getCardDifference(), d.getOthersDifference(),
                    d.getRemarks() == null ? "" : d.getRemarks())), error -> showError(this, error), TAG, false);
            return;
        }
        setContentView(R.layout.activity_declaration_form);
        findViewById(R.id.vDeclarationSave).setOnClickListener(v -> save());
        // The dialog is requested only on first creation. After recreation the saved id is used
        // instead, so the fragment is not asked a second time.
        if (savedInstanceState == null) {
            askSession(this, getSession(), DeclarationEodFragment.RequestType.GET_DECLARATION_SESSION_ID);
        } else {
            declarationSessionId = savedInstanceState.getLong(STATE_SESSION_ID);
        }
    }

    private double amount(int id) {
        String text = ((EditText) findViewById(id)).getText().toString().trim();
        try {
            // Example: " 12.50 " gives 12.5, while an empty field or "abc" gives 0, so a blank
            // field counts as nothing declared.
            return Double.parseDouble(text);
        } catch (NumberFormatException noNumber) {
            return 0;
        }
    }

    private void save() {
        SessionDeclaration declaration = new SessionDeclaration();
        declaration.setDeclarationSessionId(declarationSessionId);
        declaration.setSiteId(getSession().getSiteIndex());
        declaration.setOutlet(getSession().getCopyDetail().getName());
        declaration.setCashDeclaration(amount(R.id.vCashDeclaration));
        declaration.setCardDeclaration(amount(R.id.vCardDeclaration));
        declaration.setOthersDeclaration(amount(R.id.vOthersDeclaration));
        declaration.setRemarks(((EditText) findViewById(R.id.vDeclarationRemarks)).getText().toString());
        // Each press sends a new random UUID as the first argument, so two presses are two
        // separate requests. On error a toast appears and the form stays open with its input.
        api.addDeclaration(UUID.randomUUID().toString(), declaration, saved -> {
            setResult(RESULT_OK);
            finish();
        }, error -> showError(this, error), TAG, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this line a recreated form would send 0 as its session id, because the dialog is
        // not asked again.
        outState.putLong(STATE_SESSION_ID, declarationSessionId);
    }

    @Override
    public void onSuccess(Long declarationSessionId, Long eodId, Date businessDate) {
        this.declarationSessionId = declarationSessionId;
    }

    @Override
    public void onFailure(String error) {
        // Any failure to get the session closes the screen without setting a result, which leaves
        // the default canceled result.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
