package app.ads.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Shares, in the given scope while collected (and for 5 s after), whether the screens' content and
 * ad frames may show: false while AdsState.appOpenAdManager has an app-open ad on screen. Starts with
 * true; AdsState.appOpenAdManager must be set first.
 */
fun loadAppOpenAdFlow(scope: CoroutineScope): StateFlow<Boolean> =
    AdsState.appOpenAdManager.adState.map { !it }.stateIn(scope, SharingStarted.WhileSubscribed(5000), true)
