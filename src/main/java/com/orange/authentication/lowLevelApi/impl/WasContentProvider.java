/*
 * Exposes Identities and wasParameters rows of an SsoDatabase through content URIs resolved by
 * WasContract, whose authority, URIs and matcher attachInfo rebuilds from the manifest authority.
 * query, insert, update and delete first reject callers whose package signature differs from this
 * app's, then act on the table chosen by match codes 1 to 4; getType has no such check. On API 23
 * and up, Identities values go through KeyStoreCipher: they are encrypted before insert and update
 * and decrypted into cursor extras after a query. Each write notifies observers of the URI that
 * query registers on its cursor.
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
import android.os.Build;

public class WasContentProvider extends ContentProvider {

    private SsoDatabase dbHelper;

    /**
     * checkSignatures compares the packages of the two uids; any result other than
     * SIGNATURE_MATCH, including an unknown uid, throws SecurityException and ends the calling
     * operation.
     */
    private void verifySignature() {
        int matchSignature = getContext().getPackageManager().checkSignatures(getContext().getApplicationInfo().uid, Binder.getCallingUid());
        if (matchSignature != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Access deny, NOT granted to Was Content Provider.");
        }
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long id = 0;
        int count;

        verifySignature();

        // Determine if this is a specific ID, or generic
        if (WasContract.uriMatcher.match(uri) == 2)
        {
            // The id from the last path segment is concatenated into the where clause, so .../7
            // deletes rows with zz=7. Collection URIs (codes 1 and 3) use the caller's selection
            // instead, and a null selection deletes every row.
            id = ContentUris.parseId(uri);
            count = db.delete("Identities", "zz=" + id, null);
        }
        else if (WasContract.uriMatcher.match(uri) == 1){
            count = db.delete("Identities", selection, selectionArgs);
        }
        else if (WasContract.uriMatcher.match(uri) == 4) {
            id = ContentUris.parseId(uri);
            count = db.delete("wasParameters", "dd=" + id, null);
        }
        else if (WasContract.uriMatcher.match(uri) == 3) {
            count = db.delete("wasParameters", selection, selectionArgs);
        }
        else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Notify any listeners that we have changed our data
        getContext().getContentResolver().notifyChange(uri, null);

        return (count);
    }

    @Override
    public String getType(Uri uri) {
        // Maps match codes to dir or item MIME types and returns null for any other URI, without a
        // signature check.
        switch(WasContract.uriMatcher.match(uri)) {
            case 1:
                return("vnd.android.cursor.dir/was_identities");
            case 2:
                return("vnd.android.cursor.item/was_identities");
            case 3:
                return("vnd.android.cursor.dir/was_parameters");
            case 4:
                return("vnd.android.cursor.item/was_parameters");
            default:
                return(null);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowID;
        ContentValues values;
        Uri uriResponse;

        verifySignature();

        if (initialValues != null) {
            // You cannot insert into a specific ID
            if (WasContract.uriMatcher.match(uri) == 1) {
                // Encryption and insert share a transaction. If the insert returns no positive row
                // id, the SQLException skips setTransactionSuccessful, so endTransaction rolls
                // back.
                db.beginTransaction();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Below API 23 the values are stored unencrypted, because KeyStoreCipher
                        // depends on KeyGenParameterSpec, which first appears at that level.
                        values = KeyStoreCipher.encryptValues(getContext(), initialValues);
                    }
                    else {
                        values = initialValues;
                    }

                    rowID = db.insert("Identities", null, values);
                    if (rowID > 0) {
                        uriResponse = ContentUris.withAppendedId(WasContract.baseUri, rowID);
                        db.setTransactionSuccessful();
                    } else {
                        throw new SQLException("Failed to insert row into " + uri);
                    }
                }
                finally {
                    // You don't need to close the database
                    db.endTransaction();
                }
            } else if (WasContract.uriMatcher.match(uri) == 3) {
                // Parameter rows are stored exactly as given, with no encryption and no
                // transaction.
                rowID = db.insert("wasParameters", null, initialValues);
                if (rowID > 0) {
                    uriResponse = ContentUris.withAppendedId(WasContract.parameterUri, rowID);
                }
                else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            } else {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            }
        else {
            throw new IllegalArgumentException("Could not insert empty values.");
        }

        // Notify any listeners that we have changed our data
        getContext().getContentResolver().notifyChange(uriResponse, null);

        return (uriResponse);
    }

    @Override
    public boolean onCreate() {
        // Construct the underlying database.
        // defer opening the database until you need to perform
        // a query or transaction
        dbHelper = new SsoDatabase(getContext());

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        Cursor c ;
        verifySignature();
        switch(WasContract.uriMatcher.match(uri)) {
            case 1:
                qb.setTables("Identities");
                // Only code 1 results are decrypted; decryptCursor acts only when exactly one row
                // comes back, and it puts the plaintext in the cursor extras while the columns
                // stay encrypted.
                c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (c != null && c.getCount() > 0) {
                        c = KeyStoreCipher.decryptCursor(getContext(), c);
                    }
                }
                break;
            case 3:
                qb.setTables("wasParameters");
                c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Registers the cursor on the same URI that insert, update and delete notify, so observers
        // of the cursor see later writes.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return (c);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues pvalues;
        long id = ContentUris.parseId(uri);
        int count = 0;

        verifySignature();
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if(WasContract.uriMatcher.match(uri) == 2){
            db.beginTransaction();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pvalues = KeyStoreCipher.encryptValues(getContext(), values);
                }
                else {
                    pvalues = values;
                }
                // The transaction is marked successful even when count is 0 because no row matched
                // zz=id.
                count = db.update("Identities", pvalues, "zz=" + id, null);
                db.setTransactionSuccessful();
            }
            finally {
                // You don't need to close the database
                db.endTransaction();
            }
        }
        else if (WasContract.uriMatcher.match(uri) == 4){
            count = db.update("wasParameters", values, "dd=" + id, null);
        }
        else {
            throw new IllegalArgumentException("Invalid URI " + uri);
        }

        // Notify any listeners that we have changed our data
        getContext().getContentResolver().notifyChange(uri, null);

        return (count);
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // super.attachInfo invokes onCreate, so WasContract is filled only after onCreate has run
        // and onCreate must not read it. The values set here replace whatever the static
        // WasContract fields held before.
        super.attachInfo(context, info);
        WasContract.authority = info.authority;
        WasContract.baseUri = Uri.parse("content://" + WasContract.authority);
        WasContract.parameterUri = Uri.parse("content://" + WasContract.authority + "/wasparameter");
        // Match codes: 1 identities, 2 single identity, 3 parameters, 4 single parameter
        WasContract.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        WasContract.uriMatcher.addURI(WasContract.authority, null, 1);
        WasContract.uriMatcher.addURI(WasContract.authority, "#", 2);
        WasContract.uriMatcher.addURI(WasContract.authority, "wasparameter", 3);
        WasContract.uriMatcher.addURI(WasContract.authority, "wasparameter/#", 4);
    }
}
