/*
 * Shows the most recent event as a colored line of text with an icon at its end. It keeps a
 * bounded history of events that a tap shows in a dialog, newest first. Adding an entry appends it
 * to the history, drops the oldest once historySize is reached, and repaints the view by type.
 * POSITIVE, NEGATIVE and NEUTRAL use theme colors read at construction, while CUSTOM uses the
 * colors passed in. Clicks go through an internal listener that runs the caller's listener and
 * then, if enabled, opens the history dialog.
 */
package com.obtevia.design.widget.eventlog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Date;

import app.eventlog.ui.EventLogDialogFragment;
import app.resourceIds.DrawableIds;
import app.resourceIds.Styleable;

public class EventLogView extends MaterialTextView {

    /**
     * Oldest entry first; showHistoryDialog reverses the order for display.
     */
    private ArrayList<EventLogEntry> entries = new ArrayList<>();
    /**
     * Maximum number of kept entries; 30 is also used when setHistorySize receives zero or less.
     */
    private int historySize = 30;
    /**
     * The caller's listener is stored here rather than installed, since the view's own listener is
     * set once in initClickListener.
     */
    private View.OnClickListener clickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private String emptyMessage;
    private boolean showDialogOnClick = true;
    private EventLogEntry pendingEntry = null;
    /**
     * Theme colors per type, read once in initFromAttributes; unset attributes give 0.
     */
    int positiveBackground;
    int positiveText;
    int negativeBackground;
    int negativeText;
    int neutralBackground;
    int neutralText;

    public EventLogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With historySize 30 and 30 stored entries, the first entry is removed before the new one is
     * appended, so the list stays at 30.
     */
    private void insertEntry(ButtonType type, int backgroundColor, int textColor, String title,
                     String message, View.OnClickListener itemClickListener, View.OnLongClickListener longClickListener) {
        EventLogEntry entry = new EventLogEntry(type, new Date(), backgroundColor, textColor, title, message, itemClickListener, longClickListener);
        if (this.entries.size() >= historySize) {
            entries.remove(0);
        }
        entries.add(entry);
        applyEntry(type, backgroundColor, textColor, title, message);
    }

    public EventLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr);
        initClickListener();
    }

    private void initFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleable.eventLogView, defStyle, 0);
        this.positiveBackground = array.getInt(Styleable.positiveBackground, 0);
        this.positiveText = array.getInt(Styleable.positiveText, 0);
        this.negativeBackground = array.getInt(Styleable.negativeBackground, 0);
        this.negativeText = array.getInt(Styleable.negativeText, 0);
        this.neutralBackground = array.getInt(Styleable.neutralBackground, 0);
        this.neutralText = array.getInt(Styleable.neutralText, 0);
    }

    private void initClickListener() {
        // super is called directly because the overridden setOnClickListener below only records
        // the caller's listener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                if (showDialogOnClick) {
                    showHistoryDialog();
                }
            }
        });

        tintIcon();
    }

    /**
     * Builds a temporary entry and paints background, text color and message from it. Any type
     * other than the three themed ones uses the passed colors, and the end icon is reapplied
     * afterwards.
     */
    private void applyEntry(ButtonType type, int backgroundColor, int textColor, String title, String message) {
        EventLogEntry log = new EventLogEntry(type, new Date(), backgroundColor, textColor, title, message, null, null);
        //Now apply to the current view
        int textColorValue, backgroundViewColor;
        if (ButtonType.POSITIVE == log.getType()) {
            textColorValue = positiveText;
            backgroundViewColor = positiveBackground;
        } else if (ButtonType.NEGATIVE == log.getType()) {
            textColorValue = negativeText;
            backgroundViewColor = negativeBackground;
        } else if (ButtonType.NEUTRAL == log.getType()) {
            textColorValue = neutralText;
            backgroundViewColor = neutralBackground;
        } else {
            textColorValue = log.getTextColor();
            backgroundViewColor = log.getBackgroundColor();
        }

        setBackgroundColor(backgroundViewColor);
        setTextColor(textColorValue);
        setText(log.getMessage());
        tintIcon();
    }

    private void tintIcon() {
        Drawable icon = ContextCompat.getDrawable(getContext(),
                DrawableIds.eventLogIcon);
        DrawableCompat.setTint(icon, getCurrentTextColor());

        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.eventLogIcon, 0);
    }

    public void addCustomEntry(int backgroundColor, int textColor, String title, String message, View.OnClickListener itemClickListener, View.OnLongClickListener longClickListener) {
        insertEntry(ButtonType.CUSTOM, backgroundColor, textColor, title, message, itemClickListener, longClickListener);
    }

    public void addEntry(ButtonType type, String title, String message, View.OnClickListener itemClickListener, View.OnLongClickListener longClickListener) {
        // Themed types take their colors from the theme, so 0 is passed for both.
        insertEntry(type, 0, 0, title, message, itemClickListener, longClickListener);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public void setShowDialogOnClick(boolean showDialogOnClick) {
        this.showDialogOnClick = showDialogOnClick;
    }

    /**
     * Equal sizes return early. Shrinking trims from the front: with 30 entries and a new size of
     * 10, the 20 oldest are removed.
     */
    public void setHistorySize(int historySize) {
        if (historySize == this.historySize) {
            return;
        }
        if (historySize <= 0) {
            historySize = 30;
        }
        if (entries.size() > historySize) {
            int count = entries.size() - historySize;
            for (int i = 0; i < count; i++) {
                entries.remove(0);
            }
        }
        this.historySize = historySize;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Stores an entry without adding it to the history or repainting the view.
     */
    public void setPendingEntry(ButtonType type, int backgroundColor, int textColor, String title, String message) {
        this.pendingEntry = new EventLogEntry(type, new Date(), backgroundColor, textColor, title, message, null, null);
    }

    public void setPendingMessage(ButtonType type, String title, String message) {
        setPendingEntry(type, 0, 0, title, message);
    }

    public void setEmptyMessage(final String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public String getEmptyMessage() {
        return this.emptyMessage;
    }

    /**
     * Copies the history in reverse so the dialog lists the newest entry first, and later
     * additions do not change the dialog's list. The view's context must be a FragmentActivity, or
     * the cast throws ClassCastException.
     */
    public void showHistoryDialog() {
        final ArrayList<EventLogEntry> entriesCopy = new ArrayList<>();
        for (int i = this.entries.size(); i > 0; i--) {
            entriesCopy.add(this.entries.get(i - 1));
        }
        final EventLogDialogFragment dialog = EventLogDialogFragment.newInstance(entriesCopy);
        if (null != this.onDismissListener) {
            dialog.setOnDismissListener(this.onDismissListener);
        }
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                null);
    }

    /**
     * CUSTOM and any type other than the three themed ones make both this view and the adapter use
     * an entry's own colors.
     */
    public enum ButtonType {
        //Positive action
        POSITIVE,
        //Negative action
        NEGATIVE,
        //Neutral action
        NEUTRAL,
        //Custom action.
        CUSTOM
    }
}
