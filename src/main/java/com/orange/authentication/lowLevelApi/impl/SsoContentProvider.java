/*
 * Exposes a SQLite store from SsoDatabaseHelper as an Android content provider over the
 * Identities, SsoParameters, FingerPrints and Version tables. attachInfo builds the URIs and the
 * UriMatcher from the provider's authority and keeps them in static fields of SsoProviderUris2.
 * Every operation dispatches on the matcher codes. delete, insert, query and update refuse callers
 * whose signing certificate differs from this app's. Identities and FingerPrints values pass
 * through KeyStoreCipher, encrypted on insert and update and decrypted on query. SsoParameters and
 * Version values are stored as given.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Binder;

public class SsoContentProvider extends ContentProvider {

    private SsoDatabaseHelper dbHelper;

    /**
     * To grant access to local Content Provider API, only applications with the same certificate have access
     * @throws SecurityException access deny if not the same certificate
     */
    private void checkCallerSignature() {
        // Compares the signatures of this app's uid and the calling uid. A call from this app's
        // own process carries its own uid and so always matches.
        if (getContext().getPackageManager().checkSignatures(getContext().getApplicationInfo().uid, Binder.getCallingUid()) != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Access deny, NOT granted to Sso Content Provider.");
        }
    }
    /**
     * Attach info to the content provider
     * @param context context
     * @param info provider info
     */
    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);

        // The framework calls attachInfo before onCreate, so the matcher is ready before any
        // request. Because the fields are static, all code in the process reading SsoProviderUris2
        // sees this authority.
        SsoProviderUris2.authority = info.authority;

        SsoProviderUris2.baseUri = Uri.parse("content://" + SsoProviderUris2.authority);
        SsoProviderUris2.parameterUri = Uri.parse("content://" + SsoProviderUris2.authority + "/ssoparameter");
        SsoProviderUris2.fingerprintUri = Uri.parse("content://" + SsoProviderUris2.authority + "/fingerprint");
        SsoProviderUris2.versionUri = Uri.parse("content://" + SsoProviderUris2.authority + "/version");
        SsoProviderUris2.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, null, 1);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "#", 2);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "ssoparameter",
                3);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "ssoparameter/#",
                4);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "fingerprint",
                5);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "fingerprint/#",
                6);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "version",
                7);
        SsoProviderUris2.uriMatcher.addURI(SsoProviderUris2.authority, "device",
                8);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id;
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        checkCallerSignature();
        StringBuilder whereClause = null;

        // Item URIs delete by the id in the last path segment and ignore the caller's selection;
        // for example, .../ssoparameter/12 deletes where h=12. Version and device URIs reach the
        // IllegalArgumentException.
        if (SsoProviderUris2.uriMatcher.match(uri) == 2) {
            id = ContentUris.parseId(uri);
            whereClause = new StringBuilder("a=").append(id);
            return db.delete("Identities", whereClause.toString(), null);

        } else if (SsoProviderUris2.uriMatcher.match(uri) == 1) {
            return db.delete("Identities", selection, selectionArgs);

        } else if (SsoProviderUris2.uriMatcher.match(uri) == 4) {
            id = ContentUris.parseId(uri);
            whereClause = new StringBuilder("h=").append(id);
            return db.delete("SsoParameters", whereClause.toString(), null);

        } else if (SsoProviderUris2.uriMatcher.match(uri) == 3) {
            return db
                    .delete("SsoParameters", selection, selectionArgs);
        } else {
            if (SsoProviderUris2.uriMatcher.match(uri) == 6) {
                id = ContentUris.parseId(uri);
                whereClause = new StringBuilder("k=").append(id);
                return db.delete("FingerPrints", whereClause.toString(), null);

            } else if (SsoProviderUris2.uriMatcher.match(uri) == 5) {
                return db
                        .delete("FingerPrints", selection, selectionArgs);
            } else {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        // Version and device codes return null, as unknown URIs do.
        switch (SsoProviderUris2.uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/sso_identities";
            case 2:
                return "vnd.android.cursor.item/sso_identities";
            case 4:
                return "vnd.android.cursor.item/sso_parameters";
            case 3:
                return "vnd.android.cursor.dir/sso_parameters";
            case 6:
                return "vnd.android.cursor.item/sso_fingerprints";
            case 5:
                return "vnd.android.cursor.dir/sso_fingerprints";
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        checkCallerSignature();
        // This runs after the signature check, so a foreign caller gets SecurityException first.
        if (initialValues == null) {
            throw new IllegalArgumentException(
                    "Could not insert empty values.");
        }

        if (SsoProviderUris2.uriMatcher.match(uri) == 1) {
            // The transaction is marked successful only when insert returns a positive row id.
            // Otherwise the SQLException passes through finally, and endTransaction rolls the
            // insert back.
            db.beginTransaction();
            try {
                long rowId = db.insert("Identities", null, KeyStoreCipher.encryptValues(getContext(), initialValues));
                if (rowId > 0) {
                    // Built on baseUri, so the returned URI matches code 2 and works directly with
                    // update or delete.
                    Uri mUri = ContentUris.withAppendedId(SsoProviderUris2.baseUri, rowId);
                    db.setTransactionSuccessful();
                    return mUri;
                }
                throw new SQLException("Failed to insert row into " + uri);
            } finally {
                db.endTransaction();
            }
        } else if (SsoProviderUris2.uriMatcher.match(uri) == 3) {
            // No transaction and no encryption: parameter rows are written as given.
            long rowId = db.insert("SsoParameters", null, initialValues);
            if (rowId > 0) {
                Uri nUri = ContentUris.withAppendedId(SsoProviderUris2.parameterUri, rowId);
                return nUri;
            }
            throw new SQLException("Failed to insert row into " + uri);
        } else {
            // Only the three list URIs accept inserts; item, version and device URIs throw.
            if (SsoProviderUris2.uriMatcher.match(uri) == 5) {
                db.beginTransaction();
                try {
                    long rowId = db.insert("FingerPrints", null, KeyStoreCipher.encryptValues(getContext(), initialValues));
                    if (rowId > 0) {
                        Uri fUri = ContentUris.withAppendedId(SsoProviderUris2.fingerprintUri, rowId);
                        db.setTransactionSuccessful();
                        return fUri;
                    }
                    throw new SQLException("Failed to insert row into " + uri);
                } finally {
                    db.endTransaction();
                }
            } else {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
        }
    }

    @Override
    public boolean onCreate() {
        // Only creates the helper; SQLiteOpenHelper opens the database lazily on the first
        // getReadableDatabase or getWritableDatabase call.
        this.dbHelper = new SsoDatabaseHelper(getContext());
        return true;
    }

    @ Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c;
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        checkCallerSignature();

        // Only the list codes and the two version codes can be queried. Item URIs such as code 2
        // throw IllegalArgumentException.
        if (SsoProviderUris2.uriMatcher.match(uri) == 1) {
            qb.setTables("Identities");
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            // An empty result skips decryption and is returned as queried.
            if (c != null && c.getCount() > 0) {
                c = KeyStoreCipher.decryptCursor(getContext(), c);
            }
        } else if (SsoProviderUris2.uriMatcher.match(uri) == 3) {
            qb.setTables("SsoParameters");
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        } else if (SsoProviderUris2.uriMatcher.match(uri) == 5) {
            qb.setTables("FingerPrints");
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            if (c != null && c.getCount() > 0) {
                c = KeyStoreCipher.decryptCursor(getContext(), c);
            }
        } else if (SsoProviderUris2.uriMatcher.match(uri) == 7) {
            // Both version codes read the Version table and ignore the caller's projection,
            // selection and sort order: code 7 returns column n, code 8 column o.
            qb.setTables("Version");
            c = qb.query(db, new String[]{"n"}, null, null, null, null, null);
        } else if (SsoProviderUris2.uriMatcher.match(uri) == 8) {
            qb.setTables("Version");
            c = qb.query(db, new String[]{"o"}, null, null, null, null, null);
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Ties the cursor to the request URI so change notifications on it reach the cursor's
        // observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @ Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The id is parsed before the signature check. The device URI has no numeric last
        // segment, so no id is parsed for it.
        long id = SsoProviderUris2.uriMatcher.match(uri) == 8 ? -1 : ContentUris.parseId(uri);
        checkCallerSignature();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        // Identity and fingerprint updates encrypt the values and run in a transaction, matching
        // the row by the id parsed from the URI.
        if (SsoProviderUris2.uriMatcher.match(uri) == 2) {
            db.beginTransaction();
            try {
                int updatedRows = db.update("Identities", KeyStoreCipher.encryptValues(getContext(), values), "a=" + id, null);
                db.setTransactionSuccessful();
                return updatedRows;
            } finally {
                db.endTransaction();
            }
        } else {
            if (SsoProviderUris2.uriMatcher.match(uri) == 4) {
                // Parameter rows are updated in plain form without a transaction.
                return db.update("SsoParameters", values, "h=" + id, null);
            }
            if (SsoProviderUris2.uriMatcher.match(uri) == 6) {
                db.beginTransaction();
                try {
                    int updatedRows = db.update("FingerPrints", KeyStoreCipher.encryptValues(getContext(), values), "k=" + id, null);
                    db.setTransactionSuccessful();
                    return updatedRows;
                } finally {
                    db.endTransaction();
                }
            } else {
                // No where clause is given, so every row of Version is updated.
                if (SsoProviderUris2.uriMatcher.match(uri) == 8) {
                    return db.update("Version", values, null, null);
                }
                throw new IllegalArgumentException("Invalid URI " + uri);
            }
        }
    }

}
