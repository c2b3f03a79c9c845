// Stand-in for B4A's SQL library (anywheresoftware.b4a.sql.SQL and its CursorWrapper) over Android SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    /** An empty file name opens SQLite's private temporary database (SQLite's own rule for ""). */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        String path = fileName.length() == 0 ? "" : new java.io.File(dir, fileName).getPath();
        db = SQLiteDatabase.openDatabase(path, null, (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0) | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }
    public void ExecNonQuery2(String sql, List args) { db.execSQL(sql, args.getObject().toArray()); }

    public CursorWrapper ExecQuery(String sql) {
        CursorWrapper c = new CursorWrapper();
        c.setObject(db.rawQuery(sql, null));
        return c;
    }

    /** The first column of the first row, or null without rows. */
    public String ExecQuerySingleResult(String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int row) { getObject().moveToPosition(row); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public void Close() { getObject().close(); }
    }
}
