/*
 * Declares a Realm library module whose schema is limited to the Approval and ApprovalDetail
 * classes.
 */
package com.obtevia.xilnex.module.approval.internal;

import io.realm.annotations.RealmModule;

import model.Approval;
import model.ApprovalDetail;

@RealmModule(library = true, classes = {Approval.class, ApprovalDetail.class})
public class RealmApprovalModule {
}
