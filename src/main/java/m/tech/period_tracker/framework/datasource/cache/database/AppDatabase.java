/*
 * Room database type that exposes one DAO over the period data.
 */
package m.tech.period_tracker.framework.datasource.cache.database;

import dao.PeriodDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
   public abstract PeriodDao getSchemeDateDao();
}
