package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Each call to get runs CursorMapping.execute again on the same database; nothing is cached.
 */
public final class SqlDatabaseFactory implements CursorMapping.DatabaseSupplier {
  public final SQLiteDatabase database;

  public SqlDatabaseFactory(SQLiteDatabase database) {
    this.database = database;
  }

  public static CursorMapping.DatabaseSupplier create(SQLiteDatabase database) {
    return new SqlDatabaseFactory(database);
  }

  @Override
  public Object get() {
    return CursorMapping.execute(database);
  }
}
