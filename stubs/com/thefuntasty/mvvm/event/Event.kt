// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.event

import com.thefuntasty.mvvm.ViewState

/** A one-shot message from a view model to its screen. */
abstract class Event<VS : ViewState>
