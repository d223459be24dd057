package app.data;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import app.model.DayLog;
import app.model.SymptomEntry;
import kotlin.Unit;

/**
 * Every operation returns a plain Object, so each caller must know the runtime type it gets back.
 */
public interface Repository {
    // Every logged day with its symptoms.
    Object load(Continuation<? super List<DayLog>> continuation);

    // One day (id is its date) with its symptoms, or null.
    Object getDayLog(long id, Continuation<? super DayLog> continuation);

    // Inserts the symptom catalogue.
    Object list(List items, Continuation<? super Unit> continuation);

    // Saves one day: its note and the ticked symptoms, replacing the earlier ones.
    Object sync(long id, String text, ArrayList items, Continuation<? super Unit> continuation);

    // The symptom catalogue.
    Object delete(Continuation<? super List<SymptomEntry>> continuation);

    // Clears every logged symptom.
    Object update(Continuation<? super Unit> continuation);
}
