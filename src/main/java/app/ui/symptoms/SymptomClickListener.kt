package app.ui.symptoms

import android.view.View
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData

/**
 * A tap on a symptom row of the picker: tells the adapter's listener which row and symptom it was.
 */
class SymptomClickListener(
    private val holder: SymptomsAdapter.ContentViewHolder,
    private val item: SymptomsContentViewData,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onSymptomClicked(holder.bindingAdapterPosition, item)
    }
}
