/*
 * A text view that shows the latest note and keeps a bounded history of TimedNote entries, 30 by
 * default, dropping the oldest first. The superclass click listener is installed once during
 * construction. It runs any listener stored through setOnClickListener and then, while
 * openDialogOnClick is true (its starting value), opens an EventListDialog that lists the history
 * newest first. Opening the dialog requires a FragmentActivity context. A drawable tinted with the
 * text color is attached at the end of the text, both at creation and through applyDrawable.
 */
package com.obtevia.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import ui.eventdialog.EventDialogStyleIds;
import ui.eventdialog.EventListDialog;
import ui.eventdialog.StringIds;

import app.parcel.TimedNote;

public class EventLogView extends MaterialTextView {

  private final ArrayList<TimedNote> history = new ArrayList<>();
  private DialogInterface.OnDismissListener dismissListener;
  private View.OnClickListener clickListener;
  private String emptyMessage;
  private int historySize = 30;
  private boolean openDialogOnClick = true;

  public EventLogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  private void initialize() {
    // emptyMessage is still null during construction, so this always loads the default from the
    // string resource. Callers can replace it later with setEmptyMessage.
    if (TextUtils.isEmpty(emptyMessage)) {
      setEmptyMessage(getResources().getString(StringIds.eventLogEmpty));
    }
    androidx.core.graphics.drawable.DrawableCompat.setTint(
        androidx.core.content.ContextCompat.getDrawable(getContext(), EventDialogStyleIds.styleValue),
        getCurrentTextColor());
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, EventDialogStyleIds.styleValue, 0);

    // The internal listener is set on the superclass here because the overridden
    // setOnClickListener only stores the caller's listener. The caller's listener runs first, then
    // the dialog opens.
    super.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (clickListener != null) clickListener.onClick(view);
          if (openDialogOnClick) {
            showHistoryDialog();
          }
        }
      });
  }

  /**
   * A null event shows the empty message and leaves the history untouched. With add false, the
   * note is shown but not recorded. When the history is full (30 entries by default), index 0, the
   * oldest entry, is removed before the new one is appended.
   */
  public void appendEvent(TimedNote event, boolean add) {
    if (event == null) {
      setText(emptyMessage);
    } else {
      if (add) {
        if (history.size() >= historySize) history.remove(0);
        history.add(event);
      }
      setText(event.getNote());
    }
  }

  public void showHistoryDialog() {
    ArrayList<TimedNote> events = new ArrayList<>();
    // Copies the history in reverse so the dialog lists the newest note first. The stored order,
    // oldest first, is left unchanged.
    for (int i = history.size(); i > 0; i--) {
      events.add(history.get(i - 1));
    }
    EventListDialog dialog = EventListDialog.newInstance(events);
    if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
    // The context is cast to FragmentActivity to reach its fragment manager. A context of any
    // other type throws ClassCastException here.
    dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
  }

  public void applyDrawable() {
    androidx.core.graphics.drawable.DrawableCompat.setTint(
        androidx.core.content.ContextCompat.getDrawable(getContext(), EventDialogStyleIds.styleValue),
        getCurrentTextColor());
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, EventDialogStyleIds.styleValue, 0);
  }

  public void setHistorySize(int historySize) {
    if (historySize == this.historySize) return;
    // Zero or negative sizes fall back to 30. Shrinking trims from the front: with 40 entries and
    // a new size of 25, the oldest 15 are removed.
    if (historySize <= 0) historySize = 30;
    if (history.size() > historySize) {
      int remaining = history.size() - historySize;
      for (int i = 0; i < remaining; i++) {
        history.remove(0);
      }
    }
    this.historySize = historySize;
  }

  public String getEmptyMessage() {
    return emptyMessage;
  }

  public void setEmptyMessage(String emptyMessage) {
    this.emptyMessage = emptyMessage;
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    // Only stores the listener, so the internal listener stays in place and still opens the
    // history dialog after this one runs.
    this.clickListener = listener;
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /** Same as appendEvent. */
  public void addEntry(TimedNote event, boolean add) {
    appendEvent(event, add);
  }

  /** Shows the newest recorded note again, or the empty message when nothing is recorded. */
  public void showLatest() {
    if (history.isEmpty()) {
      setText(emptyMessage);
    } else {
      setText(history.get(history.size() - 1).getNote());
    }
  }
}
