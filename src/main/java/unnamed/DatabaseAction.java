/*
 * Binds a query string to a CursorMapping.DatabaseOp. apply casts its argument to SQLiteDatabase
 * and runs the stored query on it through CursorMapping.runQuery.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAction implements CursorMapping.DatabaseOp {

  public final String query;

  public DatabaseAction(String query) {
    this.query = query;
  }

  public static CursorMapping.DatabaseOp create(String query) {
    return new DatabaseAction(query);
  }

  @Override
  public Object apply(Object db) {
    return CursorMapping.runQuery(query, (SQLiteDatabase) db);
  }
}
