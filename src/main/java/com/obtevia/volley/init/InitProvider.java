/*
 * Hands the application context to AppInitializer.init when the provider is created. Every data
 * operation does nothing and returns 0 or null.
 */
package com.obtevia.volley.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.net.AppInitializer;

import java.util.Objects;

public class InitProvider extends ContentProvider {

  @Override
  public int delete(Uri uri, String s, String[] strings) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentValues) {
    return null;
  }

  @Override
  public boolean onCreate() {
    Context context = getContext();
    // getContext returns null when the provider is not attached, so this throws a
    // NullPointerException rather than passing null to AppInitializer.
    Objects.requireNonNull(context);
    AppInitializer.init(context);
    return false;
  }

  @Override
  public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
    return 0;
  }
}
