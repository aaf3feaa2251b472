package app.syterio.jogu.social.util.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.syterio.jogu.core.data.model.api.Post
import javax.inject.Inject

/**
 * Builds the intents the screens hand to other apps: an e-mail (report) and a post share.
 */
class IntentHelper @Inject constructor() {

    /** An e-mail with no recipient whose subject is the string resource [subjectRes]. */
    fun createEmailIntent(context: Context, subjectRes: Int): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(subjectRes))

    /** An e-mail to [email]. */
    fun createEmailIntent(context: Context, email: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

    /** Plain-text share of the post's link. */
    fun createShareIntent(context: Context, post: Post): Intent =
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, post.deeplink)
}
