package m.tech.period_tracker.framework.datasource.cache.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import internal.Intrinsics;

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
import migration.Migration;
import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;
import schema.TableInfo;
import sqlite.SupportSQLiteDatabase;
import util.WhyAdsViewModels;

/**
 * Creates, drops, opens and validates the scheme_date, symptoms and cross-ref tables. It also
 * lazily creates the single DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
   public volatile SchemeDateDaoImpl schemeDateDao;

   @Override
   public final Map<Class<?>, List<Class<?>>> i() {
      // PeriodDao is registered with an empty list, so it needs no type converters.
      HashMap converters = new HashMap();
      converters.put(PeriodDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final InvalidationTracker d() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // These tables are watched for changes. A table queried but not listed here would not notify
      // observers.
      return new InvalidationTracker(this, shadowTables, viewTables, "scheme_date", "symptoms", "scheme_date_symptoms_cross_ref");
   }

   @Override
   public final List f(LinkedHashMap specs) {
      // No migrations are supplied.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<Object>> h() {
      return new HashSet();
   }

   @Override
   public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public final void a(SupportSQLiteDatabase database) {
            // date is the primary key, so each date has at most one row and one note.
            database.k("CREATE TABLE IF NOT EXISTS `scheme_date` (`date` INTEGER NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`date`))");
            database.k("CREATE TABLE IF NOT EXISTS `symptoms` (`symptomId` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`symptomId`))");
            // The composite key links a given symptom to a given date at most once. Inserting the
            // same pair again conflicts.
            database.k("CREATE TABLE IF NOT EXISTS `scheme_date_symptoms_cross_ref` (`symptomId` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`symptomId`, `date`))");
            database.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to RoomOpenHelper below. If they differ,
            // the identity check on open fails.
            database.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0ab7f62e3ee6805177fd46f99a52f62')");
         }

         @Override
         public final void b(SupportSQLiteDatabase database) {
            // All three tables are dropped before the callbacks are visited. The loop only calls
            // getClass, so a null entry throws.
            database.k("DROP TABLE IF EXISTS `scheme_date`");
            database.k("DROP TABLE IF EXISTS `symptoms`");
            database.k("DROP TABLE IF EXISTS `scheme_date_symptoms_cross_ref`");
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.g.get(index).getClass();
               }
            }

         }

         @Override
         public final void c(SupportSQLiteDatabase database) {
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.g.get(index).getClass();
               }
            }

         }

         @Override
         public final void e() {
         }

         @Override
         public final void d(SupportSQLiteDatabase database) {
            // The database is stored before the callbacks run, so they see the opened instance.
            AppDatabase_Impl.this.a = database;
            AppDatabase_Impl.this.l(database);
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int index = 0; index < size; ++index) {
                  AppDatabase_Impl.this.g.get(index).a(database);
               }
            }

         }

         @Override
         public final void f(SupportSQLiteDatabase database) {
            WhyAdsViewModels.prepareMigration(database);
         }

         @Override
         public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase database) {
            HashMap schemeDateColumns = new HashMap(2);
            // The first number matches the column's place in the PRIMARY KEY of the CREATE
            // statement: 1 for date, 0 for note.
            schemeDateColumns.put("date", new TableInfo.Column(1, 1, "date", "INTEGER", (String)null, true));
            schemeDateColumns.put("note", new TableInfo.Column(0, 1, "note", "TEXT", (String)null, true));
            HashSet schemeDateForeignKeys = new HashSet(0);
            HashSet schemeDateIndices = new HashSet(0);
            TableInfo schemeDateExpected = new TableInfo("scheme_date", schemeDateColumns, schemeDateForeignKeys, schemeDateIndices);
            TableInfo found = TableInfo.a(database, "scheme_date");
            // Tables are checked in order, and checking stops at the first mismatch. The message
            // names the entity and shows the expected and found schema.
            if (!schemeDateExpected.equals(found)) {
               return new RoomOpenHelper.ValidationResult("scheme_date(m.tech.period_tracker.framework.datasource.cache.model.SchemeDateEntity).\n Expected:\n" + schemeDateExpected + "\n Found:\n" + found, false);
            } else {
               HashMap symptomColumns = new HashMap(4);
               symptomColumns.put("symptomId", new TableInfo.Column(1, 1, "symptomId", "TEXT", (String)null, true));
               symptomColumns.put("name", new TableInfo.Column(0, 1, "name", "TEXT", (String)null, true));
               symptomColumns.put("icon", new TableInfo.Column(0, 1, "icon", "TEXT", (String)null, true));
               symptomColumns.put("type", new TableInfo.Column(0, 1, "type", "TEXT", (String)null, true));
               HashSet symptomForeignKeys = new HashSet(0);
               HashSet symptomIndices = new HashSet(0);
               TableInfo symptomsExpected = new TableInfo("symptoms", symptomColumns, symptomForeignKeys, symptomIndices);
               found = TableInfo.a(database, "symptoms");
               if (!symptomsExpected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult("symptoms(m.tech.period_tracker.framework.datasource.cache.model.SymptomEntity).\n Expected:\n" + symptomsExpected + "\n Found:\n" + found, false);
               } else {
                  HashMap crossRefColumns = new HashMap(2);
                  crossRefColumns.put("symptomId", new TableInfo.Column(1, 1, "symptomId", "TEXT", (String)null, true));
                  // Position 2: date is the second column of the composite key (symptomId, date).
                  crossRefColumns.put("date", new TableInfo.Column(2, 1, "date", "INTEGER", (String)null, true));
                  HashSet crossRefForeignKeys = new HashSet(0);
                  HashSet crossRefIndices = new HashSet(0);
                  TableInfo crossRefExpected = new TableInfo("scheme_date_symptoms_cross_ref", crossRefColumns, crossRefForeignKeys, crossRefIndices);
                  found = TableInfo.a(database, "scheme_date_symptoms_cross_ref");
                  // All three tables matched. A null message with true marks the schema as valid.
                  return !crossRefExpected.equals(found) ? new RoomOpenHelper.ValidationResult("scheme_date_symptoms_cross_ref(m.tech.period_tracker.framework.datasource.cache.model.SchemeDateSymptomCrossRef).\n Expected:\n" + crossRefExpected + "\n Found:\n" + found, false) : new RoomOpenHelper.ValidationResult((String)null, true);
               }
            }
         }
      }, "b0ab7f62e3ee6805177fd46f99a52f62", "7d44d530ef071d03b24f486e9a4dd0df");
      Context context = configuration.a;
      Intrinsics.f(context, "context");
      SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      builder.b = configuration.b;
      builder.c = openHelperCallback;
      SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.a();
      return configuration.c.c(openHelperConfiguration);
   }

   @Override
   public final PeriodDao getSchemeDateDao() {
      // This is the fast path without the lock. The volatile field makes a DAO built inside the
      // lock visible here.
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
