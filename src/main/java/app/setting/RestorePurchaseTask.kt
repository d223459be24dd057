package app.setting

import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.more.SettingViewModel
import result.Result
import kotlin.coroutines.Continuation

/**
 * Launched by PurchaseRestoreAction once the user confirms "Clear logged symptoms": removes every
 * logged symptom through the view model's use case and, only when that succeeds, runs onSuccess
 * (a toast and a refresh event). A failure is left without a message.
 */
class RestorePurchaseTask(
    private val viewModel: SettingViewModel,
    private val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.settings.invoke() is Result.Success) {
            onSuccess()
        }
    }
}
