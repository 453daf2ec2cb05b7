/*
 * Shows a dialog with two groups of filter chips, one chip per label in two string lists passed in
 * through the fragment arguments, and reports which labels are checked in each group when the user
 * confirms. newInstance puts the lists in a Bundle, onCreate reads them back into the option
 * fields, and onCreateDialog inflates the layout, finds both ChipGroups and calls addChips. Each
 * chip's checked-change listener adds or removes its label in one of the two selection lists, and
 * the positive button passes both lists to the listener set through setListener, which must be set
 * before confirm is pressed.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import feed.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.StringIds;
import app.feed.api.StringResourceIds;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public class ChipFilterDialog extends DialogFragment {
    private ArrayList<String> firstOptions = new ArrayList<>();
    private ArrayList<String> secondOptions = new ArrayList<>();
    private ChipGroup firstGroup;
    private ChipGroup secondGroup;
    /**
     * Labels currently checked in the first group, in the order they were checked; unchecking
     * removes the first equal label, so two chips with the same text share entries.
     */
    private List<String> selectedFirst;
    private List<String> selectedSecond;
    private OnConfirmListener listener;



    public static ChipFilterDialog newInstance(final ArrayList<String> firstOptions, final ArrayList<String> secondOptions) {
        final ChipFilterDialog dialog = new ChipFilterDialog();

        final Bundle args = new Bundle();

        // These keys must match the ones onCreate reads; a mismatch leaves the option lists null.
        args.putStringArrayList("args.mx.x", firstOptions);
        args.putStringArrayList("args.mx.y", secondOptions);

        dialog.setArguments(args);

        return dialog;
    }

    public ChipFilterDialog() {
        selectedFirst = new ArrayList();
        selectedSecond = new ArrayList();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View view = LayoutInflater.from(requireContext()).inflate(LayoutIds.chipFilterDialog,null, false);

        firstGroup = view.findViewById(ResourceIds.firstChipGroup);

        secondGroup = view.findViewById(ResourceIds.secondChipGroup);

        // Must run after both findViewById calls, because addChips adds chips straight into
        // firstGroup and secondGroup.
        addChips(firstOptions, secondOptions);

        return new AlertDialog.Builder(requireContext()) // builder
                .setView(view) // view
                .setPositiveButton(getString(StringIds.confirmLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands over the live selection lists rather than copies, so later chip
                        // changes would show through them.
                        listener.onConfirm(selectedFirst, selectedSecond);
                    }
                })
                .setNegativeButton(getString(StringIds.cancelLabel), null)
                .create();
    }

    /**
     * Builds one styled chip per label and appends it to the matching group, so it requires both
     * groups to be assigned and calling it twice duplicates every chip; a null list throws on
     * iteration.
     */
    public void addChips(List<String> first, List<String> second) {

        for(String label : first) {
            Chip chip = new Chip(requireContext());
            // With no attribute set and a zero default attribute, the chip's look comes only from
            // the filterChipStyle resource.
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, StringResourceIds.filterChipStyle));
            chip.setText(label);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        // Reads the label back from the chip's text, so the stored value is
                        // exactly what the chip shows.
                        selectedFirst.add(buttonView.getText().toString());
                    }
                    else {
                        selectedFirst.remove(buttonView.getText().toString());
                    }
                }
            });
            //add to view
            firstGroup.addView(chip);


        }

        for(String label : second) {
            Chip chip = new Chip(requireContext());
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, StringResourceIds.filterChipStyle));
            chip.setText(label);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        selectedSecond.add(buttonView.getText().toString());
                    }
                    else {
                        selectedSecond.remove(buttonView.getText().toString());
                    }
                }
            });

            //add to view
            secondGroup.addView(chip);


        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creating the dialog without newInstance leaves no arguments, and this fails fast instead
        // of a later null access.
        if (getArguments() == null) {
            throw new IllegalStateException();
        }

        // Replaces the empty default lists; a missing key yields null here, which addChips cannot
        // iterate.
        firstOptions = getArguments().getStringArrayList("args.mx.x");
        secondOptions = getArguments().getStringArrayList("args.mx.y");

    }

    public void setListener(OnConfirmListener listner) {
        this.listener = listner;
    }

    public interface OnConfirmListener {
        void onConfirm(List<String> first, List<String> second);
    }
}
