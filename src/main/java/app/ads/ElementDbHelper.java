/*
 * Creates and opens the SQLite file PtCode.db at a single version. onCreate runs only when the
 * file does not exist yet, so the table is built once. Every column but ID is TEXT, so atomic
 * numbers and masses come back as strings.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The element database: one table, PtCode, that PeriodicTable fills on the first launch and PtRes
 * reads by column position (0 ID, 1 Name, 2 Symbol, 3 AtomicNumber, 4 AtomicMass, 5 Abrev).
 */
public final class ElementDbHelper extends SQLiteOpenHelper {

    public ElementDbHelper(Context context) {
        // Version 1 with no cursor factory; raising this number would call onUpgrade, whose body
        // is empty, so the old table would stay as it is.
        super(context, "PtCode.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PtCode (ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Symbol TEXT,"
                + " AtomicNumber TEXT, AtomicMass TEXT, Abrev TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only one.
    }
}
