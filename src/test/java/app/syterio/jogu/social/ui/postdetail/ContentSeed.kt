/*
 * Signs up an account over HTTP when constructed, then posts designs as that account and reads
 * each new design's id from the JSON reply. Every reply must hold a data object; call returns it
 * and throws if it is missing, so a failed sign-up makes the constructor throw.
 */
package app.syterio.jogu.social.ui.postdetail

import apiserver.ApiServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Another user of the service: signs up and posts designs over the stand-in's HTTP. */
internal class Author(server: ApiServer, val username: String) {
    /**
     * client and base are declared above token because property initializers run in order, and the
     * sign-up call in token's initializer uses both.
     */
    private val client = OkHttpClient()
    private val base = server.url
    /**
     * The token is taken once from the sign-up reply. The email is built from the username, so
     * each Author on one server needs a different username.
     */
    private val token = call(Request.Builder().url("${base}v1/signup")
        .post("""{"email":"$username@example.com","username":"$username","password":"secret1"}""".toRequestBody(JSON))
        .build())["accessToken"]!!.jsonPrimitive.content

    /** Posts a design and answers its id. */
    fun post(description: String, vararg tags: String): Int {
        // A fresh 2x2 PNG is encoded for each post.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "image.png", png.toRequestBody("image/png".toMediaType()))
            .addFormDataPart("description", description)
            .addFormDataPart("tags", tags.joinToString(",", "[", "]") { "\"$it\"" })
            .build()
        // Returns data.id from the reply as an Int; a missing id throws.
        return call(Request.Builder().url("${base}v1/design").header("Authorization", "Bearer $token").post(body).build())["id"]!!.jsonPrimitive.int
    }

    private fun call(request: Request) = client.newCall(request).execute().use { response ->
        Json.parseToJsonElement(response.body!!.string()).jsonObject["data"]!!.jsonObject
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
