/*
 * Room database implementation for three tables: scheme_date keyed by date, symptoms keyed by
 * symptomId, and scheme_date_symptoms_cross_ref linking the two by a composite key.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * schema, then passes it to the configured SQLite open helper factory. The invalidation tracker
 * watches the same three tables. clearAllTables empties them in one transaction, and
 * getSchemeDateDao lazily builds the single DAO over this database.
 */
package m.tech.period_tracker.framework.datasource.cache.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PeriodDao;
import dao.SchemeDateDaoImpl;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.DBUtil;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Stays null until the first getSchemeDateDao call. It is volatile so that a DAO published
    * inside the synchronized block is seen by threads that read it without locking.
    */
   public volatile SchemeDateDaoImpl schemeDateDao;

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // PeriodDao is listed with an empty list, meaning it requires no type converters.
      converters.put(PeriodDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // The tracker is given no shadow or view tables. Writes to any of these three table names
      // mark observers of that table as invalid.
      return new InvalidationTracker(this, shadowTables, viewTables, "scheme_date", "symptoms", "scheme_date_symptoms_cross_ref");
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Delegate(1) passes schema version 1. The first hash string after the delegate is the same
      // value createAllTables writes into room_master_table, and the open helper compares the two
      // when the file is opened.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase database) {
            // Using date as the primary key allows only one row per date value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scheme_date` (`date` INTEGER NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`date`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `symptoms` (`symptomId` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`symptomId`))");
            // The composite key lets each symptom be linked to a given date at most once. The
            // schema declares no foreign keys, so rows here are not tied to rows in the other two
            // tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scheme_date_symptoms_cross_ref` (`symptomId` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`symptomId`, `date`))");
            // The master table keeps the identity hash so that a later open can detect whether the
            // stored schema matches this code.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0ab7f62e3ee6805177fd46f99a52f62')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `scheme_date`");
            database.execSQL("DROP TABLE IF EXISTS `symptoms`");
            database.execSQL("DROP TABLE IF EXISTS `scheme_date_symptoms_cross_ref`");
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.mCallbacks.get(index).getClass();
               }
            }

         }

         @Override
         public final void onCreate(SupportSQLiteDatabase database) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.mCallbacks.get(index).getClass();
               }
            }

         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public final void onOpen(SupportSQLiteDatabase database) {
            // mDatabase is set before the invalidation tracker is initialised and before the
            // callbacks' onOpen runs, so both can rely on it.
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.mCallbacks.get(index).onOpen(database);
               }
            }

         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase database) {
            // Room drops FTS sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Tables are checked in a fixed order: scheme_date, then symptoms, then the cross-ref
            // table. The first mismatch returns false with the expected and found table info.
            // Column arguments are name, type, not-null, primary-key position, default value and
            // origin. A position of 0 marks a column that is not part of the key.
            HashMap schemeDateColumns = new HashMap(2);
            schemeDateColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 1, (String)null, 1));
            schemeDateColumns.put("note", new TableInfo.Column("note", "TEXT", true, 0, (String)null, 1));
            HashSet schemeDateForeignKeys = new HashSet(0);
            HashSet schemeDateIndices = new HashSet(0);
            TableInfo schemeDateExpected = new TableInfo("scheme_date", schemeDateColumns, schemeDateForeignKeys, schemeDateIndices);
            TableInfo found = TableInfo.read(database, "scheme_date");
            if (!schemeDateExpected.equals(found)) {
               return new RoomOpenHelper.ValidationResult(false, "scheme_date(m.tech.period_tracker.framework.datasource.cache.model.SchemeDateEntity).\n Expected:\n" + schemeDateExpected + "\n Found:\n" + found);
            } else {
               HashMap symptomColumns = new HashMap(4);
               symptomColumns.put("symptomId", new TableInfo.Column("symptomId", "TEXT", true, 1, (String)null, 1));
               symptomColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
               symptomColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, (String)null, 1));
               symptomColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
               HashSet symptomForeignKeys = new HashSet(0);
               HashSet symptomIndices = new HashSet(0);
               TableInfo symptomsExpected = new TableInfo("symptoms", symptomColumns, symptomForeignKeys, symptomIndices);
               found = TableInfo.read(database, "symptoms");
               if (!symptomsExpected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false, "symptoms(m.tech.period_tracker.framework.datasource.cache.model.SymptomEntity).\n Expected:\n" + symptomsExpected + "\n Found:\n" + found);
               } else {
                  HashMap crossRefColumns = new HashMap(2);
                  crossRefColumns.put("symptomId", new TableInfo.Column("symptomId", "TEXT", true, 1, (String)null, 1));
                  // The positions 1 for symptomId and 2 for date must match the key order PRIMARY
                  // KEY(`symptomId`, `date`) in createAllTables, or validation fails.
                  crossRefColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 2, (String)null, 1));
                  HashSet crossRefForeignKeys = new HashSet(0);
                  HashSet crossRefIndices = new HashSet(0);
                  TableInfo crossRefExpected = new TableInfo("scheme_date_symptoms_cross_ref", crossRefColumns, crossRefForeignKeys, crossRefIndices);
                  found = TableInfo.read(database, "scheme_date_symptoms_cross_ref");
                  return !crossRefExpected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "scheme_date_symptoms_cross_ref(m.tech.period_tracker.framework.datasource.cache.model.SchemeDateSymptomCrossRef).\n Expected:\n" + crossRefExpected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            }
         }
      }, "b0ab7f62e3ee6805177fd46f99a52f62", "7d44d530ef071d03b24f486e9a4dd0df");
      Context context = configuration.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The platform helper receives only the context, the database name and the Room callback. A
      // null context fails at the check on the line before.
      SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      builder.name(configuration.name);
      builder.callback(openHelperCallback);
      SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.build();
      return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
   }

   @Override
   public final void clearAllTables() {
      // Room refuses to run this on the main thread.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // All three deletes run in one transaction. endTransaction sits in finally, so if
         // setTransactionSuccessful is not reached, the deletes roll back.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `scheme_date`");
         _db.execSQL("DELETE FROM `symptoms`");
         _db.execSQL("DELETE FROM `scheme_date_symptoms_cross_ref`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The WAL checkpoint runs first. VACUUM runs only when no outer transaction is still
         // open, since SQLite cannot vacuum inside a transaction.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final PeriodDao getSchemeDateDao() {
      if (this.schemeDateDao != null) {
         return this.schemeDateDao;
      } else {
         // Create the DAO only once, even when called from several threads
         synchronized(this) {
            if (this.schemeDateDao == null) {
               this.schemeDateDao = new SchemeDateDaoImpl(this);
            }
            return this.schemeDateDao;
         }
      }
   }
}
