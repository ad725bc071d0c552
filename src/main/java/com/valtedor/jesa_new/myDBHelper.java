/*
 * Opens a prebuilt SQLite database shipped in the app's assets. Before the helper opens anything,
 * it copies the asset file to the app's database path. onCreate and onUpgrade are empty, so every
 * table comes from that copied file.
 */
package com.valtedor.jesa_new;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class myDBHelper extends SQLiteOpenHelper {
    /**
     * The same name serves as the asset file name and the on-device database file name.
     */
    private static final String DATABASE_NAME = "dbJESA_210404.db";

    public myDBHelper(Context context) {
        // initialize runs before any getReadableDatabase or getWritableDatabase call, so the
        // copied file is in place when SQLiteOpenHelper first opens it.
        super(context, DATABASE_NAME, null, 3);
        initialize(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void initialize(Context context) {
        File databaseFile = context.getDatabasePath(DATABASE_NAME);
        File directory = databaseFile.getParentFile();
        // On a fresh install the database directory may not exist, and FileOutputStream would then
        // fail to create the file.
        directory.mkdirs();

        // length() is 0 for a missing file as well as an empty one, so both cases trigger the
        // copy, while a non-empty existing file is kept as it is.
        if (databaseFile.length() <= 0 ) {
            // Copy the database from assets
            AssetManager am = context.getResources().getAssets();
            InputStream inputStream = null;
            try {
                inputStream = am.open(DATABASE_NAME, AssetManager.ACCESS_BUFFER);
                // available() is taken as the whole asset size; readFully throws EOFException, an
                // IOException, if fewer bytes arrive.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                new DataInputStream(inputStream).readFully(buffer);
                inputStream.close();

                databaseFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(databaseFile);
                fos.write(buffer);

                fos.close();

            } catch (IOException e) {
                // The failure is only printed, and the constructor still returns normally.
                e.printStackTrace();
            }
        }
    }
}
