package m.tech.period_tracker.framework.presentation.select_symptoms.viewdata

import adapter.ItemIdentifiable
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

/**
 * One symptom of the picker (item_symptoms): uuid is "content_" + its name, imageId its drawable
 * (0 when none), groupId its category (1 = FLOW ... 5 = VAGINAL_DISCHARGE), symptomId the key the
 * day's log stores; checked is flipped by a tap. The adapter and the picker's jobs read the same
 * values as name, icon, status and isChecked.
 */
data class SymptomsContentViewData(
    val uuid: String,
    val title: String,
    var checked: Boolean,
    val imageId: Int,
    val groupId: Int,
    val symptomId: String,
) : ItemIdentifiable {
    val name: String get() = title
    val icon: Int get() = imageId
    val status: Int get() = groupId
    val isChecked: Boolean get() = checked

    override fun getLayoutId(): Int = R.layout.item_symptoms

    override fun getItemId(): String = uuid

    override fun isSameItem(otherItem: ItemIdentifiable): Boolean =
        otherItem is SymptomsContentViewData && otherItem.uuid == uuid

    override fun hasSameContent(otherItem: ItemIdentifiable): Boolean = otherItem == this
}
