package com.orange.authentication.lowLevelApi.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of WasContentProvider: the identities stored by this app (columns zz..ee, see
 * LowLevelIdentityStore) and its parameters.
 */
public class SsoDatabase extends SQLiteOpenHelper {

    SsoDatabase(Context context) {
        super(context, "wasdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Identities (zz INTEGER PRIMARY KEY AUTOINCREMENT,yy TEXT,xx TEXT,ww TEXT,uu TEXT,tt TEXT,ss TEXT,rr TEXT,qq TEXT,pp TEXT,oo TEXT,nn TEXT,mm TEXT,ll TEXT,kk TEXT,hh TEXT,gg TEXT,ff TEXT,ee TEXT);");
        db.execSQL("CREATE TABLE wasParameters (dd INTEGER PRIMARY KEY AUTOINCREMENT,cc TEXT,bb TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
