/*
 * Shows and edits the header fields of the stock adjustment held by the host activity's manager: a
 * remark, a reference, and type, status, category and adjustment-type choices. Each button opens a
 * selection dialog filled from the manager's cached list, or starts a manager load when that list
 * is empty. The show* callbacks reopen the matching dialog when the fragment is visible. Remark
 * edits and dialog choices write to the manager's adjustment and, when local storage is enabled,
 * to the Realm session found by document number, inside one write transaction. updateViewState,
 * run from onResume and refreshDetails, sets field visibility from presenter flags, locks editing
 * for finished documents and refills the fields.
 */
package app.stockadjustment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentMainActivity;

import app.stocktake.control.ResultCallback;
import ef.StockAdjustmentRealm;
import stockadjustment.StockAdjustmentSession;
import app.error.ValidationException;
import io.realm.Realm;
import listener.StockAdjustmentListener;
import app.stock.StockAdjustmentManager;
import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import res.IdRes;
import res.LayoutId;
import res.ResourceStrings;
import g9.LogTags;

import java.util.ArrayList;
import java.util.List;

public class StockAdjustmentGeneralInfoFragment extends BaseFragment implements View.OnClickListener, StockAdjustmentListener, StockAdjustmentInfoView {

    /**
     * Passed to the host's showFragment when this fragment attaches.
     */
    public static final String TAG = LogTags.makeTag("StockAdjustmentInfoSubGeneralInfoFragment");

    /**
     * Each dialog is created on first use and then reused. The list or wastage flag is handed over
     * only in newInstance, so later show calls reuse the first instance with its original
     * contents.
     */
    private AdjustTypeSelectionDialog adjustTypeDialog = null;
    private CategorySelectionDialog categoryDialog = null;
    private ProgressSelectionDialog statusDialog = null;
    private TypeSelectionDialog typeDialog = null;
    /**
     * Elapsed-realtime time of the last accepted click, used by onClick to drop clicks less than
     * 1000 ms apart.
     */
    private long lastClickTime = 0L;

    private View contentView;
    private TextInputLayout inputLayout;
    private TextInputEditText remarkInput;
    private Drawable editBackground;
    private TextView referenceText;
    private View typeContainer;
    private TextView typeText;
    private MaterialButton typeButton;
    private TextView adjustTypeText;
    private MaterialButton adjustTypeButton;
    private View statusContainer;
    private TextView statusText;
    private MaterialButton statusButton;
    private View categoryContainer;
    private TextView descriptionText;
    private MaterialButton categoryButton;
    /**
     * Each list is replaced with the manager's list every time its dialog is requested; these
     * fields never hold a list the manager did not return.
     */
    private List<ItemSummary> categoryItems = new ArrayList<>();
    private List<String> statusItems = new ArrayList<>();
    private List<ItemSummary> typeItems = new ArrayList<>();

    /**
     * Opened in onViewCreated and closed in onDestroyView, so it lives for exactly one view
     * lifetime.
     */
    private Realm realm;

    /**
     * The watcher is added in onResume and removed in onPause, so text set by populateFields before it is
     * added does not write back.
     */
    private TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made while no adjustment is loaded change only the text box and are not stored
            // anywhere.
            if (getStockManager().getAdjustment() != null) {
                // Whitespace-only text counts as empty. For example, "   " clears the title to
                // null instead of storing blanks.
                if (remarkInput.getText() != null && !TextUtils.isEmpty(remarkInput.getText().toString().trim())) {
                    // The adjustment gets the trimmed text, while the session below receives the
                    // untrimmed text from a fresh getText call.
                    getStockManager().getAdjustment().setTitle(remarkInput.getText().toString().trim());
                    if (getStockManager().isLocalEnabled()) {
                        final String query = remarkInput.getText().toString();
                        // The transaction starts before findSession so that the lookup,
                        // insertOrUpdate and commit all happen in one Realm write.
                        getStockManager().getLocalStore().getRealm().beginTransaction();
                        final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                        session.setSyncStatus(query);
                        getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                        getStockManager().getLocalStore().getRealm().commitTransaction();
                    }
                } else {
                    // Clearing the remark clears both the adjustment title and the session's
                    // stored value, so the two stay consistent.
                    getStockManager().getAdjustment().setTitle(null);
                    if (getStockManager().isLocalEnabled()) {
                        getStockManager().getLocalStore().getRealm().beginTransaction();
                        final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                        session.setSyncStatus(null);
                        getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                        getStockManager().getLocalStore().getRealm().commitTransaction();
                    }
                }
            }
        }
    };

    /**
     * Populates and shows adjustment details.
     */
    @SuppressLint("SetTextI18n")
    private void populateFields(StockAdjustment adjustment) {
        // The title is read before remarkInput is cleared. If the watcher is registered, which is
        // true while resumed, setText(null) sets the adjustment title to null, and reading
        // afterwards would lose it.
        final String title = adjustment != null ? adjustment.getTitle() : null;
        // Every field is cleared first, so values from a previously shown adjustment never remain;
        // a null adjustment leaves all five fields empty.
        remarkInput.setText(null);
        referenceText.setText(null);
        typeText.setText(null);
        statusText.setText(null);
        descriptionText.setText(null);
        if (adjustment != null) {
            if (!TextUtils.isEmpty(title)) {
                remarkInput.setText(title);
            }
            // The field mapping follows the dialog callbacks: comment goes to the reference text,
            // reason to the type text, owner to the status text and reference to the description
            // text.
            if (!TextUtils.isEmpty(adjustment.getComment())) {
                referenceText.setText(adjustment.getComment());
            }
            if (!TextUtils.isEmpty(adjustment.getReason())) {
                typeText.setText(adjustment.getReason());
            }
            if (!TextUtils.isEmpty(adjustment.getOwner())) {
                statusText.setText(adjustment.getOwner());
            }
            if (!TextUtils.isEmpty(adjustment.getReference())) {
                descriptionText.setText(adjustment.getReference());
            }
        }
    }

    /**
     * @return stockManager for stock adjustment.
     */
    private StockAdjustmentManager getStockManager() {
        // The check uses getContext but the cast uses requireActivity. Any host that is not StockAdjustmentMainActivity
        // is assumed to be StockAdjustmentActivity.
        return getContext() instanceof StockAdjustmentMainActivity
                ? ((StockAdjustmentMainActivity) requireActivity()).getAdjustmentManager()
                : ((StockAdjustmentActivity) requireActivity()).getAdjustmentController();
    }

    /**
     * Creates new StockAdjustmentGeneralInfoFragment.
     */
    public static StockAdjustmentGeneralInfoFragment newInstance() {
        // Arguments are an empty Bundle; the fragment reads everything it shows from the host's
        // manager.
        final StockAdjustmentGeneralInfoFragment fragment = new StockAdjustmentGeneralInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Opens category dialog list.
     */
    private void openCategories() {
        // The manager's list is cached in the field before the size check; an empty result starts
        // fetchCategories instead of showing the dialog.
        this.categoryItems = getStockManager().getCategories();
        // An empty cached list triggers a reload instead of opening a dialog. When
        // the load finishes, showSearchResults calls this method again.
        if (this.categoryItems.size() > 0) {
            showCategoryDialog(this.categoryItems);
        } else {
            fetchCategories();
        }
    }

    /**
     * Opens status dialog list.
     */
    private void openStatuses() {
        // Same pattern as openCategories: a non-empty manager list opens the status dialog, and an
        // empty one starts a load.
        this.statusItems = getStockManager().getNames();
        if (this.statusItems.size() > 0) {
            showStatusDialog(this.statusItems);
        } else {
            fetchStatuses();
        }
    }

    /**
     * Opens type dialog list.
     */
    private void openTypes() {
        // Same pattern again for types: show the cached list, or load it when empty.
        this.typeItems = getStockManager().getTypes();
        if (this.typeItems.size() > 0) {
            showTypeDialog(this.typeItems);
        } else {
            fetchTypes();
        }
    }

    /**
     * Shows category dialog list with categories.
     */
    private void showCategoryDialog(final List<ItemSummary> categories) {

        // Builds a fresh copy of each non-null item from its id, code, label and unit; null
        // entries are dropped. For example, [A, null, B] becomes two entries.
        final ArrayList<ItemSummary> itemLookup = new ArrayList<>();
        for (final ItemSummary item: categories) {
            if (item != null) {
                itemLookup.add(new ItemSummary.ItemSummaryBuilder(item.getId())
                        .setCode(item.getCode())
                        .setLabel(item.getLabel())
                        .setUnit(item.getUnit())
                        .build());
            }
        }

        // The copied list only reaches the dialog when it is first created.
        if (categoryDialog == null) {
            this.categoryDialog = CategorySelectionDialog.newInstance(itemLookup);
        }

        // The boolean passed to setCancelable is applied to the dialog before show is called.
        this.categoryDialog.setCancelable(false);
        // The dialog is shown with a fixed tag in the child fragment manager, so onAttachFragment
        // can wire its selection callback.
        this.categoryDialog.show(getChildFragmentManager(), "tag.sk.at.cy.sn.dg");
    }

    /**
     * Shows adjustment type dialog list.
     */
    private void showAdjustTypeDialog(boolean wastage) {
        // The wastage flag is captured only on first creation; later calls reuse the same instance
        // whatever mode the manager reports.
        if (adjustTypeDialog == null) {
            this.adjustTypeDialog = AdjustTypeSelectionDialog.newInstance(wastage);
        }
        this.adjustTypeDialog.setCancelable(false);
        this.adjustTypeDialog.show(getChildFragmentManager(), "tag.sk.at.at.te.sn.dg");
    }

    /**
     * Shows status dialog list with statuses.
     */
    private void showStatusDialog(List<String> statuses) {

        // Null status names are skipped. The strings are added as is, not copied.
        final ArrayList<String> itemLookup = new ArrayList<>();
        for (final String item: statuses) {
            if (item != null) {
                itemLookup.add(item);
            }
        }
        if (statusDialog == null) {
            this.statusDialog = ProgressSelectionDialog.newInstance(itemLookup);
        }

        this.statusDialog.setCancelable(false);
        this.statusDialog.show(getChildFragmentManager(), "tag.sk.at.ps.sn.dg");
    }

    /**
     * Shows type dialog list with types.
     */
    private void showTypeDialog(List<ItemSummary> types) {

        // Same copy-and-filter step as the category list, using id, code, label and unit.
        final ArrayList<ItemSummary> itemLookup = new ArrayList<>();
        for (final ItemSummary item: types) {
            if (item != null) {
                itemLookup.add(new ItemSummary.ItemSummaryBuilder(item.getId())
                        .setCode(item.getCode())
                        .setLabel(item.getLabel())
                        .setUnit(item.getUnit())
                        .build());
            }
        }

        if (typeDialog == null) {
            this.typeDialog = TypeSelectionDialog.newInstance(itemLookup);
        }

        this.typeDialog.setCancelable(false);
        this.typeDialog.show(getChildFragmentManager(), "tag.sk.at.ty.sn.dg");
    }

    /**
     * Updates the view status.
     */
    private void updateViewState(StockAdjustment adjustment) {
        // Everything is reset to enabled and fully opaque first, so a lock applied for a previous
        // adjustment does not carry over to one that is still editable.
        inputLayout.setEnabled(true);
        remarkInput.setEnabled(true);
        remarkInput.setBackground(editBackground);
        adjustTypeButton.setEnabled(true);
        categoryButton.setEnabled(true);
        statusButton.setEnabled(true);
        typeButton.setEnabled(true);
        adjustTypeButton.setAlpha(1.0f);
        categoryButton.setAlpha(1.0f);
        statusButton.setAlpha(1.0f);
        typeButton.setAlpha(1.0f);
        // Wastage and ordinary adjustments read separate presenter flags. Each flag defaults to
        // true, so a missing flag leaves the section visible.
        if (getStockManager().isWastage()) {
            typeContainer.setVisibility(createPresenter().getFlag("Mobility_Show_WastageAdjustment_Type", true)
                    ? View.VISIBLE
                    : View.GONE);
            statusContainer.setVisibility(createPresenter().getFlag("Mobility_Show_WastageAdjustment_Progress", true)
                    ? View.VISIBLE
                    : View.GONE);
            categoryContainer.setVisibility(createPresenter().getFlag("Mobility_Show_WastageAdjustment_Category", true)
                    ? View.VISIBLE
                    : View.GONE);
        } else {
            typeContainer.setVisibility(createPresenter().getFlag("Mobility_Show_StockAdjustment_Type", true)
                    ? View.VISIBLE
                    : View.GONE);
            statusContainer.setVisibility(createPresenter().getFlag("Mobility_Show_StockAdjustment_Progress", true)
                    ? View.VISIBLE
                    : View.GONE);
            categoryContainer.setVisibility(createPresenter().getFlag("Mobility_Show_StockAdjustment_Category", true)
                    ? View.VISIBLE
                    : View.GONE);
        }
        // With a null adjustment the controls stay enabled and populateFields clears every field.
        if (adjustment != null) {
            // Status is compared case-insensitively, so "completed" locks the form just like
            // "COMPLETED". A non-null prefix locks it whatever the status is.
            if ("CONFIRMED".equalsIgnoreCase(adjustment.getStatus()) || "COMPLETED".equalsIgnoreCase(adjustment.getStatus())
                    || "CANCELLED".equalsIgnoreCase(adjustment.getStatus()) || adjustment.getPrefix() != null) {
                inputLayout.setEnabled(false);
                remarkInput.setEnabled(false);
                // The lock replaces the edit background with transparent; editBackground, saved in
                // onViewCreated, is what the unlock paths put back.
                remarkInput.setBackgroundResource(android.R.color.transparent);
                adjustTypeButton.setEnabled(false);
                categoryButton.setEnabled(false);
                statusButton.setEnabled(false);
                typeButton.setEnabled(false);
                adjustTypeButton.setAlpha(0.3f);
                categoryButton.setAlpha(0.3f);
                statusButton.setAlpha(0.3f);
                typeButton.setAlpha(0.3f);
            } else if ("SAVED".equalsIgnoreCase(adjustment.getStatus())) {
                inputLayout.setEnabled(true);
                remarkInput.setEnabled(true);
                remarkInput.setBackground(editBackground);
                adjustTypeButton.setEnabled(true);
                categoryButton.setEnabled(true);
                statusButton.setEnabled(true);
                typeButton.setEnabled(true);
                adjustTypeButton.setAlpha(1.0f);
                categoryButton.setAlpha(1.0f);
                statusButton.setAlpha(1.0f);
                typeButton.setAlpha(1.0f);
            }
        }
        // Fields are filled last, after visibility and enabled state are settled.
        populateFields(adjustment);
    }

    /**
     * Refreshes the view with the current adjustment.
     */
    @Override
    public void refreshDetails() {
        // Skipped when the content view is not on screen; the next onResume runs updateViewState
        // anyway.
        if (contentView.isShown()) {
            final StockAdjustment adjustment = getStockManager().getAdjustment();
            updateViewState(adjustment);
        }
    }

    /**
     * Shows error that occurred while doing an async call.
     */
    @Override
    public void showError(final String input, final Exception error, final ResultCallback successResolver, final boolean enableRetry) {

        // Only ValidationException produces a dialog; any other error, or an error arriving while
        // hidden, is ignored here.
        if (contentView.isShown()) {
            if (error instanceof ValidationException) {
                final String message = error.getMessage();
                // With a resolver, the positive button runs callback.onResult(input) with the
                // original input. enableRetry only decides whether a cancel button is added beside
                // it.
                if (successResolver != null) {
                    final ResultCallback callback = successResolver;
                    if (enableRetry) {
                        // The host type is checked through getContext, and the matching activity
                        // cast is then applied to requireActivity.
                        if (getContext() instanceof StockAdjustmentMainActivity) {
                            ((StockAdjustmentMainActivity) requireActivity()).showAlertDialog(
                                    false,
                                    null,
                                    message,
                                    getString(ResourceStrings.retry),
                                    (dialog, which) -> callback.onResult(input),
                                    getString(ResourceStrings.cancel),
                                    null,
                                    null,
                                    null);
                        } else {
                            ((StockAdjustmentActivity) requireActivity()).showAlertDialog(
                                    false,
                                    null,
                                    message,
                                    getString(ResourceStrings.retry),
                                    (dialog, which) -> callback.onResult(input),
                                    getString(ResourceStrings.cancel),
                                    null,
                                    null,
                                    null);
                        }
                    } else {
                        if (getContext() instanceof StockAdjustmentMainActivity) {
                            ((StockAdjustmentMainActivity) requireActivity()).showAlertDialog(
                                    false,
                                    null,
                                    message,
                                    getString(ResourceStrings.retry),
                                    (dialog, which) -> callback.onResult(input),
                                    null,
                                    null,
                                    null,
                                    null);
                        } else {
                            ((StockAdjustmentActivity) requireActivity()).showAlertDialog(
                                    false,
                                    null,
                                    message,
                                    getString(ResourceStrings.retry),
                                    (dialog, which) -> callback.onResult(input),
                                    null,
                                    null,
                                    null,
                                    null);
                        }
                    }
                } else {
                    // Without a resolver there is nothing to retry, so the dialog has only an OK
                    // button with no action.
                    if (getContext() instanceof StockAdjustmentMainActivity) {
                        ((StockAdjustmentMainActivity) requireActivity()).showAlertDialog(
                                false,
                                null,
                                message,
                                getString(ResourceStrings.ok),
                                null,
                                null,
                                null,
                                null,
                                null);
                    } else {
                        ((StockAdjustmentActivity) requireActivity()).showAlertDialog(
                                false,
                                null,
                                message,
                                getString(ResourceStrings.ok),
                                null,
                                null,
                                null,
                                null,
                                null);
                    }
                }
            }
        }
    }

    /**
     * Attaches StockAdjustmentGeneralInfoFragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails attachment with IllegalStateException. A listed host that is not a
        // StockAdjustmentHost only logs the ClassCastException and is not told to show the
        // fragment.
        if (context instanceof StockAdjustmentActivity || context instanceof StockAdjustmentMainActivity) {
            try {
                final StockAdjustmentHost host = (StockAdjustmentHost) context;
                host.showFragment(TAG, this);
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not StockAdjustmentActivity");
        }
    }

    /**
     * Called whenever a child's fragment callback method needs to be registered.
     */
    @Override
    public void onAttachFragment(final Fragment childFragment) {
        // Callbacks are set whenever a child dialog attaches, including one restored by the
        // fragment manager, so a reused or recreated dialog always reports back here.
        super.onAttachFragment(childFragment);
        if (childFragment instanceof CategorySelectionDialog) {
            ((CategorySelectionDialog) childFragment).setCallback(new CategorySelectionDialog.OnCategorySelectedListener() {
                @Override
                public void onSelected(ItemSummary description) {
                    if (getStockManager().getAdjustment() != null) {
                        // A category's unit is what gets displayed and stored as the adjustment
                        // reference; a null category or an empty unit clears the reference.
                        if (description != null && !TextUtils.isEmpty(description.getUnit())) {
                            descriptionText.setText(description.getUnit());
                            getStockManager().getAdjustment().setReference(description.getUnit());
                            if (getStockManager().isLocalEnabled()) {
                                final String query = descriptionText.getText().toString();
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                // The session stores the category in its session reference field,
                                // read back from the text view just set.
                                session.setSessionRef(query);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        } else {
                            getStockManager().getAdjustment().setReference(null);
                            if (getStockManager().isLocalEnabled()) {
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                session.setSessionRef(null);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        }
                    }
                }
            });
        } else if (childFragment instanceof ProgressSelectionDialog) {
            ((ProgressSelectionDialog) childFragment).setCallback(new ProgressSelectionDialog.OnProgressSelectedListener() {
                @Override
                public void onSelected(String status) {
                    if (getStockManager().getAdjustment() != null) {
                        // Only a null status clears the owner; an empty string is still stored.
                        if (status != null) {
                            statusText.setText(status);
                            getStockManager().getAdjustment().setOwner(status);
                            if (getStockManager().isLocalEnabled()) {
                                final String query = statusText.getText().toString();
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                // The chosen status is kept in the session's warehouse field.
                                session.setWarehouse(query);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        } else {
                            getStockManager().getAdjustment().setOwner(null);
                            if (getStockManager().isLocalEnabled()) {
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                session.setWarehouse(null);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        }
                    }
                }
            });
        } else if (childFragment instanceof TypeSelectionDialog) {
            ((TypeSelectionDialog) childFragment).setCallback(new TypeSelectionDialog.OnTypeSelectedListener() {
                @Override
                public void onSelected(ItemSummary type) {
                    if (getStockManager().getAdjustment() != null) {
                        // The type's unit becomes the adjustment reason and the session reason
                        // code.
                        if (type != null && !TextUtils.isEmpty(type.getUnit())) {
                            typeText.setText(type.getUnit());
                            getStockManager().getAdjustment().setReason(type.getUnit());
                            if (getStockManager().isLocalEnabled()) {
                                final String query = typeText.getText().toString();
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                session.setReasonCode(query);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        } else {
                            getStockManager().getAdjustment().setReason(null);
                            if (getStockManager().isLocalEnabled()) {
                                getStockManager().getLocalStore().getRealm().beginTransaction();
                                final StockAdjustmentSession session = getStockManager().getLocalStore().findSession(getStockManager().getAdjustment().getDocumentNumber());
                                session.setReasonCode(null);
                                getStockManager().getLocalStore().getRealm().insertOrUpdate(session);
                                getStockManager().getLocalStore().getRealm().commitTransaction();
                            }
                        }
                    }
                }
            });
        } else if (childFragment instanceof AdjustTypeSelectionDialog) {
            ((AdjustTypeSelectionDialog) childFragment).setCallback(new AdjustTypeSelectionDialog.OnTypeSelectedListener() {
                @Override
                public void onSelected(String type) {
                    if (getStockManager().getAdjustment() != null) {
                        // An empty or null choice falls back to a default label based on mode, for
                        // example "Wastage" in wastage mode. This choice goes only to the
                        // manager's type label and is not written to the session.
                        if (type != null && !TextUtils.isEmpty(type)) {
                            adjustTypeText.setText(type);
                            getStockManager().setTypeLabel(type);
                        } else {
                            final String wastage = (getStockManager().isWastage() ? "Wastage" : "Adjust Up");
                            adjustTypeText.setText(wastage);
                            getStockManager().setTypeLabel(wastage);
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides the progress indicator.
     */
    @Override
    public void onConfirm() {
        // Dismisses the host's progress indicator, and only while this fragment's content is on
        // screen.
        if (contentView.isShown()) {
            if (getContext() instanceof StockAdjustmentMainActivity) {
                ((StockAdjustmentMainActivity) requireActivity()).dismissProgress();
            } else {
                ((StockAdjustmentActivity) requireActivity()).dismissProgress();
            }
        }
    }

    /**
     * Shows progress with the given message.
     */
    @Override
    public void showMessage(String message) {
        // Shows the host's progress indicator with the given message, only while the content is
        // visible.
        if (contentView.isShown()) {
            if (getContext() instanceof StockAdjustmentMainActivity) {
                ((StockAdjustmentMainActivity) requireActivity()).showProgress(message);
            } else {
                ((StockAdjustmentActivity) requireActivity()).showProgress(message);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onViewCreated; the manager's local store is not touched.
        realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addTextChangedListener call in onResume, so the watcher is never registered
        // twice.
        remarkInput.removeTextChangedListener(remarkWatcher);
    }

    /**
     * Handles click event of sub general info view.
     */
    @Override
    public void onClick(View view) {
        // Debounces clicks. For example, with an accepted click at 5000 ms, a click at 5600 ms is
        // dropped, while one at 6100 ms is handled. Dropped clicks do not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Buttons are matched by view id; a click from any other view does nothing apart from
        // resetting the debounce time.
        if (IdRes.adjustTypeButton == view.getId()) {
            showAdjustTypeDialog(getStockManager().isWastage());
        } else if (IdRes.categoryButton == view.getId()) {
            openCategories();
        } else if (IdRes.statusButton == view.getId()) {
            openStatuses();
        } else if (IdRes.typeButton == view.getId()) {
            openTypes();
        }
    }

    /**
     * Opens type selection if the view is shown.
     */
    @Override
    public void showItems(List<ItemSummary> items) {
        // The passed list is ignored; openTypes reads the manager's list again and shows it, or
        // starts another load if it is still empty.
        if (contentView.isShown()) {
            openTypes();
        }
    }

    @Override
    public void showDetail(StockAdjustment details) {
        // The passed details are ignored; refreshDetails reads the manager's current adjustment.
        if (contentView.isShown()) {
            refreshDetails();
        }
    }

    @Override
    public void showSearchResults(List<ItemSummary> items) {
        // The result list is ignored; openCategories reads the manager's categories.
        if (contentView.isShown()) {
            openCategories();
        }
    }

    @Override
    public void showNames(List<String> names) {
        // The names are ignored; openStatuses reads the manager's names.
        if (contentView.isShown()) {
            openStatuses();
        }
    }

    /**
     * These listener callbacks have empty bodies; this fragment reacts only through the show*
     * methods above.
     */
    @Override
    public void onItemsLoaded(List<ItemSummary> items) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onCategoriesLoaded(List<ItemSummary> categories) {
    }

    @Override
    public void onDetailsLoaded(final StockAdjustment adjustment) {
    }

    @Override
    public void onRefreshed() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(LayoutId.stockAdjustmentGeneralInfo, container, false);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onItemRemoved(String itemId) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStatusesLoaded(List<String> names) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields are filled before the watcher is added, so filling them does not write to the
        // adjustment or the session.
        updateViewState(getStockManager().getAdjustment());
        remarkInput.addTextChangedListener(remarkWatcher);
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
     * but before any saved state has been restored in to the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // contentView is the view whose isShown check gates every callback that touches the UI.
        this.contentView = view.findViewById(IdRes.content);
        this.inputLayout = view.findViewById(IdRes.remarkLayout);
        this.remarkInput = view.findViewById(IdRes.remarkInput);
        this.referenceText = view.findViewById(IdRes.referenceText);
        this.typeContainer = view.findViewById(IdRes.typeContainer);
        this.typeText = view.findViewById(IdRes.typeText);
        this.typeButton = view.findViewById(IdRes.typeButton);
        this.adjustTypeText = view.findViewById(IdRes.adjustTypeText);
        this.adjustTypeButton = view.findViewById(IdRes.adjustTypeButton);
        this.statusContainer = view.findViewById(IdRes.statusContainer);
        this.statusText = view.findViewById(IdRes.statusText);
        this.statusButton = view.findViewById(IdRes.statusButton);
        this.categoryContainer = view.findViewById(IdRes.categoryContainer);
        this.descriptionText = view.findViewById(IdRes.descriptionText);
        this.categoryButton = view.findViewById(IdRes.categoryButton);
        // The original edit background is saved here so updateViewState can restore it after a
        // lock made it transparent.
        this.editBackground = remarkInput.getBackground();
        // All four buttons share onClick, which tells them apart by id.
        this.adjustTypeButton.setOnClickListener(this);
        this.categoryButton.setOnClickListener(this);
        this.statusButton.setOnClickListener(this);
        this.typeButton.setOnClickListener(this);
        // Most Realm work here goes through the manager's local store. The instance created below
        // is only closed in onDestroyView.
        adjustTypeText.setText(getStockManager().getTypeLabel());
        realm = StockAdjustmentRealm.createConfiguration(createPresenter());
    }

    /**
     * Starts an asynchronous category load through the manager; openCategories calls this only
     * when the cached list is empty.
     */
    private void fetchCategories() {
        getStockManager().loadCategories(new ResultCallback() {
            @Override
            public void onResult(String output) {
                fetchCategories();
            }
        });
    }

    /**
     * Starts a status-name load through the manager, used when openStatuses finds no cached names.
     */
    private void fetchStatuses() {
        getStockManager().loadNames(new ResultCallback() {
            @Override
            public void onResult(String output) {
                fetchStatuses();
            }
        });
    }

    /**
     * Starts a type load through the manager, used when openTypes finds no cached types.
     */
    private void fetchTypes() {
        getStockManager().loadTypes(new ResultCallback() {
            @Override
            public void onResult(String output) {
                fetchTypes();
            }
        });
    }
}
