package dao;

import java.util.List;

import app.scheme.entity.SchemeDateEntity;
import app.scheme.entity.SchemeDateSymptomCrossRef;
import app.scheme.entity.SchemeDateWithSymptomsEntity;
import app.scheme.entity.SymptomEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The one DAO of AppDatabase, over scheme_date, symptoms and scheme_date_symptoms_cross_ref. Each
 * method is a Kotlin suspend function, so it takes a Continuation and returns its result or the
 * suspension marker. SchemeDateDaoImpl implements it.
 */
public interface PeriodDao {
    /** The symptom catalogue, in insertion order. */
    Object getAllSymptoms(Continuation<? super List<SymptomEntity>> continuation);

    /** Inserts the catalogue; an existing symptomId is replaced. */
    Object insertSymptoms(List<SymptomEntity> symptoms, Continuation<? super Unit> continuation);

    /** Inserts a day; an existing date is replaced, with its note. */
    Object insertSchemeDate(SchemeDateEntity schemeDate, Continuation<? super Unit> continuation);

    /** Every day with the symptoms linked to it through the cross-ref table. */
    Object getAllSchemeDateWithSymptoms(Continuation<? super List<SchemeDateWithSymptomsEntity>> continuation);

    /** Links symptoms to a day; an existing pair is replaced. */
    Object insertSchemeDateSymptomCrossRefs(List<SchemeDateSymptomCrossRef> crossRefs, Continuation<? super Unit> continuation);

    /** Unlinks every logged symptom from every day. */
    Object deleteAllSchemeDateSymptomCrossRefs(Continuation<? super Unit> continuation);

    /** Unlinks every symptom from the given day. */
    Object deleteSchemeDateSymptomCrossRefs(long date, Continuation<? super Unit> continuation);

    /** The given day with its symptoms, or null when the day has no row. */
    Object getSchemeDateWithSymptoms(long date, Continuation<? super SchemeDateWithSymptomsEntity> continuation);
}
