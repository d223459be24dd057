package storage;

import java.util.ArrayList;
import java.util.List;

import app.onboard.data.OnboardingRepository;
import app.scheme.entity.SchemeDateEntity;
import app.scheme.entity.SchemeDateWithSymptomsEntity;
import app.scheme.entity.SymptomEntity;

import dao.PeriodDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO service that TimelineRepository holds, handing each call to the one PeriodDao. Its
 * interface names most operations after onboarding; the comments say what each one does.
 */
public final class DaoAdapter implements OnboardingRepository {
    public final PeriodDao dao;

    public DaoAdapter(PeriodDao dao) {
        this.dao = dao;
    }

    /** The symptom catalogue. */
    @Override
    public final Object getQuestions(Continuation<? super List<SymptomEntity>> continuation) {
        return dao.getAllSymptoms(continuation);
    }

    /** Inserts the symptom catalogue. */
    @Override
    public final Object saveAnswers(ArrayList answers, Continuation continuation) {
        return dao.insertSymptoms(answers, continuation);
    }

    /** Inserts or replaces one day and its note. */
    @Override
    public final Object saveAnswer(SchemeDateEntity answer, Continuation<? super Unit> continuation) {
        return dao.insertSchemeDate(answer, continuation);
    }

    /** Every logged day with its symptoms. */
    @Override
    public final Object getAllAnswers(Continuation<? super List<SchemeDateWithSymptomsEntity>> continuation) {
        return dao.getAllSchemeDateWithSymptoms(continuation);
    }

    /** Links symptoms to a day. */
    @Override
    public final Object saveAllAnswers(ArrayList answers, Continuation continuation) {
        return dao.insertSchemeDateSymptomCrossRefs(answers, continuation);
    }

    /** Clears every logged symptom. */
    @Override
    public final Object deleteAllSchemeDateSymptomCrossRefs(Continuation<? super Unit> continuation) {
        return dao.deleteAllSchemeDateSymptomCrossRefs(continuation);
    }

    /** Clears the symptoms logged on one day. */
    @Override
    public final Object deleteSchemeDateSymptomCrossRefs(long id, Continuation<? super Unit> continuation) {
        return dao.deleteSchemeDateSymptomCrossRefs(id, continuation);
    }

    /** One day with its symptoms, or null. */
    @Override
    public final Object getAnswerById(long id, Continuation<? super SchemeDateWithSymptomsEntity> continuation) {
        return dao.getSchemeDateWithSymptoms(id, continuation);
    }
}
