/*
 * Takes four untyped arguments and yields an SQLiteCursor, while extending qb.a_2<R>.
 */
package app.functional;

import android.database.sqlite.SQLiteCursor;

public interface QuaternaryFunction<P1, P2, P3, P4, R> extends qb.a_2<R> {
    public SQLiteCursor queryCursor(Object p1, Object p2, Object p3, Object p4);
}
