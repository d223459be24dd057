package app.model

/**
 * One logged day: its local-midnight millis, its note ("" when none) and its logged symptoms.
 */
data class DayLog(
    @JvmField val date: Long,
    @JvmField val note: String,
    @JvmField val symptoms: List<SymptomEntry>,
)
