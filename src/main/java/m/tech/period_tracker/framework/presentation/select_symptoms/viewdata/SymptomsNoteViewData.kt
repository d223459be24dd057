package m.tech.period_tracker.framework.presentation.select_symptoms.viewdata

import adapter.ItemIdentifiable
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

/**
 * The day's note row of the picker (item_symptoms_note); note follows what is typed, and is read
 * back as text when the day is saved.
 */
data class SymptomsNoteViewData(
    val uuid: String,
    var note: String,
) : ItemIdentifiable {
    val text: String get() = note

    override fun getLayoutId(): Int = R.layout.item_symptoms_note

    override fun getItemId(): String = uuid

    override fun isSameItem(otherItem: ItemIdentifiable): Boolean =
        otherItem is SymptomsNoteViewData && otherItem.uuid == uuid

    override fun hasSameContent(otherItem: ItemIdentifiable): Boolean = otherItem == this
}
