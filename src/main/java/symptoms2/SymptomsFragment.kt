/*
 * Shows one day's symptoms in a four-column grid where the user toggles symptoms or types notes,
 * then saves them for that day. onCreate reads the day from the "date_in_millis" argument and
 * starts loading the stored symptoms through the view model, and onViewCreated passes each loaded
 * list to the adapter. Adapter callbacks edit the view model's symptomItems entry with the
 * matching itemId, so edits are kept in the view model rather than in the rows. The done button
 * launches a save job whose result goes to a ResultHandler, and the back button is handled by a
 * CloseClickListener.
 */
package symptoms2

import kotlinx.coroutines.launch
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.SymptomsBinding
import app.telravex.LoadSymptomsCoroutine
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData as SymptomCheck
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsNoteViewData as SymptomNote
import app.ui.symptoms.SymptomsAdapter
import app.telravex.saveSymptomsJob
import java.text.SimpleDateFormat
import java.util.Locale

// The save button's callback: ResultHandler finishes the screen or shows a toast.
private typealias SaveSymptomsCallback = ResultHandler

class SymptomsFragment : SymptomsFragmentBase(),
    SymptomsAdapter.SymptomsActionListener {


    var binding: SymptomsBinding? = null
    private val viewModel: TelraVexViewModel by viewModels()


    private val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())


    var dateInMillis: Long = 0

    @JvmField var adapter: SymptomsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the date is set before the header uses it; a
        // missing key yields 0.
        dateInMillis = requireArguments().getLong("date_in_millis")
        // Load the symptoms stored for the selected day
        val model = viewModel
        // The load runs in viewModelScope, so it is not tied to this fragment's view and is
        // cancelled only when the view model is cleared.
        model.viewModelScope.launch { LoadSymptomsCoroutine(model, dateInMillis).invokeSuspend(this) }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_select_symptoms, container, false)
        binding = SymptomsBinding.bind(view)

        // The today label appears only when dateInMillis equals today's calendar timestamp to the
        // millisecond; otherwise the date is formatted as day and month, such as 05 March in an
        // English locale.
        binding?.dateTextView?.text = if (CalendarUtils.getTodayCalendar()
                .timeInMillis == dateInMillis
        )
            getString(R.string.today)
        else
            dateFormat.format(dateInMillis)

        binding?.backButton?.setOnClickListener(CloseClickListener(this))

        binding?.doneButton
            ?.setDebouncedClickListener {
                // Save the day's symptoms; the callback receives the result
                val model = viewModel
                // The handler keeps a reference to the fragment, and the save job runs in
                // viewModelScope, so the result can arrive after this view is gone.
                val callback = SaveSymptomsCallback(this@SymptomsFragment)
                model.viewModelScope.launch {
                    saveSymptomsJob(model, dateInMillis) { callback.invoke(it) } }
            }

        val symptomsRsv = binding?.symptomsRsv
        if (symptomsRsv != null) {
            val symptomsAdapter = SymptomsAdapter(this)
            adapter = symptomsAdapter
            symptomsRsv.adapter = symptomsAdapter
            // Each row has four spans, and HeaderSpanLookup sets how many spans the item at each
            // position takes.
            symptomsRsv.layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = HeaderSpanLookup(this@SymptomsFragment)
            }
        }

        return binding?.root
    }

    override fun onNoteTextChanged(symptomItem: SymptomNote?, text: String) {
        // A null item is ignored, and when no item has the same itemId nothing changes; the match
        // is cast to a note before its text is replaced.
        symptomItem?.let {
            (viewModel.symptomItems.firstOrNull { s -> s.itemId == it.itemId } as SymptomNote?)?.note =
                text
        }
    }

    override fun onSymptomClicked(position: Int, symptom: SymptomCheck) {
        // Flips the view model's item and then refreshes the row at position, even when no item
        // matched.
        val s = viewModel.symptomItems.firstOrNull { it.itemId == symptom.itemId } as SymptomCheck?
        if (s != null) {
            s.checked = s.checked.not()
        }
        adapter?.notifyItemChanged(position)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed;
        // each emission replaces the adapter's list.
        viewModel.symptomsLiveData.observe(viewLifecycleOwner) { items ->
            adapter?.submitList(items)
        }
    }

    /**
     * Hides the soft keyboard for this fragment's window and does nothing when there is no view.
     */
    override fun onEditorDetached() {
        view?.also {
            val imm = (it.context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
        const val MODE = 0
    }

}
