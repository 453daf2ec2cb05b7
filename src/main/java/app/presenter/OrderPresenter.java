/*
 * Drives loading, approving and rejecting one approval record for a view. loadItem fetches the
 * record through the API client, maps it to a cached Approval kept in current, and pushes it to
 * the view. approve and reject then act on current's approval ID and replace current with the
 * server's reply. Each request first shows a loading message, and failures go to
 * view.startTransfer together with the caller's listener.
 */
package app.presenter;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetailList;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;

import app.api.ApprovalApi;
import app.mapping2.OrderCacheMapper;

import app.net.Analytics;
import app.net.ErrorMessages;

import strings.StringRes;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;

import controller.MessageListener;
import controller.SyncController;

import app.AppContext;

import model.Approval;
import model.ApprovalRepository;

public class OrderPresenter {

    private ApprovalApi apiClient;
    private SyncController view;

    private ApprovalRepository sessionManager;
    /**
     * The record being worked on. approve and reject read its ID and cache key, so it must be set
     * first (by a successful loadItem or by setCurrent), or they throw NullPointerException.
     */
    private Approval current;

    public OrderPresenter(ApprovalRepository sessionManager, ApprovalApi apiClient, SyncController view) {
        this.sessionManager = sessionManager;
        this.apiClient = apiClient;
        this.view = view;
    }

    private void fetchDetail(long orderId, final MessageListener didLoadCallback) {


        view.resumeWith(AppContext.get().getString(StringRes.loading));
        Analytics.getInstance().track(this + "tg.gt.ae");

        apiClient.fetchById(orderId, new ApiCall.SuccessCallback2<ApprovalRequest>() {
            @Override
            public void onSuccess(ApprovalRequest order) {
                // A null body counts as not found: the view gets the notFound text, the listener
                // and true, and current stays unchanged.
                if (order == null) {
                    view.startTransfer(null, AppContext.get().getString(StringRes.notFound), didLoadCallback, true);
                    return;
                }

                // The mapped object is stored as current before the view receives it, so
                // getCurrent already returns it while the view updates.
                OrderCacheMapper mapper = new OrderCacheMapper();
                Approval cacheItem = mapper.toCache(order);
                setCurrent(cacheItem);
                view.attachItem(cacheItem);
                view.insertEntry(cacheItem);
                view.clear();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.startTransfer(null, ErrorMessages.fromError(error), didLoadCallback, true);

            }
        }, "tg.gt.ae", true);

    }

    public void approve(final String remark, ApprovalDetailList detailList, final MessageListener didApproveCallback) {

        view.resumeWith(AppContext.get().getString(StringRes.loading));
        Analytics.getInstance().track("tg.ae.al");

        apiClient.approve(remark, current.getApprovalId(), detailList, new ApiCall.SuccessCallback2<ApprovalRequest>() {
            @Override
            public void onSuccess(ApprovalRequest order) {
                // Removes the old record's cache entry before setCurrent replaces current;
                // swapping these steps would remove the new record's key instead.
                sessionManager.remove(current.getCacheKey());
                OrderCacheMapper mapper = new OrderCacheMapper();
                Approval cacheItem = mapper.toCache(order);
                setCurrent(cacheItem);

                view.attachItem(current);
                view.insertEntry(current);
                view.postMessage(AppContext.get().getString(StringRes.approved));

                view.endSession();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // A LocalError or an HTTP 409 response counts as a conflict: the view gets the
                // typed remark, the conflict text and false. Any other error passes null, the
                // ErrorMessages text and true.
                if((error instanceof LocalError) || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    view.startTransfer( remark, AppContext.get().getString(StringRes.conflict), didApproveCallback, false);
                } else {
                    view.startTransfer(null, ErrorMessages.fromError(error), didApproveCallback, true);
                }

            }
        }, "tg.ae.al", true);
    }

    public void close() {
        // Reports the same three strings that the fetch, approve and reject requests pass as tags,
        // then empties the repository.
        Analytics.getInstance().track("tg.ae.al");
        Analytics.getInstance().track("tg.gt.ae");
        Analytics.getInstance().track("tg.rt.al");
        sessionManager.clear();
    }

    public void reject(final String remark, ApprovalDetailList detailList, final MessageListener didRejectCallback) {


        view.resumeWith(AppContext.get().getString(StringRes.loading));
        Analytics.getInstance().track("tg.rt.al");

        // Mirrors approve step for step; only the API call, the tag and the rejected message
        // differ.
        apiClient.reject(remark, current.getApprovalId(), detailList, new ApiCall.SuccessCallback2<ApprovalRequest>() {
            @Override
            public void onSuccess(ApprovalRequest order) {
                sessionManager.remove(current.getCacheKey());
                OrderCacheMapper mapper = new OrderCacheMapper();
                Approval cacheItem = mapper.toCache(order);
                setCurrent(cacheItem);


                view.attachItem(current);
                view.insertEntry(current);
                view.postMessage(AppContext.get().getString(StringRes.rejected));
                view.endSession();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                if((error instanceof LocalError) || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    view.startTransfer( remark, AppContext.get().getString(StringRes.conflict), didRejectCallback, false);
                } else {
                    view.startTransfer(null, ErrorMessages.fromError(error), didRejectCallback, true);
                }

            }
        }, "tg.rt.al", true);
    }

    public void loadItem(long orderId, MessageListener callback) {
        fetchDetail(orderId, callback);
    }

    public Approval getCurrent() {
        return current;
    }

    public void setCurrent(Approval current) {
        this.current = current;
    }

}
