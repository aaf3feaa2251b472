// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm

/** Marker of a screen's state. */
interface ViewState
