/*
 * Seeds content on a running server the way other users' apps would, and finds the shell's
 * fragments for tests to inspect. The instance side logs in over HTTP with its own OkHttp client
 * and reuses one small PNG for every upload. The companion side needs only a launched
 * NavigationActivity. Its lookups chain: main gets the nav host's primary fragment, page finds a
 * child fragment by the tag "f" plus its position, and feed and postAt poll with
 * AppHarness.waitUntil until the views exist before they cast.
 */
package app.syterio.jogu.social.ui.feed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.social.databinding.ViewPostBinding
import app.syterio.jogu.social.ui.home.HomeFragment
import app.syterio.jogu.social.ui.main.MainFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts and follows made over the stand-in's HTTP, as other users' apps would, and the shell's screens reached from the activity. */
class ShellSeed(private val server: ApiServer) {
    /**
     * A single client is shared by every request this instance makes.
     */
    private val http = OkHttpClient()
    /**
     * A 2x2 image is encoded as PNG once per instance and reused as the file part of every post.
     * The image type is passed to BufferedImage as a raw int.
     */
    private val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(2, 2, 1), "png", it) }.toByteArray()

    /**
     * The URL is server.url + "v1/" + path, so server.url must end with a slash. A Bearer header
     * is added only for a non-null token. The body comes back as text whatever the status code,
     * and the use block closes the response.
     */
    private fun call(token: String?, path: String, method: String, body: okhttp3.RequestBody?): String =
        http.newCall(Request.Builder().url(server.url + "v1/" + path).method(method, body)
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute().use { it.body!!.string() }

    /**
     * Logs in with the fixed test password and reads data.accessToken from the JSON reply. If
     * either field is missing, !! throws, so the account must already have been signed up with
     * that password.
     */
    fun token(email: String): String =
        Json.parseToJsonElement(call(null, "login", "POST", """{"email":"$email","password":"secret1"}""".toRequestBody("application/json".toMediaType())))
            .jsonObject["data"]!!.jsonObject["accessToken"]!!.jsonPrimitive.content

    /** [count] posts by the user of [email], each tagged with [tag]. */
    fun post(email: String, count: Int, tag: String = "poster") {
        // One login covers the whole batch.
        val token = token(email)
        repeat(count) {
            // Every post uploads the same PNG. Its description comes from the repeat index
            // ("design 0", "design 1", ...), and its tags are a JSON array text holding the single
            // tag, e.g. ["poster"]. A count of 0 sends no posts, but the login still happens.
            call(token, "design", "POST", MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "design.png", png.toRequestBody("image/png".toMediaType()))
                .addFormDataPart("description", "design $it")
                .addFormDataPart("tags", """["$tag"]""").build())
        }
    }

    /**
     * The follow is sent with an empty POST body, and the reply text is returned unparsed.
     */
    fun follow(email: String, username: String) = call(token(email), "users/$username/follow", "POST", ByteArray(0).toRequestBody())

    companion object {
        // The cast throws if the nav host's current destination is not MainFragment.
        fun main(activity: NavigationActivity): MainFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment

        // Returns null until the page at that position has been created.
        fun page(parent: Fragment, position: Int): Fragment? = parent.childFragmentManager.findFragmentByTag("f$position")

        /** The feed page of home at [position] (0 following, 1 popular), once its view is up. */
        fun feed(activity: NavigationActivity, position: Int): FeedFragment {
            // Waits until home is page 0 of main and its child page at position has a view. The
            // lambda only answers a Boolean, so the fragments are looked up again afterwards.
            AppHarness.waitUntil { (page(main(activity), 0) as HomeFragment?)?.let { page(it, position) }?.view != null }
            return page(page(main(activity), 0)!!, position) as FeedFragment
        }

        fun recycler(feed: FeedFragment): RecyclerView = feed.requireView().findViewById(R.id.recycler)

        /** The binding of the shown post at [position], once the list has laid it out. */
        fun postAt(feed: FeedFragment, position: Int): ViewPostBinding {
            // findViewHolderForAdapterPosition returns null for rows not yet bound, so the wait
            // also covers a row that is bound but not yet laid out.
            AppHarness.waitUntil { recycler(feed).findViewHolderForAdapterPosition(position)?.itemView?.isLaidOut == true }
            val view: View = recycler(feed).findViewHolderForAdapterPosition(position)!!.itemView
            // The binding type comes from the declared return type; the !! throws if the item view
            // was not inflated through data binding.
            return androidx.databinding.DataBindingUtil.getBinding(view)!!
        }
    }
}
