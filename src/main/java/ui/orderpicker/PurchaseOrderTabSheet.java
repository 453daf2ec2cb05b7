/*
 * A bottom sheet for a purchase order with three tabs: a form, an info tab and a price editor. All
 * three are child fragments stacked in one container, and selecting a tab only shows one and hides
 * the other two. Picking a supplier in the form copies its number and remark into the info tab.
 * The action button saves all three tabs, calls the callback and closes the sheet. On each resume
 * the button is hidden according to the order's state and the user's access. The host activity
 * must be a PurchaseOrderActivity, and setCallback must be called before the action button is
 * used.
 */
package ui.orderpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.cart.CartService;
import app.picker.PriceEditFragment;
import app.picker.PurchaseOrderFormFragment;
import app.picker.PurchaseOrderInfoFragment;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import purchaseorder.Contact;
import purchaseorder.PurchaseOrder;

import app.resources3.IdResIds;
import app.resources3.LayoutIds;

public class PurchaseOrderTabSheet extends BottomSheetDialogFragment
        implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    private MaterialButton actionButton;
    private PurchaseOrderInfoFragment linesTab;
    private PurchaseOrderSheetCallback callback;
    private PurchaseOrderFormFragment detailsTab;
    private PriceEditFragment summaryTab;

    /**
     * Hides the action button for states 2 to 5, and for state 1 unless the user has
     * "AllowToModifySavedPurchaseOrder". For example, state 1 with that access keeps the button.
     * The button is never made visible again here.
     */
    private void updateEditVisibility(PurchaseOrder purchaseOrder) {
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        if (2 == purchaseOrder.getState() || 3 == purchaseOrder.getState()
                || 4 == purchaseOrder.getState() || 5 == purchaseOrder.getState()
                || ((1 == purchaseOrder.getState()) && !profile.hasAccess("AllowToModifySavedPurchaseOrder"))) {
            actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Wires supplier selection when the form tab attaches; linesTab is assigned before the add
        // transactions commit, so it exists when the callback fires.
        if (childFragment instanceof PurchaseOrderFormFragment) {
            ((PurchaseOrderFormFragment) childFragment).setSupplierSelectListener(new PurchaseOrderFormFragment.SupplierSelectListener() {
                @Override
                public void onSelected(Contact supplier) {
                    linesTab.setNumberAndRemark(supplier.getNumber(), supplier.getRemark());
                }
            });
        }

        super.onAttachFragment(childFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(LayoutIds.sheet_layout, container, false /* attachToRoot */);

        MaterialButton closeButton = rootView.findViewById(IdResIds.close_sheet);
        actionButton = rootView.findViewById(IdResIds.action_button);

        FrameLayout detailsView = rootView.findViewById(IdResIds.content_view);
        TabLayout tabLayout = rootView.findViewById(IdResIds.tab_layout);

        detailsTab = new PurchaseOrderFormFragment();
        linesTab = new PurchaseOrderInfoFragment();
        summaryTab = new PriceEditFragment();

        // All three tabs go into the same container, and the last two are then hidden, so the form
        // shows first and each tab keeps its state while hidden. The add transactions are queued
        // before the hide transactions.
        getChildFragmentManager().beginTransaction().add(IdResIds.content_view, detailsTab, null).commit();
        getChildFragmentManager().beginTransaction().add(IdResIds.content_view, linesTab, null).commit();
        getChildFragmentManager().beginTransaction().add(IdResIds.content_view, summaryTab, null).commit();
        getChildFragmentManager().beginTransaction().hide(linesTab).commit();
        getChildFragmentManager().beginTransaction().hide(summaryTab).commit();

        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        tabLayout.addOnTabSelectedListener(this);

        return rootView;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows the form, 1 the info tab, and any other position the price tab.
        if (tab.getPosition() == 0) {
            getChildFragmentManager().beginTransaction().show(detailsTab).commit();
            getChildFragmentManager().beginTransaction().hide(linesTab).commit();
            getChildFragmentManager().beginTransaction().hide(summaryTab).commit();
        } else if (tab.getPosition() == 1) {
            getChildFragmentManager().beginTransaction().hide(detailsTab).commit();
            getChildFragmentManager().beginTransaction().show(linesTab).commit();
            getChildFragmentManager().beginTransaction().hide(summaryTab).commit();
        } else {
            getChildFragmentManager().beginTransaction().hide(detailsTab).commit();
            getChildFragmentManager().beginTransaction().hide(linesTab).commit();
            getChildFragmentManager().beginTransaction().show(summaryTab).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResIds.action_button) {
            // Saves the form, the details and the prices in that order before notifying the
            // callback and closing.
            detailsTab.savePurchaseOrder();
            linesTab.savePurchaseOrderDetails();
            summaryTab.savePrices();
            callback.onAction();
            dismiss();
        } else if (v.getId() == IdResIds.close_sheet) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, using the order held by the host activity's manager.
        updateEditVisibility(getPurchaseOrder().getSession());
    }

    public void setCallback(PurchaseOrderSheetCallback callback) {
        this.callback = callback;
    }

    private CartService getPurchaseOrder() {
        // The cast throws if the sheet is hosted by any other activity.
        return ((PurchaseOrderActivity) requireActivity()).getOrderManager();
    }

    /**
     * Notified after the action button has saved all three tabs, just before the sheet is
     * dismissed.
     */
    public interface PurchaseOrderSheetCallback {
        public void onAction();
    }
}
