/*
 * Creates and migrates a SQLite database with four tables (Identities, SsoParameters,
 * FingerPrints, Version). Whenever the tables are created, it writes one Version row holding the
 * schema version and a freshly generated device identifier. onUpgrade runs exactly one branch of
 * its else-if chain, chosen by the old version.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import java.util.UUID;

public class SsoDatabaseHelper extends SQLiteOpenHelper{

    private static final int DATABASE_VERSION = 27;

    private static final String DATABASE_NAME = "ssodb";

    SsoDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private void insertVersion(SQLiteDatabase db) {
        SQLiteStatement statement = db.compileStatement("INSERT INTO Version(n,o) VALUES(?,?);");
        statement.bindLong(1, DATABASE_VERSION);
        statement.bindString(2, generateDeviceId());
        statement.executeInsert();
    }

    /**
     * Joins manufacturer, model, SDK level and a random UUID with underscores. Underscores inside
     * manufacturer and model are first turned into hyphens so the fields stay separable:
     * "Acme_Co", "X1" and 30 give "Acme-Co_X1_30_" followed by the UUID. Each call produces a new
     * value.
     */
    protected static String generateDeviceId() {
        return(Build.MANUFACTURER.replace("_", "-") + "_" + Build.MODEL.replace("_", "-") + "_" + Build.VERSION.SDK_INT+"_"+UUID.randomUUID().toString());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create tables and insert the version row
        db.execSQL("CREATE TABLE Identities (a INTEGER PRIMARY KEY AUTOINCREMENT,g TEXT,b TEXT,c TEXT,d TEXT,e TEXT,f TEXT,h TEXT,o TEXT);");
        db.execSQL("CREATE TABLE SsoParameters (h INTEGER PRIMARY KEY AUTOINCREMENT,i TEXT,j TEXT);");
        db.execSQL("CREATE TABLE FingerPrints (k INTEGER PRIMARY KEY AUTOINCREMENT,l TEXT,m TEXT);");
        db.execSQL("CREATE TABLE Version (n INTEGER,o TEXT);");
        insertVersion(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Below 25 the dropped tables are rebuilt through onCreate and their rows are lost. From
        // 25 the data is kept and only column o is added where it is missing: both tables for
        // version 25, Version alone for 26.
        if (oldVersion < 22) {
            db.execSQL("DROP TABLE IF EXISTS Identities");
            db.execSQL("DROP TABLE IF EXISTS SsoParameters");
            onCreate(db);
        }
        else if (oldVersion < 23) {
            db.execSQL("DROP TABLE IF EXISTS Identities");
            db.execSQL("DROP TABLE IF EXISTS SsoParameters");
            db.execSQL("DROP TABLE IF EXISTS FingerPrints");
            onCreate(db);
        }
        else if (oldVersion < 25) {
            db.execSQL("DROP TABLE IF EXISTS Identities");
            db.execSQL("DROP TABLE IF EXISTS SsoParameters");
            db.execSQL("DROP TABLE IF EXISTS FingerPrints");
            db.execSQL("DROP TABLE IF EXISTS Version");
            onCreate(db);
        }
        else if (oldVersion < 26) {
            db.execSQL("ALTER TABLE Identities ADD o TEXT");
            db.execSQL("ALTER TABLE Version ADD o TEXT");
        }
        else if (oldVersion < 27) {
            db.execSQL("ALTER TABLE Version ADD o TEXT");
        }
    }

}
