package symptoms

import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsHeaderViewData
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsNoteViewData

// The symptom picker's rows under the names the picker's jobs use: a symptom that can be checked,
// a group's title and the day's note.
typealias SymptomCheck = SymptomsContentViewData
typealias SymptomHeader = SymptomsHeaderViewData
typealias SymptomNote = SymptomsNoteViewData
