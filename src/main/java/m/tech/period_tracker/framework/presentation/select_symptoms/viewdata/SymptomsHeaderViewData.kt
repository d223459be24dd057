/*
 * A list row for a symptom group's heading, identified by groupName when items are diffed.
 */
package m.tech.period_tracker.framework.presentation.select_symptoms.viewdata

import adapter.ItemIdentifiable
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

/**
 * The title row of one symptom group (item_symptoms_header); groupName ("header_FLOW", ...) is its
 * id.
 */
data class SymptomsHeaderViewData(
    val groupName: String,
    val title: String,
) : ItemIdentifiable {
    override fun getLayoutId(): Int = R.layout.item_symptoms_header

    override fun getItemId(): String = groupName

    override fun isSameItem(otherItem: ItemIdentifiable): Boolean =
        otherItem is SymptomsHeaderViewData && otherItem.groupName == groupName

    /**
     * Data-class equality compares both groupName and title, so a retitled header with the same
     * groupName counts as the same item with new content.
     */
    override fun hasSameContent(otherItem: ItemIdentifiable): Boolean = otherItem == this
}
