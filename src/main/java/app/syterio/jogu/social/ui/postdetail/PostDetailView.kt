package app.syterio.jogu.social.ui.postdetail

/** The post detail screen as its layout sees it (the binding's view variable). */
interface PostDetailView
