/*
 * Each method wraps its work in a Callable that is handed to CoroutinesRoom.execute, whose boolean
 * marks work that needs a transaction. Write methods also open an explicit transaction inside the
 * Callable. Inserts bind entity fields to positional parameters through EntityInsertionAdapter,
 * and deletes reuse SharedSQLiteStatement objects that are acquired and released on each call.
 * Reads build entities from cursor columns found by name. Reads of days go through
 * readSchemeDates, which gathers the dates first and then fills every symptom list with one joined
 * query.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.scheme.entity.SchemeDateEntity;
import app.scheme.entity.SchemeDateSymptomCrossRef;
import app.scheme.entity.SchemeDateWithSymptomsEntity;
import app.scheme.entity.SymptomEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * PeriodDao over the Room runtime, as AppDatabase_Impl creates it. Every insert replaces a row with
 * the same key, so seeding the catalogue again and saving a day again never conflict. A day's
 * symptoms are read through the cross-ref table, inside the same transaction as the day.
 */
public final class SchemeDateDaoImpl implements PeriodDao {
    /**
     * Every statement runs against this database, and its transactions wrap each write and each
     * read of days.
     */
    private final RoomDatabase __db;

    /**
     * Each adapter holds one INSERT OR REPLACE statement and binds an entity's fields to it;
     * insert on a list runs that statement once for each element.
     */
    private final EntityInsertionAdapter<SymptomEntity> __insertionAdapterOfSymptomEntity;

    private final EntityInsertionAdapter<SchemeDateEntity> __insertionAdapterOfSchemeDateEntity;

    private final EntityInsertionAdapter<SchemeDateSymptomCrossRef> __insertionAdapterOfSchemeDateSymptomCrossRef;

    /**
     * Shared statements are handed out by acquire and must be given back by release in a finally
     * block. A statement that is never released stays locked, so later calls build fresh
     * statements instead of reusing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchemeDateSymptomCrossRefs;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSchemeDateSymptomCrossRefs;

    /**
     * Only builds the statement holders. Room compiles the SQL when a statement is first acquired,
     * so constructing this object does no database work.
     */
    public SchemeDateDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSymptomEntity = new EntityInsertionAdapter<SymptomEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `symptoms` (`symptomId`,`name`,`icon`,`type`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final SymptomEntity entity) {
                // Positions 1 to 4 follow the column list in the query above. The platform's
                // bindString rejects null, so every SymptomEntity field must be non-null.
                statement.bindString(1, entity.symptomId);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.icon);
                statement.bindString(4, entity.type);
            }
        };
        this.__insertionAdapterOfSchemeDateEntity = new EntityInsertionAdapter<SchemeDateEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `scheme_date` (`date`,`note`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final SchemeDateEntity entity) {
                // The date is bound as a long key, and the note goes through bindString, so the
                // note must be non-null, like the symptom fields.
                statement.bindLong(1, entity.date);
                statement.bindString(2, entity.note);
            }
        };
        this.__insertionAdapterOfSchemeDateSymptomCrossRef = new EntityInsertionAdapter<SchemeDateSymptomCrossRef>(__db) {
            @Override
            protected String createQuery() {
                // The column order here is symptomId then date, and bind follows it: a string at
                // position 1 and a long at position 2.
                return "INSERT OR REPLACE INTO `scheme_date_symptoms_cross_ref` (`symptomId`,`date`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final SchemeDateSymptomCrossRef entity) {
                statement.bindString(1, entity.symptomId);
                statement.bindLong(2, entity.date);
            }
        };
        this.__preparedStmtOfDeleteAllSchemeDateSymptomCrossRefs = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // No WHERE clause, so every link is removed, while the scheme_date and symptoms
                // rows are left untouched.
                return "DELETE FROM scheme_date_symptoms_cross_ref";
            }
        };
        this.__preparedStmtOfDeleteSchemeDateSymptomCrossRefs = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Removes only the links for that exact date value; the day's row in scheme_date,
                // note included, stays.
                return "DELETE FROM scheme_date_symptoms_cross_ref WHERE date = ?";
            }
        };
    }

    @Override
    public Object insertSymptoms(final List<SymptomEntity> symptoms, final Continuation<? super Unit> $completion) {
        // The explicit begin, success and end calls make the whole batch atomic. If an insert
        // fails partway through the list, every row this call already inserted is rolled back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSymptomEntity.insert(symptoms);
                    // Runs only if the insert returned normally. If insert throws, this line is
                    // skipped and endTransaction rolls the work back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertSchemeDate(final SchemeDateEntity schemeDate, final Continuation<? super Unit> $completion) {
        // Uses the same transaction shape as insertSymptoms, for a single row.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSchemeDateEntity.insert(schemeDate);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertSchemeDateSymptomCrossRefs(final List<SchemeDateSymptomCrossRef> crossRefs, final Continuation<? super Unit> $completion) {
        // Same shape again; an empty list inserts nothing and commits an empty transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSchemeDateSymptomCrossRef.insert(crossRefs);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllSchemeDateSymptomCrossRefs(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired outside the transaction and released in the outer finally, so the
                // statement goes back to the shared holder even when beginTransaction or the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchemeDateSymptomCrossRefs.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllSchemeDateSymptomCrossRefs.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSchemeDateSymptomCrossRefs(final long date, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchemeDateSymptomCrossRefs.acquire();
                // acquire may hand back the same cached statement as an earlier call, so the date
                // has to be bound again each time, after acquire and before the update runs.
                _stmt.bindLong(1, date);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteSchemeDateSymptomCrossRefs.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllSymptoms(final Continuation<? super List<SymptomEntity>> $completion) {
        // The query and the cancellation signal are created before execute, so cancelling the
        // coroutine can cancel the running query. This single read passes false and opens no
        // transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM symptoms", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SymptomEntity>>() {
            @Override
            public List<SymptomEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop, so SELECT *
                    // works whatever order the table's columns are in; a missing column throws.
                    final int _cursorIndexOfSymptomId = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Sized from the row count. An empty table gives an empty list, never null.
                    final List<SymptomEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SymptomEntity(_cursor.getString(_cursorIndexOfSymptomId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfIcon), _cursor.getString(_cursorIndexOfType)));
                    }
                    return _result;
                } finally {
                    // Both steps run even on failure: the cursor is closed, and the pooled
                    // RoomSQLiteQuery goes back to Room's pool and must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllSchemeDateWithSymptoms(final Continuation<? super List<SchemeDateWithSymptomsEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scheme_date", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs inside a transaction so that the day rows and the later junction query see the same
        // data.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SchemeDateWithSymptomsEntity>>() {
            @Override
            public List<SchemeDateWithSymptomsEntity> call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final List<SchemeDateWithSymptomsEntity> _result = readSchemeDates(_cursor);
                        // Marked successful only after every row and its symptoms have been read.
                        // On any exception this is skipped and the transaction ends without
                        // commit.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // The cursor is closed and the query released in the inner finally before this
                    // runs, so the transaction always ends last.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSchemeDateWithSymptoms(final long date, final Continuation<? super SchemeDateWithSymptomsEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scheme_date WHERE date = ?", 1);
        _statement.bindLong(1, date);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SchemeDateWithSymptomsEntity>() {
            @Override
            public SchemeDateWithSymptomsEntity call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final List<SchemeDateWithSymptomsEntity> _rows = readSchemeDates(_cursor);
                        // The date is meant to match at most one row. No match gives null, and if
                        // several rows matched, only the first would be returned.
                        final SchemeDateWithSymptomsEntity _result = _rows.isEmpty() ? null : _rows.get(0);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /** Reads scheme_date rows and fills each one's symptoms from the cross-ref table. */
    private List<SchemeDateWithSymptomsEntity> readSchemeDates(final Cursor _cursor) {
        // Makes two passes over the cursor. The first pass records each distinct date as a key
        // with an empty list, and the second builds one entity per row. For example, rows for
        // dates 10 and 20 give keys 10 and 20; one junction query fills both lists, and then two
        // entities are built.
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final LongSparseArray<ArrayList<SymptomEntity>> _collectionSymptoms = new LongSparseArray<>();
        while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDate);
            if (!_collectionSymptoms.containsKey(_tmpKey)) {
                _collectionSymptoms.put(_tmpKey, new ArrayList<SymptomEntity>());
            }
        }
        // Moves back to before the first row so the second loop starts again at row 0. Without it,
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in place between the two passes, so each entity built below already
        // holds its symptoms.
        __fetchRelationshipsymptomsAsSymptomEntity(_collectionSymptoms);
        final List<SchemeDateWithSymptomsEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // SchemeDateEntity takes the note before the date, which is the reverse of the column
            // order in the insert.
            final SchemeDateEntity _tmpSchemeDate = new SchemeDateEntity(_cursor.getString(_cursorIndexOfNote), _cursor.getLong(_cursorIndexOfDate));
            // Each entity gets the shared list for its date. A day with no links gets its empty
            // list, never null, because every date was put in the map in the first pass.
            _result.add(new SchemeDateWithSymptomsEntity(_tmpSchemeDate, _collectionSymptoms.get(_cursor.getLong(_cursorIndexOfDate))));
        }
        return _result;
    }

    private void __fetchRelationshipsymptomsAsSymptomEntity(final LongSparseArray<ArrayList<SymptomEntity>> _map) {
        // An empty map means the day query returned no rows, so the join is skipped entirely.
        if (_map.isEmpty()) {
            return;
        }
        // Room's split for more keys than SQLite takes as bind parameters at once.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipsymptomsAsSymptomEntity(map);
                return Unit.INSTANCE;
            });
            // Returns after the chunked calls so the single-query path below never gets more keys
            // than the limit.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins the junction table to symptoms and selects the junction's date last, so each
        // result row carries the day it belongs to.
        _stringBuilder.append("SELECT `symptoms`.`symptomId` AS `symptomId`,`symptoms`.`name` AS `name`,`symptoms`.`icon` AS `icon`,`symptoms`.`type` AS `type`,_junction.`date` FROM `scheme_date_symptoms_cross_ref` AS _junction INNER JOIN `symptoms` ON (_junction.`symptomId` = `symptoms`.`symptomId`) WHERE _junction.`date` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key. For keys 10 and 20 this gives two placeholders, bound
        // below as position 1 to 10 and position 2 to 20.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        for (int i = 0; i < _inputSize; i++) {
            // Bind positions start at 1 while keyAt starts at 0, hence i + 1.
            _stmt.bindLong(i + 1, _map.keyAt(i));
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The junction's date is the fifth column.
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                // Looks up the list for the row's date; a date with no list in the map is skipped.
                final ArrayList<SymptomEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // Columns 0 to 3 follow the SELECT order symptomId, name, icon, type. A
                    // symptom linked to two of the requested days yields two separate
                    // SymptomEntity objects, one in each day's list.
                    _tmpRelation.add(new SymptomEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3)));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
