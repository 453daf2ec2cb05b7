package com.obtevia.xilnex.module.materialprocess.internal;

import app.calnetor.Calnetor;
import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;

import io.realm.annotations.RealmModule;

/**
 * Library module limiting the calnetor (material process) realms to their own model classes: the
 * locally kept calnetor documents and their prepack and normal lines.
 */
@RealmModule(classes =
        {Calnetor.class,
                PrepackItem.class,
                NormalItem.class
        }, library = true)
public class RealmCalnetorModule {

}
