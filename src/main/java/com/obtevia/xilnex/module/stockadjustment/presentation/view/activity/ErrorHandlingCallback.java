/*
 * Turns a failed API call for a stock adjustment into an error that the activity shows. It hides
 * the loading indicator, then hands the activity a ValidationException and a retry listener. Both
 * listeners hold this callback and resend confirmAdjustment with the same reference and
 * adjustment. Conflicts get RetryOnConflictListener with false as the last argument; every other
 * error gets RetryListener with true.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import bi.ResourceStrings;

import app.error.ValidationException;

import app.domain.StockAdjustment;

import app.net.ErrorMessages;

import app.net.ApiCall;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class ErrorHandlingCallback implements ApiCall.ErrorCallback {
    /**
     * The reference and adjustment are kept only so that a retry can resend the same confirmation.
     */
    final String reference;
    final StockAdjustment adjustment;
    final StockAdjustmentMainActivity activity;

    ErrorHandlingCallback(StockAdjustmentMainActivity activity , String reference, StockAdjustment adjustment) {
        this.activity = activity;
        this.reference = reference;
        this.adjustment = adjustment;
    }

    @Override
    public void onError(VolleyError apiError) {
        activity.hideLoading();
        String error = ErrorMessages.getErrorMessage(apiError);
        // A timeout or an HTTP 409 response both count as a conflict and get the conflict
        // message instead of the mapped one.
        if (apiError instanceof TimeoutError || (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409)) {
            error = activity.getString(ResourceStrings.conflict_error_message);
            activity.onError(reference, new ValidationException(error), new RetryOnConflictListener(this), false);
            // Returning here keeps a conflict from also reaching the general error call below.
            return;
        }
        activity.onError(reference, new ValidationException(error), new RetryListener(this), true);
    }
}
