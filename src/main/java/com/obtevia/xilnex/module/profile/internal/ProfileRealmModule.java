package com.obtevia.xilnex.module.profile.internal;

import io.realm.annotations.RealmModule;

import app.model8.ProfileLocation;

/**
 * Library module of the profile realm (app.profile.provider.ProfileRealmProvider); every realm
 * class stored in that realm has to be listed here.
 */
@RealmModule(classes = {ProfileLocation.class, entity.Document.class, entity.ProfileItem.class}, library = true)
public class ProfileRealmModule {
}
