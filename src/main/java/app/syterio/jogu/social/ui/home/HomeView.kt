package app.syterio.jogu.social.ui.home

/** The home screen as its layout sees it (binding variable `view`). */
interface HomeView
