/*
 * One method: the caller passes a lifecycle owner and a callback that receives each Maybe height
 * value.
 */
package app.syterio.jogu.social.ui.main.navigation

import androidx.lifecycle.LifecycleOwner
import app.syterio.jogu.common.loading.state.Maybe

/**
 * The main screen's bottom navigation height, for pages that keep views above it: Some(height in
 * pixels) once it is known, Nothing where a screen stands outside the main screen.
 */
interface BottomNavigationHeightGetter {

    fun observe(owner: LifecycleOwner, observer: (Maybe<Int>) -> Unit)
}
