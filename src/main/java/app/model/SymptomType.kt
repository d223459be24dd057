package app.model

/**
 * Category of a symptom. The symptoms table stores its name; the domain carries ordinal + 1
 * (FLOW = 1 ... NONE = 6), as SymptomEntry.categoryId.
 */
enum class SymptomType {
    FLOW, INTERCOURSE, MOOD, SYMPTOMS, VAGINAL_DISCHARGE, NONE
}
