/*
 * Shows one client record that is passed in the fragment arguments as a parcelable Order under the
 * key "clientViewModel.extra". newInstance4 stores the record, and onViewCreated reads it back and
 * throws if it is missing. It then binds every view and calls showClient, which fills each text
 * view from one Order getter as written; for example, nameText shows getStatus and phoneText shows
 * getCustomerCity. The views are bound only in onViewCreated, so showClient and showError must not
 * run before it.
 */
package ui.clients;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.model4.LineItem;
import app.model4.Order;

import com.google.gson.JsonSyntaxException;
import com.obtevia.widget.ErrorRetryView;

import g9.DateUtils;

import java.util.Date;

import res.ids.LayoutResIds;
import res.ids.MiscResIds;
import res.ids.StringResIds;
import res.ids.ViewResIds;

/** View client information. */
public class ClientDetailFragment extends Fragment {

    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;
    private NestedScrollView contentView;
    private TextView nameText;
    private TextView phoneText;
    private TextView emailText;
    private TextView addressText;
    private TextView postcodeText;
    private TextView cityText;
    private TextView stateText;
    private TextView countryText;
    private TextView mobileText;
    private TextView companyText;
    private TextView websiteText;
    private TextView faxText;
    private TextView pointsText;
    private TextView visitsText;
    private TextView spendText;
    private TextView lastVisitText;
    private TextView outletsText;
    private Order client;

    /**
     * The error view gets a null click listener, so this error state offers no retry.
     */
    private void showError(String error) {
        loadingBar.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setErrorDescription(error);
        errorView.setOnClickListener(null);
        errorView.show();
    }

    /**
     * A null client becomes the not-found error instead of an empty detail screen.
     */
    private void showClient(Order client) {
        if (client == null) {
            showError(getString(StringResIds.CLIENT_NOT_FOUND));
            return;
        }
        loadingBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        errorView.hide();
        // TextUtils.isEmpty treats null and "" alike, so either one shows as "-".
        nameText.setText(TextUtils.isEmpty(client.getStatus()) ? "-" : client.getStatus());
        phoneText.setText(TextUtils.isEmpty(client.getCustomerCity()) ? "-" : client.getCustomerCity());
        emailText.setText(TextUtils.isEmpty(client.getCustomerAddress()) ? "-" : client.getCustomerAddress());
        addressText.setText(TextUtils.isEmpty(client.getShippingAddress()) ? "-" : client.getShippingAddress());
        postcodeText.setText(TextUtils.isEmpty(client.getShippingCity()) ? "-" : client.getShippingCity());
        stateText.setText(TextUtils.isEmpty(client.getPaymentRef()) ? "-" : client.getPaymentRef());
        cityText.setText(TextUtils.isEmpty(client.getShippingCountry()) ? "-" : client.getShippingCountry());
        countryText.setText(TextUtils.isEmpty(client.getShippingState()) ? "-" : client.getShippingState());
        mobileText.setText(TextUtils.isEmpty(client.getPaymentMethod()) ? "-" : client.getPaymentMethod());
        companyText.setText(TextUtils.isEmpty(client.getNotes()) ? "-" : client.getNotes());
        websiteText.setText(TextUtils.isEmpty(client.getDeliveryMethod()) ? "-" : client.getDeliveryMethod());
        faxText.setText(TextUtils.isEmpty(client.getInvoiceNumber()) ? "-" : client.getInvoiceNumber());
        // The numeric fields have no dash fallback; a zero count shows as "0".
        pointsText.setText(String.valueOf(client.getItemCount()));
        visitsText.setText(String.valueOf(client.getSubtotal()));
        spendText.setText(String.valueOf(client.getTotal()));
        lastVisitText.setText(client.getDueDate() != null ? DateUtils.formatDate(client.getDueDate()) : "-");
        // The color is set only for a due date earlier than now and is never reset here, so a date
        // that is not yet past keeps the layout's default color.
        if (client.getDueDate() != null && client.getDueDate().before(new Date())) {
            lastVisitText.setTextColor(getResources().getColor(MiscResIds.idPrimary));
        }
        StringBuilder outlets = new StringBuilder();
        // Each serial number ends with a newline. For example, two items "A" and "B" give
        // "A\nB\n", including the trailing newline.
        if (client.getLineItems() != null && client.getLineItems().size() > 0) {
            for (LineItem outlet : client.getLineItems()) {
                outlets.append(outlet.getSerialNumber());
                outlets.append("\n");
            }
        }
        // A null or empty item list leaves the builder empty, which shows the fixed text "All
        // Outlets".
        outletsText.setText(outlets.length() == 0 ? "All Outlets" : outlets);
    }

    /** Creates fragment with passed client info */
    public static ClientDetailFragment newInstance4(Order client) {
        ClientDetailFragment fragment = new ClientDetailFragment();
        if (client != null) {
            Bundle args = new Bundle();
            args.putParcelable("clientViewModel.extra", client);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The missing-argument check runs before any view is bound, so a bad fragment fails at
        // once instead of showing a half-filled screen.
        if (getArguments() == null || getArguments().getParcelable("clientViewModel.extra") == null)
            throw new IllegalStateException(
                    "context need pass arguments ClientViewModel.EXTRA when newInstance()");
        // A JsonSyntaxException is printed and client stays null, which then hits the throw on the
        // next check.
        if (getArguments() != null && getArguments().getParcelable("clientViewModel.extra") != null) try {
            client = getArguments().getParcelable("clientViewModel.extra");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (client == null)
            throw new IllegalStateException("context need pass arguments null Client info when newInstance()");
        // All lookups must finish before showClient, which writes to every one of these fields.
        loadingBar = view.findViewById(ViewResIds.LOADING_BAR);
        errorView = view.findViewById(ViewResIds.ERROR_VIEW);
        contentView = view.findViewById(ViewResIds.CONTENT_VIEW);
        nameText = view.findViewById(ViewResIds.NAME_TEXT);
        phoneText = view.findViewById(ViewResIds.PHONE_TEXT);
        emailText = view.findViewById(ViewResIds.EMAIL_TEXT);
        addressText = view.findViewById(ViewResIds.ADDRESS_TEXT);
        postcodeText = view.findViewById(ViewResIds.POSTCODE_TEXT);
        cityText = view.findViewById(ViewResIds.CITY_TEXT);
        stateText = view.findViewById(ViewResIds.STATE_TEXT);
        countryText = view.findViewById(ViewResIds.COUNTRY_TEXT);
        mobileText = view.findViewById(ViewResIds.MOBILE_TEXT);
        companyText = view.findViewById(ViewResIds.COMPANY_TEXT);
        websiteText = view.findViewById(ViewResIds.WEBSITE_TEXT);
        faxText = view.findViewById(ViewResIds.FAX_TEXT);
        pointsText = view.findViewById(ViewResIds.POINTS_TEXT);
        visitsText = view.findViewById(ViewResIds.VISITS_TEXT);
        spendText = view.findViewById(ViewResIds.SPEND_TEXT);
        lastVisitText = view.findViewById(ViewResIds.LAST_VISIT_TEXT);
        outletsText = view.findViewById(ViewResIds.OUTLETS_TEXT);
        showClient(client);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutResIds.CLIENT_DETAIL_LAYOUT, container, false);
    }
}
