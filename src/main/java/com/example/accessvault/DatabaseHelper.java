/*
 * Keeps credentials in a single SQLite table of id, site name, username and password, created on
 * first open at schema version 1. Writes use ContentValues built without the id, so SQLite's
 * autoincrement assigns ids and updates never change them. Reads go through one query that returns
 * rows sorted by site name.
 */
package com.example.accessvault;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved credentials, in one table of the app's own database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
  private static final String TABLE = "credentials";

  /**
   * Used with args(id), which binds the id as a string parameter.
   */
  private static final String BY_ID = "id = ?";

  public DatabaseHelper(Context context) {
    super(context, "accessvault.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " site_name TEXT, username TEXT, password TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  /** Answers the new credential's id, or -1 when the insert fails. */
  public long addCredential(Credential credential) {
    return getWritableDatabase().insert(TABLE, null, values(credential));
  }

  public int updateCredential(Credential credential) {
    // Answers the number of rows changed, 0 when no row has the credential's id.
    return getWritableDatabase().update(TABLE, values(credential), BY_ID, args(credential.id));
  }

  public void deleteCredential(long id) {
    getWritableDatabase().delete(TABLE, BY_ID, args(id));
  }

  public Credential getCredential(long id) {
    List<Credential> found = read(BY_ID, args(id));
    // Ids are unique, so at most one row comes back; an unknown id answers null.
    return found.isEmpty() ? null : found.get(0);
  }

  public List<Credential> getAllCredentials() {
    return read(null, null);
  }

  private List<Credential> read(String selection, String[] selectionArgs) {
    List<Credential> credentials = new ArrayList<>();
    // Try-with-resources closes the cursor even if building a credential throws.
    try (Cursor cursor = getReadableDatabase().query(TABLE,
        new String[] {"id", "site_name", "username", "password"}, selection, selectionArgs, null,
        null, "site_name")) {
      while (cursor.moveToNext()) {
        // The column indexes follow the projection order above: id, site name, username, password.
        credentials.add(new Credential(cursor.getLong(0), cursor.getString(1),
            cursor.getString(2), cursor.getString(3)));
      }
    }
    return credentials;
  }

  private static ContentValues values(Credential credential) {
    ContentValues values = new ContentValues();
    values.put("site_name", credential.siteName);
    values.put("username", credential.username);
    values.put("password", credential.password);
    return values;
  }

  private static String[] args(long id) {
    return new String[] {String.valueOf(id)};
  }
}
