// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.e

import com.thefuntasty.mvvm.b

/** Event: a one-shot message from a view model to its screen. */
abstract class a<VS : b>
