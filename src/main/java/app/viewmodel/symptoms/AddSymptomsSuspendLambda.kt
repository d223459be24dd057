/*
 * Passes a fixed catalogue of 38 symptom entries to the view model's repository in one call and
 * reports through callback whether that call succeeded. The entries fall into category ids 1 to 5,
 * holding 3, 3, 12, 15 and 5 entries. The returned Result selects the callback value: true for
 * Success and false for Failure. On Failure the error is also written to the debug log.
 */
package app.viewmodel.symptoms

import timber.log.Timber
import m.tech.period_tracker.framework.presentation.common.CommonViewModel
import app.model.SymptomEntry
import result.Result

/**
 * An extension on CommonViewModel, so repository is resolved on the receiver. Each localizedName
 * is a category key followed by a 1-based index within that category; for example, MOOD-11 pairs
 * with the name In love and the icon ic_kiss, so icon names need not echo display names. Keys for
 * category 5 begin with Vaginal- in mixed case, and all five of its entries share the icon
 * ic_home_4. If repository.invoke throws, the exception propagates and callback is never called.
 */
public suspend fun CommonViewModel.AddSymptomsSuspendLambda(
    callback: (Boolean) -> Unit
): Unit {
    // Default symptom catalogue, grouped by category id.
    val list = listOf<SymptomEntry>(
        SymptomEntry(
            localizedName = "FLOW-1",
            name = "Low",
            icon = "ic_flow_low",
            categoryId = 0x1,
        ),
        SymptomEntry(
            localizedName = "FLOW-2",
            name = "Medium",
            icon = "ic_flow_medium",
            categoryId = 0x1,
        ),
        SymptomEntry(
            localizedName = "FLOW-3",
            name = "Heavy",
            icon = "ic_flow_heavy",
            categoryId = 0x1,
        ),
        SymptomEntry(
            localizedName = "INTERCOURSE-1",
            name = "Protected",
            icon = "ic_protected",
            categoryId = 0x2,
        ),
        SymptomEntry(
            localizedName = "INTERCOURSE-2",
            name = "Unprotected",
            icon = "ic_unprotected",
            categoryId = 0x2,
        ),
        SymptomEntry(
            localizedName = "INTERCOURSE-3",
            name = "Masturbation",
            icon = "ic_masturbation",
            categoryId = 0x2,
        ),
        SymptomEntry(
            localizedName = "MOOD-1",
            name = "Normal",
            icon = "ic_normal",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-2",
            name = "Happy",
            icon = "ic_happy",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-3",
            name = "Angry",
            icon = "ic_angry",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-4",
            name = "Sad",
            icon = "ic_sad",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-5",
            name = "Anxious",
            icon = "ic_anxious",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-6",
            name = "Depressed",
            icon = "ic_depressed",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-7",
            name = "Confuse",
            icon = "ic_confuse",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-8",
            name = "Exhausted",
            icon = "ic_exhausted",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-9",
            name = "Sleepy",
            icon = "ic_sleepy",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-10",
            name = "Stressed",
            icon = "ic_stressed",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-11",
            name = "In love",
            icon = "ic_kiss",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "MOOD-12",
            name = "Emotional",
            icon = "ic_emotional",
            categoryId = 0x3,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-1",
            name = "Feel good",
            icon = "ic_feel_good",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-2",
            name = "Cramps",
            icon = "ic_cramps",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-3",
            name = "Tender breasts",
            icon = "ic_tender_breasts",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-4",
            name = "Headache",
            icon = "ic_headache",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-5",
            name = "Backache",
            icon = "ic_backache",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-6",
            name = "Acne",
            icon = "ic_acne",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-7",
            name = "Nausea",
            icon = "ic_nausea",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-8",
            name = "Fatigue",
            icon = "ic_fatigue",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-9",
            name = "Bloating",
            icon = "ic_bloating",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-10",
            name = "Cravings",
            icon = "ic_cravings",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-11",
            name = "Abdominal pain",
            icon = "ic_abdominal_pain",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-12",
            name = "Perineum pain",
            icon = "ic_perineum_pain",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-13",
            name = "Swelling",
            icon = "ic_swelling",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-14",
            name = "Spotting/Bleeding",
            icon = "ic_bleeding",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "SYMPTOM-15",
            name = "Insomnia",
            icon = "ic_insomnia",
            categoryId = 0x4,
        ),
        SymptomEntry(
            localizedName = "Vaginal-1",
            name = "Dry",
            icon = "ic_home_4",
            categoryId = 0x5,
        ),
        SymptomEntry(
            localizedName = "Vaginal-2",
            name = "Sticky",
            icon = "ic_home_4",
            categoryId = 0x5,
        ),
        SymptomEntry(
            localizedName = "Vaginal-3",
            name = "Creamy",
            icon = "ic_home_4",
            categoryId = 0x5,
        ),
        SymptomEntry(
            localizedName = "Vaginal-4",
            name = "Watery",
            icon = "ic_home_4",
            categoryId = 0x5,
        ),
        SymptomEntry(
            localizedName = "Vaginal-5",
            name = "Egg white",
            icon = "ic_home_4",
            categoryId = 0x5,
        )
    );

    // The whole list goes in a single call, so success or failure covers the batch as one unit,
    // not each entry on its own. Nothing here checks what is already stored, so calling the
    // function twice hands the same 38 entries over again.
    val it = repository.invoke(list);

    when(it) {
        is Result.Success -> callback.invoke(true);
        is Result.Failure -> {
            // The callback runs before the log line, so a callback that throws skips the logging
            // of the error.
            callback.invoke(false);
            // Logged at debug level, as a fixed prefix followed by the error's string form from
            // concatenation; a null error is written as the text null.
            Timber.d("icd addSymptomsUseCase " + it.error);
        }
    }
}
