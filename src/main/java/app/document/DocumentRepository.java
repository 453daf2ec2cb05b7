package app.document;

import app.feed.api.CostedItem;
import app.calnetor.Calnetor;
import app.result.Result;

import callback.ActionCallback;

/**
 * Keeps one current calnetor document and syncs it with the server; the callback methods report
 * results to the caller.
 */
public interface DocumentRepository {

    void loadDocument(String uid);
    Calnetor getDocument();
    Result addChildItems(CostedItem item);
    Result deleteDocument(String uid);
    void refreshDocument(long calnetorId, ActionCallback callback);
    void saveDraft(String code, Calnetor calnetor, ActionCallback callback);
    void closeDocument(String code, Calnetor calnetor, ActionCallback callback);
    void confirmDocument(String code, Calnetor calnetor, ActionCallback callback);
    void dispose();
}
