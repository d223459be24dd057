/*
 * Declares onboarding data access in Kotlin's suspend style. Each method takes a Continuation and
 * returns Object, so the result comes back either directly or when the continuation resumes.
 */
package app.onboard.data;

import java.util.ArrayList;
import java.util.List;

import app.scheme.entity.SchemeDateEntity;
import app.scheme.entity.SchemeDateWithSymptomsEntity;
import app.scheme.entity.SymptomEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OnboardingRepository {
    Object getQuestions(Continuation<? super List<SymptomEntity>> continuation);

    Object saveAnswers(ArrayList answers, Continuation continuation);

    Object saveAnswer(SchemeDateEntity answer, Continuation<? super Unit> continuation);

    Object getAllAnswers(Continuation<? super List<SchemeDateWithSymptomsEntity>> continuation);

    Object saveAllAnswers(ArrayList answers, Continuation continuation);

    /**
     * Unlinks scheme dates from symptoms for all rows, while the method below limits this to the
     * given id.
     */
    Object deleteAllSchemeDateSymptomCrossRefs(Continuation<? super Unit> continuation);

    Object deleteSchemeDateSymptomCrossRefs(long id, Continuation<? super Unit> continuation);

    /**
     * Resolves to a single scheme date with its symptoms for the given id.
     */
    Object getAnswerById(long id, Continuation<? super SchemeDateWithSymptomsEntity> continuation);
}
