package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import bi.ResourceStrings;

import app.error.ValidationException;

import app.domain.StockAdjustment;

import app.net.ErrorMessages;

import n1.p_2;
import n1.t_2;
import n1.u_2;

/**
 * Reports a failed request for one adjustment and offers a retry that resubmits the same reference
 * and adjustment.
 */
class ErrorHandlingCallback implements p_2.a_2 {
    final String reference;
    final StockAdjustment adjustment;
    final StockAdjustmentMainActivity activity;

    ErrorHandlingCallback(StockAdjustmentMainActivity activity , String reference, StockAdjustment adjustment) {
        this.activity = activity;
        this.reference = reference;
        this.adjustment = adjustment;
    }

    @Override
    public void a(u_2 apiError) {
        activity.hideLoading();
        String error = ErrorMessages.getMessage(apiError);
        // A t_2 error or an HTTP 409 response both count as a conflict and get the conflict
        // message instead of the mapped one.
        if (apiError instanceof t_2 || (apiError.n != null && apiError.n.a == 409)) {
            error = activity.getString(ResourceStrings.conflict_error_message);
            activity.onError(reference, new ValidationException(error), new RetryOnConflictListener(this), false);
        }
        activity.onError(reference, new ValidationException(error), new RetryListener(this), true);
    }
}
