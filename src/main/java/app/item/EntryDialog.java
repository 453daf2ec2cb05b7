/*
 * Collects a category, a type and a date in an alert dialog and returns their text through
 * EntryListener. Only the fields whose enable flags were passed to newInstance are shown. The
 * flags and the two suggestion lists travel in the fragment arguments and are read in onCreate.
 * onCreateDialog inflates the form, hides the disabled fields and wires the text, click and
 * selection listeners, and the dropdown adapters are built the first time a field is tapped.
 * onStart replaces the positive button's handler with one that marks each empty enabled field with
 * an error, and calls onConfirm and dismisses only when no error remains; afterTextChanged and
 * onItemSelected clear an error once its field has text.
 */
package app.item;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import java.util.ArrayList;

public class EntryDialog extends DialogFragment implements View.OnClickListener,
        TextWatcher, AdapterView.OnItemSelectedListener {

    /**
     * Suggestions for the category dropdown. It can be null when the argument is missing;
     * setupCategoryAdapter then replaces it with an empty list.
     */
    private ArrayList<String> categories;
    private ArrayList<String> types;
    private EntryListener listener;
    private TextInputLayout categoryLayout;
    private AppCompatAutoCompleteTextView categoryInput;
    private TextInputLayout typeLayout;
    private AppCompatAutoCompleteTextView typeInput;
    private TextInputEditText dateInput;
    private TextInputLayout dateLayout;
    /**
     * Each flag is false unless the matching argument was set to true, and it controls both
     * visibility and validation of its field.
     */
    private boolean isCategoryEnabled;
    private boolean isTypeEnabled;
    private boolean isDateEnabled;

    public static EntryDialog newInstance(boolean isCategoryEnabled, boolean isTypeEnabled,
                                         boolean isDateEnabled,
                                         ArrayList<String> categories,
                                         ArrayList<String> types) {
        EntryDialog fragment = new EntryDialog();
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate, or the flags fall back to false and the
        // field is hidden.
        args.putBoolean("ea.is.cy.cy", isCategoryEnabled);
        args.putBoolean("ea.is.te.cy", isTypeEnabled);
        args.putBoolean("ea.is.rn.cy", isDateEnabled);
        args.putStringArrayList("ea.cy.lt", categories);
        args.putStringArrayList("ea.te.lt", types);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(EntryListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //  Return AlertDialog
        View inflatedView = LayoutInflater.from(requireContext()).inflate(LayoutResources.dialogEntry, null, false);
        categoryLayout = inflatedView.findViewById(ViewIds.categoryLayout);
        categoryInput = inflatedView.findViewById(ViewIds.categoryInput);
        typeLayout = inflatedView.findViewById(ViewIds.typeLayout);
        typeInput = inflatedView.findViewById(ViewIds.typeInput);
        dateLayout = inflatedView.findViewById(ViewIds.dateLayout);
        dateInput = inflatedView.findViewById(ViewIds.entryDateInput);

        // GONE removes the field from the layout. The onStart checks also skip disabled fields, so
        // an empty hidden field cannot keep the dialog open.
        if (!isCategoryEnabled) {
            categoryLayout.setVisibility(View.GONE);
        }
        if (!isTypeEnabled) {
            typeLayout.setVisibility(View.GONE);
        }
        if (!isDateEnabled) {
            dateLayout.setVisibility(View.GONE);
        }

        // One watcher serves all three inputs; afterTextChanged rechecks every field, whichever
        // one changed.
        dateInput.addTextChangedListener(this);
        categoryInput.addTextChangedListener(this);
        typeInput.addTextChangedListener(this);
        categoryInput.setOnClickListener(this);
        categoryInput.setOnItemSelectedListener(this);
        // The end icon only opens the dropdown. The adapter is created in onClick on the first tap
        // of the field itself.
        categoryLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryInput.showDropDown();
            }
        });
        typeInput.setOnClickListener(this);
        typeInput.setOnItemSelectedListener(this);
        typeLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeInput.showDropDown();
            }
        });

        // The positive button gets a null listener here; its real handler is set in onStart so that a
        // failed check keeps the dialog open.
        return new AlertDialog.Builder(requireContext())
                .setView(inflatedView)
                .setPositiveButton(getString(LayoutIds.confirm), null)
                .setNegativeButton(getString(LayoutIds.cancel), new DialogInterface.OnClickListener() {
                    // AlertDialog dismisses itself after a button click, so Cancel closes the
                    // dialog and also tells the listener.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //  Callback
                        listener.onCancel();
                    }
                })
                .create();
    }

    /**
     * When the list is empty, one placeholder entry is added to the list itself so the dropdown
     * has something to show. Picking that entry fills the field with its text, which the check in
     * onStart treats as a non-empty value.
     */
    private void setupCategoryAdapter() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (categories.size() == 0) {
            categories.add("(Category is not setup)");
        }
        // Each row uses LayoutResources.dropdownItem, and the adapter shows the same list instance
        // that was passed in.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), LayoutResources.dropdownItem, categories);
        categoryInput.setAdapter(adapter);
    }

    /**
     * Same steps as setupCategoryAdapter, with its own placeholder text, feeding typeInput.
     */
    private void setupTypeAdapter() {
        if (types == null) {
            types = new ArrayList<>();
        }
        if (types.size() == 0) {
            types.add("Type is not setup");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), LayoutResources.dropdownItem, types);
        typeInput.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() == null) {
            throw new IllegalStateException();
        }
        // The false default means a missing key hides that field and skips its check.
        isCategoryEnabled = getArguments().getBoolean("ea.is.cy.cy", false);
        isTypeEnabled = getArguments().getBoolean("ea.is.te.cy", false);
        isDateEnabled = getArguments().getBoolean("ea.is.rn.cy", false);
        categories = getArguments().getStringArrayList("ea.cy.lt");
        types = getArguments().getStringArrayList("ea.te.lt");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only clears errors and never sets them; a cleared error comes back only when confirm is
     * pressed again. The date and category errors are cleared on their TextInputLayout and the
     * type error on the input view itself, which is where onStart puts each one.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //  Clear the error in date, category and type inputs
        if (dateInput.getText() != null
                && !TextUtils.isEmpty(dateInput.getText().toString())) {
            dateLayout.setError(null);
        }
        if (categoryInput.getText() != null
                && !TextUtils.isEmpty(categoryInput.getText().toString())) {
            categoryLayout.setError(null);
        }
        if (typeInput.getText() != null
                && !TextUtils.isEmpty(typeInput.getText().toString())) {
            typeInput.setError(null);
        }
    }

    /**
     * Choosing a dropdown entry may not fire the text watcher, so the category and type errors are
     * also cleared here once their fields have text.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //  Do not show the error from selected from drop down
        if (categoryInput.getText() != null
                && !TextUtils.isEmpty(categoryInput.getText().toString())) {
            categoryLayout.setError(null);
        }
        if (typeInput.getText() != null
                && !TextUtils.isEmpty(typeInput.getText().toString())) {
            typeInput.setError(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The null-adapter check means each adapter is built once; later taps reuse it and just open
     * the list.
     */
    @Override
    public void onClick(View v) {
        //  Drop down
        if (v.getId() == ViewIds.categoryInput) {
            if (categoryInput.getAdapter() == null) {
                setupCategoryAdapter();
            }
            categoryInput.showDropDown();
        } else if (v.getId() == ViewIds.typeInput) {
            if (typeInput.getAdapter() == null) {
                setupTypeAdapter();
            }
            typeInput.showDropDown();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because onCreateDialog returns an AlertDialog. getButton gives the
        // positive button, and replacing its listener removes the automatic dismiss.
        final AlertDialog dialog = (AlertDialog) requireDialog();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        //  Prevent auto dismiss the dialog onClick confirm
        //  You need to change the listener of positive button after dialog.show()
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  Validation
                if (isCategoryEnabled
                        && (categoryInput.getText() == null
                        || TextUtils.isEmpty(categoryInput.getText().toString()))) {
                    categoryLayout.setError(getString(LayoutIds.categoryError));
                }
                if (isTypeEnabled
                        && (typeInput.getText() == null
                        || TextUtils.isEmpty(typeInput.getText().toString()))) {
                    typeInput.setError(getString(LayoutIds.typeError));
                }
                if (isDateEnabled
                        && (dateInput.getText() == null
                        || TextUtils.isEmpty(dateInput.getText().toString()))) {
                    dateInput.setError(getString(LayoutIds.dateError));
                }

                // The decision reads the errors back from the views, so an error that was not
                // cleared by new text also blocks confirm. Example: category enabled and empty,
                // type and date filled. categoryLayout gets an error, this test fails, and the
                // dialog stays open.
                if (categoryLayout.getError() == null
                        && typeInput.getError() == null
                        && dateInput.getError() == null) {
                    //  Callback
                    listener.onConfirm(
                            categoryInput.getText() == null ? null : categoryInput.getText().toString(),
                            typeInput.getText() == null ? null : typeInput.getText().toString(),
                            dateInput.getText() != null ? dateInput.getText().toString() : null);
                    //  Dismiss the dialog
                    dismiss();
                }
            }
        });
    }

    public interface EntryListener {
        void onCancel();
        void onConfirm(String category, String type, String date);
    }

}
