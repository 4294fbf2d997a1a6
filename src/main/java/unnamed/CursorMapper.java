/*
 * Wraps a column map as a CursorMapping.DatabaseOp whose apply casts its argument to Cursor and
 * reads one row with CursorMapping.readRow.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

public final class CursorMapper implements CursorMapping.DatabaseOp {

    public final Map map;

    public CursorMapper(Map map) {
        this.map = map;
    }

    public static CursorMapping.DatabaseOp of(Map map) {
        return new CursorMapper(map);
    }

    @Override
    public Object apply(Object cs) {
        return CursorMapping.readRow(map, (Cursor) cs);
    }

}
