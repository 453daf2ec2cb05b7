/*
 * Bottom sheet that holds two child fragments, a header view and a detail view, in one container
 * and switches between them with tabs. onCreateView reuses the children found by tag in the child
 * fragment manager, or adds both and hides the detail one. onTabSelected shows one child and hides
 * the other according to the tab position. Save calls save on both children and closes the sheet,
 * and onResume hides the save button for some version values of the SalesOrder held by the
 * activity's session.
 */
package app.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import app.stocktake2.StockTakeDetailFragment;
import app.stocktake2.StockTakeHeaderFragment;
import app.inventory2.StockTakeHolder;

public class StockTakeSheet extends BottomSheetDialogFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    private StockTakeHeaderFragment stockTakeFragment;
    private StockTakeDetailFragment ioFragment;
    private MaterialButton saveButton;

    private void updateButtonVisibility(SalesOrder salesOrder) {
        // The save button is hidden for order states 3 to 6
        if (6 == salesOrder.getVersion()|| 5 == salesOrder.getVersion() || 4 == salesOrder.getVersion()
                || 3 == salesOrder.getVersion()){
            saveButton.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.sheetStockTake, container, false);
        final MaterialButton cancelButton = view.findViewById(ViewIds.cancelButton);
        saveButton = view.findViewById(ViewIds.confirmButton);
        final FrameLayout container2 = view.findViewById(ViewIds.container);
        final TabLayout tabLayout = view.findViewById(ViewIds.tabLayout);

        // Looking the children up by tag picks up the ones the fragment manager restored after
        // recreation, so they are not added a second time. New ones are created only when either
        // tag is missing.
        stockTakeFragment = (StockTakeHeaderFragment) getChildFragmentManager().findFragmentByTag("tg.sk.te.ft");
        ioFragment = (StockTakeDetailFragment) getChildFragmentManager().findFragmentByTag("tg.gl.io.ft");
        if (stockTakeFragment == null || ioFragment == null) {
            stockTakeFragment = new StockTakeHeaderFragment();
            ioFragment = new StockTakeDetailFragment();
            getChildFragmentManager().beginTransaction()
                    .add(ViewIds.container, stockTakeFragment, "tg.sk.te.ft")
                    .commit();
            getChildFragmentManager().beginTransaction()
                    .add(ViewIds.container, ioFragment, "tg.gl.io.ft")
                    .commit();
            // Both children sit in the same container, so the detail one is hidden at the start.
            // This leaves the header visible, which matches tab 0.
            getChildFragmentManager().beginTransaction()
                    .hide(ioFragment)
                    .commit();
        }

        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(this);
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the header; every other position shows the detail fragment.
        if (tab.getPosition() == 0) {
            getChildFragmentManager().beginTransaction().show(stockTakeFragment).commit();
            getChildFragmentManager().beginTransaction().hide(ioFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().hide(stockTakeFragment).commit();
            getChildFragmentManager().beginTransaction().show(ioFragment).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.confirmButton) {
            // Both children save before the sheet closes, the detail fragment first and then the
            // header.
            ioFragment.save();
            stockTakeFragment.save();
            dismiss();
        } else if (view.getId() == ViewIds.cancelButton) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. The method can only hide the button, never show it again.
        updateButtonVisibility(getSession().getRealm());
    }

    /**
     * Casts the host activity, so the sheet works only inside StockTakeActivity.
     */
    private StockTakeHolder getSession() {
        return ((StockTakeActivity) requireActivity()).getStockTakeSession();
    }
}
