package m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel

/** The picker's group index of a symptom category: groupId 1 (FLOW) is 0, ... 5 is 4. */
internal fun eventGroup(groupId: Int): Int = groupId - 1
