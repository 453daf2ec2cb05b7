/*
 * Shows a dialog of checkable chips, one per category string and one per type string, and hands
 * the checked labels to a listener when Apply is pressed. newInstance stores the two lists in the
 * fragment arguments, and onCreate reads them back into fields. onCreateDialog inflates the
 * layout, finds the two chip groups and calls buildChips to fill them. Each chip's check listener
 * adds or removes its label in selectedCategories or selectedTypes, and the positive button passes
 * those two lists to the ChipListener given through setListener. That listener must be set before
 * Apply is pressed, because the click handler calls it directly.
 */
package app.item;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.OtherIds;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ChipDialog extends DialogFragment {

    /**
     * These empty lists are replaced in onCreate, which can leave null if an argument is missing, and
     * buildChips then fails.
     */
    private ArrayList<String> categories = new ArrayList<>();
    private ArrayList<String> types = new ArrayList<>();
    /**
     * Labels of the checked category chips, in the order they were checked. If categories holds
     * the same label twice, there are two chips with equal text, and unchecking either one removes
     * only the first matching entry, because List.remove(Object) drops the first occurrence.
     */
    private List<String> selectedCategories = new ArrayList<>();
    private List<String> selectedTypes = new ArrayList<>();
    /**
     * Set through setListener rather than the arguments, so it is not restored when the fragment
     * is recreated.
     */
    private ChipListener listener;
    private com.google.android.material.chip.ChipGroup categoryChips;
    private com.google.android.material.chip.ChipGroup typeChips;

    /**
     * Stores both lists under fixed argument keys that onCreate reads back. Arguments survive
     * fragment recreation, so the lists return after a configuration change.
     */
    public static ChipDialog newInstance(ArrayList<String> categories, ArrayList<String> types) {
        ChipDialog fragment = new ChipDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("args.mx.x", categories);
        args.putStringArrayList("args.mx.y", types);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view to the
        // dialog itself.
        View inflatedView = LayoutInflater.from(requireContext()).inflate(LayoutResources.dialogChips, null, false);
        categoryChips = inflatedView.findViewById(ViewIds.categoryChips);
        typeChips = inflatedView.findViewById(ViewIds.typeChips);
        // onCreateDialog runs again whenever the dialog is rebuilt, but the selection lists are fields and are
        // not reset, so earlier picks can remain.
        buildChips(categories, types);

        return new AlertDialog.Builder(requireContext())
                .setView(inflatedView)
                .setPositiveButton(getString(LayoutIds.apply), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //  Callback
                        listener.onChipsSelected(selectedCategories, selectedTypes);
                    }
                }) // Apply
                .setNegativeButton(getString(LayoutIds.cancel), null)
                .create();
    }

    /**
     * Creates one Chip per string, in list order, styled from OtherIds.chipStyle through
     * ChipDrawable.createFromAttributes, and appends it to the matching group. It runs only after
     * onCreateDialog has assigned categoryChips and typeChips. For example, categories [A, B] and
     * types [X] add two chips to categoryChips and one to typeChips; calling it a second time adds
     * another full set.
     */
    public void buildChips(List<String> categories, List<String> types) {
        for (String item : categories) {
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(requireContext());
            com.google.android.material.chip.ChipDrawable chipDrawable = com.google.android.material.chip.ChipDrawable.createFromAttributes(requireContext(), null, 0, OtherIds.chipStyle);
            chip.setChipDrawable(chipDrawable);
            chip.setText(item);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The label is read back from the chip view, so the stored value is exactly
                    // the text set on the chip above.
                    if(isChecked) {
                        selectedCategories.add(buttonView.getText().toString());
                    } else {
                        selectedCategories.remove(buttonView.getText().toString());
                    }
                }
            });
            categoryChips.addView(chip);
        }
        // Mirrors the category loop, but records picks in selectedTypes and adds the chips to
        // typeChips.
        for (String item : types) {
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(requireContext());
            com.google.android.material.chip.ChipDrawable chipDrawable = com.google.android.material.chip.ChipDrawable.createFromAttributes(requireContext(), null, 0, OtherIds.chipStyle);
            chip.setChipDrawable(chipDrawable);
            chip.setText(item);
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        selectedTypes.add(buttonView.getText().toString());
                    } else {
                        selectedTypes.remove(buttonView.getText().toString());
                    }
                }
            });
            typeChips.addView(chip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made without newInstance has no arguments, so it stops here instead of
        // reaching the list reads below.
        if(getArguments() == null) {
            throw new IllegalStateException();
        }
        categories = getArguments().getStringArrayList("args.mx.x");
        types = getArguments().getStringArrayList("args.mx.y");
    }

    /**
     * Receives the checked category and type labels; either list is empty when nothing in that
     * group was checked.
     */
    public interface ChipListener {
        void onChipsSelected(List<String> categories, List<String> types);
    }

}
