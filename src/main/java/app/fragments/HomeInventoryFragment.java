/*
 * Shows a set of inventory cards and opens the listing screen for whichever card is tapped, after
 * checking an access flag for that card on the session. onCreateView inflates the layout,
 * onViewCreated makes the fragment itself the click listener of all thirteen cards, and onClick
 * dispatches on the clicked view's id. When a flag check fails, onClick shows a warning with only
 * a dismiss button through showAlert and returns without launching anything. showAlert reuses one
 * MaterialAlertDialogBuilder across calls, so it resets every optional part before applying the
 * new arguments.
 */
package app.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.approval.presentation.view.activity.ApprovalListingActivity;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.CalnetorListingActivity;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderListingActivity;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnListingActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteListingActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentListingActivity;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestListActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeListingActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentListingActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteHistoryActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestHistoryActivity;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckHistoryActivity;

public class HomeInventoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built on the first showAlert call and reused for every later one, so each call must
     * overwrite or clear every part an earlier call may have set.
     */
    private MaterialAlertDialogBuilder alertDialog;

    /**
     * Creates a new instance of this fragment.
     */
    public static HomeInventoryFragment newInstance() {
        return new HomeInventoryFragment();
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_inventory, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each card is looked up by id and given this fragment as its listener, so every tap ends
        // up in onClick. A card id missing from the layout would make findViewById return null and
        // the setOnClickListener call below throw.
        CardView vPurchaseOrder = (CardView) view.findViewById(R.id.vPurchaseOrder);
        CardView vStockRequest = (CardView) view.findViewById(R.id.vStockRequest);
        CardView vTransferRequest = (CardView) view.findViewById(R.id.vTransferRequest);
        CardView vGoodReceiveNote = (CardView) view.findViewById(R.id.vGoodReceiveNote);
        CardView vTransferNote = (CardView) view.findViewById(R.id.vTransferNote);
        CardView vTransferItemCheck = (CardView) view.findViewById(R.id.vTransferItemCheck);
        CardView vPurchaseReturn = (CardView) view.findViewById(R.id.vPurchaseReturn);
        CardView vWastageAdjustment = (CardView) view.findViewById(R.id.vWastageAdjustment);
        CardView vStockAdjustment = (CardView) view.findViewById(R.id.vStockAdjustment);
        CardView vStockTakeSegment = (CardView) view.findViewById(R.id.vStockTakeSegment);
        CardView vStockTake = (CardView) view.findViewById(R.id.vStockTake);
        CardView vApprovalList = (CardView) view.findViewById(R.id.vApprovalList);
        CardView vMaterialProcess = (CardView) view.findViewById(R.id.vMaterialProcess);

        vPurchaseOrder.setOnClickListener(this);
        vStockRequest.setOnClickListener(this);
        vTransferRequest.setOnClickListener(this);
        vGoodReceiveNote.setOnClickListener(this);
        vTransferNote.setOnClickListener(this);
        vTransferItemCheck.setOnClickListener(this);
        vPurchaseReturn.setOnClickListener(this);
        vWastageAdjustment.setOnClickListener(this);
        vStockAdjustment.setOnClickListener(this);
        vStockTakeSegment.setOnClickListener(this);
        vStockTake.setOnClickListener(this);
        vApprovalList.setOnClickListener(this);
        vMaterialProcess.setOnClickListener(this);
    }



    /**
     * Checks ids in a fixed if-else chain. Each branch first asks the session for a named access
     * flag, passing true as the second argument; on false it shows the permission warning and
     * returns before launching. An id that matches no card does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.vPurchaseOrder) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityPurchaseOrder", true)) {
                // All arguments after the dismiss text are null, so showAlert clears the negative
                // and neutral buttons. The positive button gets no listener, which leaves it only
                // closing the dialog.
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            // Each launch goes through a static helper on the target activity, called with the
            // tapped view's context.
            PurchaseOrderListingActivity.start(view.getContext());
        } else if (view.getId()==R.id.vStockRequest) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityStockRequest", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            StockRequestListActivity.launch(view.getContext());
        } else if (view.getId()==R.id.vTransferRequest) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityTransferRequest", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            TransferRequestHistoryActivity.launch(view.getContext());
        } else if (view.getId()==R.id.vGoodReceiveNote) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityGoodsReceiveNote", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            ReceivedNoteListingActivity.start(view.getContext());
        } else if (view.getId()==R.id.vTransferNote) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityTransferNote", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            TransferNoteHistoryActivity.start(view.getContext());
        } else if (view.getId()==R.id.vTransferItemCheck) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityTransferItemCheck", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            TransferItemCheckHistoryActivity.start(view.getContext());
        } else if (view.getId()==R.id.vPurchaseReturn) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityPurchaseReturn", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            PurchaseReturnListingActivity.start(view.getContext());
        } else if (view.getId()==R.id.vWastageAdjustment) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityWastageAdjustment", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            // Wastage and stock adjustment open the same listing activity; true here and false in
            // the next branch tell the two apart.
            StockAdjustmentListingActivity.startListing(view.getContext(), true);
        } else if (view.getId()==R.id.vStockAdjustment) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityStockAdjustment", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            StockAdjustmentListingActivity.startListing(view.getContext(), false);
        } else if (view.getId()==R.id.vStockTakeSegment) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityStockTakeSegment", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            // Stock take segment and stock take open two different listing activities, each behind
            // its own flag.
            StockTakeSegmentListingActivity.start(view.getContext());
        } else if (view.getId()==R.id.vStockTake) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityStockTake", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            StockTakeListingActivity.start(view.getContext());
        } else if (view.getId()==R.id.vApprovalList) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityApprovalList", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            ApprovalListingActivity.launch(view.getContext());
        } else if (view.getId()==R.id.vMaterialProcess) {
            if (!getSession().getAccessFlag("AllowToAccessMobilityMaterialProcess", true)) {
                showAlert(true, null, getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction), getString(R.string.general_dismiss), null, null, null, null, null);
                return;
            }
            // The material process card opens CalnetorListingActivity.
            CalnetorListingActivity.start(view.getContext());
        }
    }


    /**
     * Shows a dialog from the shared builder. requireActivity throws if the fragment is not
     * attached when the builder is first created.
     */
    public void showAlert(boolean cancelable, String title, String msg, String positiveButtonText, DialogInterface.OnClickListener positiveClickListener, String negativeButtonText, DialogInterface.OnClickListener negativeClickListener, String neutralButtonText, DialogInterface.OnClickListener neutralClickListener) {
        if (this.alertDialog == null) {
            this.alertDialog = new MaterialAlertDialogBuilder(requireActivity());
        }

        // The title is reset to null before the check (TextUtils.isEmpty treats null and an empty
        // string alike), so a call with a null or empty title shows no title even if the last
        // alert had one.
        this.alertDialog.setTitle(null);
        if(!TextUtils.isEmpty(title)) {
            this.alertDialog.setTitle(title);
        }
        // The message, the cancelable flag and the positive button are overwritten on every call,
        // so they need no reset.
        this.alertDialog.setCancelable(cancelable);
        this.alertDialog.setMessage(msg);
        this.alertDialog.setPositiveButton(positiveButtonText, positiveClickListener);
        // Clearing with null text and a null listener removes any button left from an earlier
        // call. For example, an alert with a Cancel button followed by a warning with a null
        // negativeButtonText shows no Cancel.
        this.alertDialog.setNegativeButton(null, null);
        if(!TextUtils.isEmpty(negativeButtonText)) {
            this.alertDialog.setNegativeButton(negativeButtonText, negativeClickListener);
        }
        this.alertDialog.setNeutralButton(null, null);
        if(!TextUtils.isEmpty(neutralButtonText)) {
            this.alertDialog.setNeutralButton(neutralButtonText, neutralClickListener);
        }

        // show builds and displays a new dialog each time, while the builder keeps its settings
        // for the next call.
        this.alertDialog.show();
    }


}
