/*
 * A vertical, horizontally centered panel with 16 dp padding that inflates an error text and a
 * retry button into itself. The retry button starts hidden and appears only once a click listener
 * is attached. setOnClickListener sends clicks to the button instead of the panel, and
 * hasOnClickListeners reports the button's state, so callers treat the button as the clickable
 * part.
 */
package com.obtevia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import g9.DimensionUtils;

import com.obtevia.xilnex.mobility.R;

public class ErrorRetryView extends LinearLayout {

  private TextView errorDescriptionView;
  private Button retryButton;

  public ErrorRetryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  @SuppressLint("SetTextI18n")
  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_error_retry, this, true);
    int paddingAll = DimensionUtils.dpToPx(getContext(), 16f);
    setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    errorDescriptionView = findViewById(R.id.errorDescription);
    retryButton = findViewById(R.id.retryButton);

    // The button stays hidden until a listener is set. In the layout editor it is shown with
    // sample text so the preview displays both parts.
    retryButton.setVisibility(GONE);

    if (isInEditMode()) {
      errorDescriptionView.setText("Error description");
      retryButton.setVisibility(VISIBLE);
    }
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Passing null removes the button's listener, and this check then hides the button again.
    retryButton.setOnClickListener(l);
    retryButton.setVisibility(retryButton.hasOnClickListeners() ? VISIBLE : GONE);
  }

  public void hide() {
    this.setVisibility(GONE);
  }

  public void show() {
    this.setVisibility(VISIBLE);
  }

  public TextView getErrorDescriptionView() {
    return errorDescriptionView;
  }

  public Button getRetryButton() {
    return retryButton;
  }

  @Override
  public boolean hasOnClickListeners() {
    return retryButton.hasOnClickListeners();
  }

  public void setErrorDescription(CharSequence description) {
    errorDescriptionView.setText(description);
  }

  public void setRetryText(CharSequence text) {
    retryButton.setText(text);
  }
}
