/*
 * An integer quantity picker with increase and decrease images around a label; the view is the
 * click handler for all three. Every change goes through setQuantity, which clamps to the minimum
 * and maximum, reports hitting either bound, stores the value, reports the direction of change to
 * the single QuantityChangeListener and then redraws the label. When clickEditable is on, tapping
 * the label opens a dialog with a numeric field, and the confirmed text is also passed to
 * setQuantity.
 */
package com.obtevia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import g9.DimensionUtils;

import java.util.Locale;

import ui.eventdialog.LayoutIds;
import ui.eventdialog.StringIds;
import ui.eventdialog.ViewIds;

/**
 * A simple quantity selector/editor widget restricting the quantity within the minimum
 * and maximum amount.
 */
public class QuantitySelectorView extends LinearLayout
    implements View.OnClickListener {

  private TextView quantityLabelView;
  private ImageView increaseView;
  private ImageView decreaseView;
  private TextView quantitySelectorLabel;
  /**
   * Starts at 0, so the setQuantity(1) call in initView passes the equality check and draws the
   * label.
   */
  private int quantity;
  private int minimumQuantity = 1;
  private int maximumQuantity = Integer.MAX_VALUE;
  private QuantityChangeListener listener;
  private boolean clickEditable = false;

  /**
   * The values passed to onQuantityChanged for an increase or a decrease. They are public fields,
   * so callers can read or replace them.
   */
  public int increaseCode = 1;
  public int decreaseCode = -1;

  public QuantitySelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * Initializes the UI for this view.
   */
  private void initView() {
    LayoutInflater.from(getContext()).inflate(LayoutIds.quantitySelectorView, this, true);

    setOrientation(VERTICAL);

    quantitySelectorLabel = findViewById(ViewIds.quantitySelectorLabel);

    increaseView = findViewById(ViewIds.increaseView);
    decreaseView = findViewById(ViewIds.decreaseView);

    quantityLabelView = findViewById(ViewIds.quantityLabelView);

    quantityLabelView.setOnClickListener(this);
    increaseView.setOnClickListener(this);
    decreaseView.setOnClickListener(this);

    setQuantity(minimumQuantity);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onClick(View v) {

    int vId = v.getId();
    // Steps by one. At exactly the bound the call is skipped, so pressing decrease at the minimum
    // does nothing and fires no callback.
    if (vId == decreaseView.getId()) {
      if (quantity != getMinimumQuantity()) {
        setQuantity(quantity - 1);
      }
    }

    else if (vId == increaseView.getId()) {
      if (quantity != getMaximumQuantity()) {
        setQuantity(quantity + 1);
      }
    }
    else if (clickEditable && vId == quantityLabelView.getId()) {
      final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

      final EditText input = new EditText(dialog.getContext());
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
      input.setText(String.format("%s", getQuantity()));
      input.setSingleLine();
      input.setSelectAllOnFocus(true);

      dialog.setTitle("Quantity");

      // The range line appears only after a maximum other than Integer.MAX_VALUE has been set.
      if (getMaximumQuantity() != Integer.MAX_VALUE) {
        dialog.setMessage(
            String.format(
                "(Min: %s \u16eb Max: %s)", getMinimumQuantity(), getMaximumQuantity()));
      }

      dialog.setView(
          input,
          DimensionUtils.dpToPx(getContext(), 20f),
          0,
          DimensionUtils.dpToPx(getContext(), 16f),
          0);

      dialog.setButton(
          DialogInterface.BUTTON_POSITIVE,
          getContext().getString(StringIds.quantityDialogConfirm),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Empty input, or digits beyond the int range, fail to parse and fall back to the
              // maximum. An empty field with the default maximum therefore sets Integer.MAX_VALUE.
              int newQuantity = getMaximumQuantity();
              try {
                newQuantity = Integer.parseInt(input.getText().toString());
              } catch (NumberFormatException ignored) {
              }

              setQuantity(newQuantity);
            }
          });

      // With a null listener the cancel button just dismisses the dialog.
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(StringIds.quantityDialogCancel), (DialogInterface.OnClickListener) null);

      // Resizes the window when the keyboard opens so the input field stays in view.
      if (dialog.getWindow() != null) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      }

      dialog.show();
    }
  }

  /**
   * Passing the current value returns early with no callbacks. Otherwise an out-of-range value is
   * clamped after its bound callback fires. With a maximum of 10 and a current value of 10,
   * setQuantity(15) calls onMaximumReached, stores 10 and still calls onQuantityChanged with
   * decreaseCode, because the comparison below is strict.
   */
  public void setQuantity(int quantity) {
    if (this.quantity == quantity) {
      return;
    }

    if (quantity > maximumQuantity) {
      if (listener != null) {
        listener.onMaximumReached(this);
      }
      quantity = maximumQuantity;
    }

    else if (quantity < minimumQuantity) {
      if (listener != null) {
        listener.onMinimumReached(this);
      }
      quantity = minimumQuantity;
    }
     int previousQuantity = this.quantity;

    this.quantity = quantity;

    if (listener != null) {
      listener.onQuantityChanged(this, previousQuantity < quantity ? increaseCode : decreaseCode);
    }

    // Updates the text with the new value
    quantityLabelView.setText(String.format(Locale.US, "%,d", getQuantity()));
  }

  public void setQuantitySelectorLabelText(String label) {
    if (TextUtils.isEmpty(label)) {
      quantitySelectorLabel.setVisibility(View.GONE);
    } else {
      quantitySelectorLabel.setVisibility(View.VISIBLE);
      quantitySelectorLabel.setText(label);
    }
  }

  public ImageView getDecreaseView() {
    return decreaseView;
  }

  public ImageView getIncreaseView() {
    return increaseView;
  }

  public QuantityChangeListener getListener() {
    return listener;
  }

  public int getMaximumQuantity() {
    return maximumQuantity;
  }

  public int getMinimumQuantity() {
    return minimumQuantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public TextView getQuantityLabelView() {
    return quantityLabelView;
  }

  public TextView getQuantitySelectorLabel() {
    return quantitySelectorLabel;
  }

  public String getQuantitySelectorLabelText() {
    return quantitySelectorLabel.getText().toString();
  }

  public void setClickEditable(boolean clickEditable) {
    this.clickEditable = clickEditable;
  }

  public void setListener(QuantityChangeListener listener) {
    this.listener = listener;
  }

  /**
   * The current quantity is not re-clamped; the new bound applies on the next setQuantity call.
   * The same holds for setMinimumQuantity.
   */
  public void setMaximumQuantity(int maximumQuantity) {
    this.maximumQuantity = maximumQuantity;
  }

  public void setMinimumQuantity(int minimumQuantity) {
    this.minimumQuantity = minimumQuantity;
  }

  /**
   * onMaximumReached and onMinimumReached fire before the value is clamped. The changes argument
   * receives increaseCode or decreaseCode.
   */
  public interface QuantityChangeListener {

    void onMaximumReached(QuantitySelectorView v);

    void onMinimumReached(QuantitySelectorView v);

    void onQuantityChanged(QuantitySelectorView v, int changes);
  }
}
