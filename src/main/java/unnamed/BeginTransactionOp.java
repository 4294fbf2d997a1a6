/*
 * Adapts a SQLiteDatabase to CursorMapping.DatabaseSupplier: create wraps it, and get returns
 * whatever CursorMapping.execute gives for that database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Each call to get runs CursorMapping.execute again on the same database; nothing is cached.
 */
public final class BeginTransactionOp implements CursorMapping.DatabaseSupplier {
  /**
   * The database that every get passes on, fixed at construction.
   */
  public final SQLiteDatabase database;

  public BeginTransactionOp(SQLiteDatabase database) {
    this.database = database;
  }

  public static CursorMapping.DatabaseSupplier create(SQLiteDatabase database) {
    return new BeginTransactionOp(database);
  }

  @Override
  public Object get() {
    return CursorMapping.execute(database);
  }
}
