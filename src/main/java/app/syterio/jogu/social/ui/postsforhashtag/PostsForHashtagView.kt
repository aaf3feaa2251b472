package app.syterio.jogu.social.ui.postsforhashtag

/** The posts-for-hashtag screen as its layout sees it (the binding's view variable). */
interface PostsForHashtagView
