/*
 * A single-method contract through which child pages ask the main screen to switch its bottom tab
 * to a given MainTabs value.
 */
package app.syterio.jogu.social.ui.main

import app.syterio.jogu.core.data.model.ui.MainTabs

/** What the main screen offers its pages: selecting a bottom tab. */
interface MainView {
    fun selectTab(tab: MainTabs)
}
