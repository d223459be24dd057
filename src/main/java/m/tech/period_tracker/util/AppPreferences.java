/*
 * Wraps a SharedPreferences and its editor to read the reminder day values and the onboarding
 * flag. It also stores the edited-cycle list as one JSON string under the key EditedCycles.
 * getEditedCycles and saveEditedCycles are the reading and writing halves of that JSON round trip.
 */
package m.tech.period_tracker.util;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

public final class AppPreferences {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public AppPreferences(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
        this.preferences = sharedPreferences;
        this.editor = editor;
    }

    public final int getReminderOvulationDay() {
        // Both reminder getters return 0 when the key was never written.
        return this.preferences.getInt("ReminderOvulationDay", 0);
    }

    public final int getReminderPeriodDay() {
        return this.preferences.getInt("ReminderPeriodDay", 0);
    }

    public final boolean isOnboardShown() {
        return this.preferences.getBoolean("isShowOnboard", false);
    }

    public final List<CalendarUtils.EditedCycle> getEditedCycles() {
        // The TypeToken supplies the generic list type, so Gson builds EditedCycle elements rather
        // than plain maps; a null parse result becomes a new empty list on the next line.
        List<CalendarUtils.EditedCycle> list = (List) new Gson().fromJson(this.preferences.getString("EditedCycles", ""), new EditedCyclesTypeToken().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void saveEditedCycles(List<CalendarUtils.EditedCycle> list) {
        SharedPreferences.Editor editor = this.editor;
        Gson gson = new Gson();
        // list must be non-null, and Gson is told to serialize its runtime class rather than the
        // generic type.
        Class type = list.getClass();
        StringWriter writer = new StringWriter();
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.setSerializeNulls(false);
            gson.toJson(list, type, jsonWriter);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.putString("EditedCycles", writer.toString()).commit();
    }
}
