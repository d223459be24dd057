package app.ads.init

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app open ad state turned round for the screens' ad frames: true while no app open ad is on
 * screen (a frame may show), false while one is.
 */
class InvokeContinuation(adState: Flow<Boolean>) : Flow<Boolean> by adState.map({ isShowing -> !isShowing })
