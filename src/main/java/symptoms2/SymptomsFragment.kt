package symptoms2

import a1.a_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.c_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.SymptomsBinding
import com.google.android.gms.internal.ads.m3_2
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import symptomitems.SymptomCheck
import symptomitems.SymptomNote
import app.ui.symptoms.SymptomsAdapter
import tasks.LoadDaySymptomsTask
import tasks.SaveSymptomsTask
import java.text.SimpleDateFormat
import java.util.Locale

class SymptomsFragment : SymptomsFragmentBase(),
    SymptomsAdapter.SymptomsActionListener {


    var binding: SymptomsBinding? = null
    private val viewModel: TelraVexViewModel by viewModels()


    /**
     * The month name follows the device locale at creation, e.g. "05 March" in English.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())


    var dateInMillis: Long = 0

    var adapter: SymptomsAdapter? = null

    override fun V(savedInstanceState: Bundle?) {
        super.V(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent.
        dateInMillis = m0().getLong("date_in_millis")
        // Load the symptoms stored for the selected day
        val model = viewModel
        a_2.z(m3_2.s(model), null, 0, LoadDaySymptomsTask(model, dateInMillis, null), 3)

    }

    override fun W(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = F().inflate(R.layout.fragment_select_symptoms, container, false)
        binding = c_2.a.b(null, view) as SymptomsBinding?
        binding?.o(K())

        // The today label appears only when the millis match getTodayCalendar exactly; any other
        // value is formatted with dateFormat.
        binding?.dateTextView?.text = if (CalendarUtils.getTodayCalendar()
                .timeInMillis == dateInMillis
        )
            J(R.string.today)
        else
            dateFormat.format(dateInMillis)

        binding?.backButton?.setOnClickListener(CloseClickListener(this))

        binding?.doneButton
            ?.setDebouncedClickListener {
                // Save the day's symptoms; the callback receives the result
                val model = viewModel
                val callback = SaveSymptomsCallback(this@SymptomsFragment)
                a_2.z(m3_2.s(model), null, 0,
                    SaveSymptomsTask(model, dateInMillis, callback, null), 3)
            }

        val symptomsRsv = binding?.symptomsRsv
        // With no binding the list is never set up and the method returns null.
        if (symptomsRsv != null) {
            val symptomsAdapter = SymptomsAdapter(this)
            adapter = symptomsAdapter
            symptomsRsv.adapter = symptomsAdapter
            // Four columns, with HeaderSpanLookup attached.
            symptomsRsv.layoutManager = GridLayoutManager(D(), 4).apply {
                this.K = HeaderSpanLookup(this@SymptomsFragment)
            }
        }

        return binding?.root
    }

    /**
     * Edits the view model's item matched by itemId, not the adapter's copy; a null item is
     * ignored, and a match that is not a SymptomNote throws on the cast.
     */
    override fun onNoteTextChanged(symptomItem: SymptomNote?, text: String?) {
        symptomItem?.let {
            (viewModel.symptomItems.firstOrNull { s -> s.itemId == it.itemId } as SymptomNote?)?.note =
                text
        }
    }

    /**
     * The row is refreshed even when no matching item is found.
     */
    override fun onSymptomClicked(position: Int, symptom: SymptomCheck) {
        val s = viewModel.symptomItems.firstOrNull { it.itemId == symptom.itemId } as SymptomCheck?
        if (s != null) {
            s.checked = s.checked.not()
        }
        adapter?.notifyItemChanged(position)
    }


    override fun h0(view: View) {
        viewModel.symptomsLiveData.observe(K()) { items ->
            adapter?.submitList(items)
        }
    }

    override fun onEditorDetached() {
        // Does nothing when U is null.
        U?.also {
            val imm = (it.context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

}
