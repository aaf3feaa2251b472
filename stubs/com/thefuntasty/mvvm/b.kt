// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm

/** ViewState: marker of a screen's state. */
interface b
