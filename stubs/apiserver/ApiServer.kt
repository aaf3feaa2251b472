// Stand-in for the app's HTTP API (core/api/ApiService): in-memory users, tokens, posts, images, likes, follows, hashtags, served on localhost by mockwebserver.
package apiserver

import java.io.ByteArrayInputStream
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Start: `ApiServer.start(tokenLifetimeSeconds = 900)`; point the app at [url] with the system property
 * `jogu.api.url`. On its own: `mvn -q -B -o compile exec:java -Dexec.mainClass=apiserver.ApiServerKt -Dexec.args="8080 900"`.
 */
class ApiServer private constructor(private val server: MockWebServer, private val tokenLifetimeMillis: Long, hashtagsFile: File) {

    private class User(val id: Int, val email: String, var username: String, val password: String, var bio: String = "", var photoUrl: String = "") {
        val following = linkedSetOf<Int>()
        val liked = mutableListOf<Int>() // newest like first
    }

    private class Post(val id: Int, val userId: Int, val image: Image, val description: String, val tags: List<Int>) {
        val likedBy = mutableSetOf<Int>()
    }

    private class Image(val url: String, val width: Int, val height: Int)
    private class Stored(val bytes: ByteArray, val contentType: String)
    private class Access(val userId: Int, val expiresAt: Long)
    private class HttpError(val code: Int, message: String) : Exception(message)

    private val users = mutableListOf<User>()
    private val posts = mutableListOf<Post>()
    private val images = mutableListOf<Stored>()
    private val hashtags = linkedMapOf<Int, String>()
    private val featured: List<Int>
    private val accessTokens = mutableMapOf<String, Access>()
    private val refreshTokens = mutableMapOf<String, Int>()

    /** Base URL of the stand-in, ending with a slash. */
    val url: String by lazy { server.url("/").toString() }

    init {
        Json.parseToJsonElement(hashtagsFile.readText()).jsonArray.forEach {
            hashtags[it.jsonObject["id"]!!.jsonPrimitive.int] = it.jsonObject["name"]!!.jsonPrimitive.content
        }
        featured = hashtags.keys.toList()
    }

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun dispatch(request: RecordedRequest): MockResponse =
        try {
            route(request)
        } catch (e: HttpError) {
            json(e.code, buildJsonObject { put("error", buildJsonObject { put("message", e.message) }) })
        }

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val seg = url.pathSegments.filter { it.isNotEmpty() }
        val m = r.method
        if (seg.size == 2 && seg[0] == "images" && m == "GET") {
            val image = images.getOrNull(seg[1].toIntOrNull() ?: -1) ?: throw HttpError(404, "Image not found")
            return MockResponse().setHeader("Content-Type", image.contentType).setBody(Buffer().write(image.bytes))
        }
        if (seg.firstOrNull() != "v1") throw HttpError(404, "Not found")
        val p = seg.drop(1)
        val lastId = (url.queryParameter("post_id") ?: url.queryParameter("last_id"))?.toIntOrNull()
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 20
        fun me() = caller(r) ?: throw HttpError(401, "Authentication required")
        fun posts(list: List<Post>, full: Boolean) = ok(JsonArray(page(list, lastId, limit) { it.id }.map { if (full) post(it, caller(r)) else postBase(it) }))
        return when {
            m == "POST" && p == listOf("signup") -> signup(body(r))
            m == "POST" && p == listOf("login") -> login(body(r))
            m == "GET" && p == listOf("login", "verify-email") ->
                if (users.any { it.email.equals(url.queryParameter("email"), true) }) MockResponse().setResponseCode(204)
                else throw HttpError(404, "No account with this email")
            m == "POST" && p == listOf("token") -> {
                val userId = refreshTokens.remove(body(r)["refreshToken"]?.jsonPrimitive?.content) ?: throw HttpError(401, "Invalid refresh token")
                ok(tokens(userId))
            }
            p == listOf("me") && m == "GET" -> me().let { ok(user(it, it)) }
            p == listOf("me") && m == "PUT" -> me().let { it.bio = body(r)["bio"]?.jsonPrimitive?.content ?: throw HttpError(400, "Missing bio"); ok(user(it, it)) }
            p == listOf("me", "photo") && m == "POST" -> me().let { me ->
                me.photoUrl = store(parts(r)["file"]?.second ?: throw HttpError(400, "Missing file")).url
                ok(user(me, me))
            }
            p == listOf("me", "photo") && m == "DELETE" -> me().let { it.photoUrl = ""; ok(user(it, it)) }
            p == listOf("me", "posts") && m == "GET" -> me().let { me -> posts(posts.filter { it.userId == me.id }.reversed(), false) }
            p == listOf("me", "liked-posts") && m == "GET" -> me().let { me -> posts(me.liked.map { id -> posts.first { it.id == id } }, false) }
            p == listOf("design") && m == "POST" -> {
                val me = me()
                val parts = parts(r)
                val file = parts["file"]?.second ?: throw HttpError(400, "Missing file")
                val names = parts["tags"]?.let { Json.parseToJsonElement(String(it.second.bytes)).jsonArray.map { t -> t.jsonPrimitive.content.trim() } } ?: emptyList()
                val tagIds = names.filter { it.isNotEmpty() }.distinctBy { it.lowercase() }.map { name ->
                    hashtags.entries.firstOrNull { it.value.equals(name, true) }?.key ?: ((hashtags.keys.maxOrNull() ?: 0) + 1).also { hashtags[it] = name }
                }
                val post = Post(posts.size + 1, me.id, store(file), parts["description"]?.let { String(it.second.bytes) } ?: "", tagIds)
                posts += post
                ok(post(post, me))
            }
            p == listOf("feed", "popular") && m == "GET" -> posts(posts.sortedWith(compareByDescending<Post> { it.likedBy.size }.thenByDescending { it.id }), true)
            p == listOf("feed", "following") && m == "GET" -> me().let { me -> posts(posts.filter { it.userId in me.following }.reversed(), true) }
            p.size == 2 && p[0] == "posts" && m == "GET" -> ok(post(findPost(p[1]), caller(r)))
            p.size == 3 && p[0] == "posts" && p[2] == "like" -> {
                val me = me()
                val post = findPost(p[1])
                if (m == "POST" && post.likedBy.add(me.id)) me.liked.add(0, post.id)
                if (m == "DELETE" && post.likedBy.remove(me.id)) me.liked.remove(post.id)
                ok(post(post, me))
            }
            p.size == 2 && p[0] == "users" && m == "GET" -> ok(user(findUser(p[1]), caller(r)))
            p.size == 3 && p[0] == "users" && p[2] == "posts" && m == "GET" -> findUser(p[1]).let { u -> posts(posts.filter { it.userId == u.id }.reversed(), false) }
            p.size == 3 && p[0] == "users" && p[2] == "follow" -> {
                val me = me()
                val other = findUser(p[1])
                if (other.id == me.id) throw HttpError(400, "You cannot follow yourself")
                if (m == "POST") me.following.add(other.id) else me.following.remove(other.id)
                ok(user(other, me))
            }
            p == listOf("search") && m == "GET" -> {
                val q = url.queryParameter("query")?.trim().orEmpty()
                when (url.queryParameter("in")) {
                    "users" -> ok(JsonArray(page(users.filter { it.username.contains(q, true) }, lastId, limit) { it.id }.map(::userBase)))
                    "posts" -> posts(posts.filter { post -> post.description.contains(q, true) || post.tags.any { hashtags[it]!!.contains(q, true) } }.reversed(), false)
                    else -> throw HttpError(400, "Unknown search target")
                }
            }
            p == listOf("hashtags") && m == "GET" -> ok(JsonArray(featured.map { id ->
                buildJsonObject { put("id", id); put("name", hashtags[id]); put("thumbnail", image(posts.lastOrNull { id in it.tags }?.image ?: Image("", 0, 0))) }
            }))
            p.size == 3 && p[0] == "hashtags" && p[2] == "posts" && m == "GET" -> {
                val id = p[1].toIntOrNull()?.takeIf { it in hashtags } ?: throw HttpError(404, "Hashtag not found")
                posts(posts.filter { id in it.tags }.reversed(), false)
            }
            else -> throw HttpError(404, "Not found")
        }
    }

    private fun signup(body: JsonObject): MockResponse {
        val (email, username, password) = listOf("email", "username", "password").map { body[it]?.jsonPrimitive?.content?.trim().orEmpty() }
        if (email.isEmpty() || username.isEmpty() || password.isEmpty()) throw HttpError(400, "Email, username and password are required")
        if (users.any { it.email.equals(email, true) }) throw HttpError(409, "Email is already taken")
        if (users.any { it.username.equals(username, true) }) throw HttpError(409, "Username is already taken")
        val user = User(users.size + 1, email, username, password)
        users += user
        return ok(tokens(user.id))
    }

    private fun login(body: JsonObject): MockResponse {
        val email = body["email"]?.jsonPrimitive?.content?.trim()
        val user = users.firstOrNull { it.email.equals(email, true) && it.password == body["password"]?.jsonPrimitive?.content }
            ?: throw HttpError(401, "Wrong email or password")
        return ok(tokens(user.id))
    }

    private fun tokens(userId: Int): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Access(userId, System.currentTimeMillis() + tokenLifetimeMillis)
        refreshTokens[refresh] = userId
        return buildJsonObject { put("accessToken", access); put("refreshToken", refresh) }
    }

    /** The caller by a valid access token, null for a guest; a token that is present but unknown or expired answers 401. */
    private fun caller(r: RecordedRequest): User? {
        val token = r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val access = accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: throw HttpError(401, "Invalid or expired access token")
        return users.first { it.id == access.userId }
    }

    private fun findUser(id: String) = users.firstOrNull { it.id.toString() == id || it.username == id } ?: throw HttpError(404, "User not found")
    private fun findPost(id: String) = posts.firstOrNull { it.id.toString() == id } ?: throw HttpError(404, "Post not found")

    private fun <T> page(list: List<T>, lastId: Int?, limit: Int, id: (T) -> Int): List<T> {
        val from = if (lastId == null) 0 else list.indexOfFirst { id(it) == lastId } + 1
        return if (lastId != null && from == 0) emptyList() else list.drop(from).take(limit.coerceAtLeast(0))
    }

    private fun body(r: RecordedRequest): JsonObject =
        runCatching { Json.parseToJsonElement(r.body.clone().readUtf8()).jsonObject }.getOrElse { throw HttpError(400, "Malformed JSON body") }

    /** Multipart parts by form name: content type and bytes. */
    private fun parts(r: RecordedRequest): Map<String, Pair<String, Stored>> {
        val boundary = r.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: throw HttpError(400, "Expected multipart body")
        val result = mutableMapOf<String, Pair<String, Stored>>()
        MultipartReader(r.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1) ?: continue
                val type = part.headers["Content-Type"] ?: "application/octet-stream"
                result[name] = type to Stored(part.body.readByteArray(), type)
            }
        }
        return result
    }

    private fun store(file: Stored): Image {
        val decoded = runCatching { ImageIO.read(ByteArrayInputStream(file.bytes)) }.getOrNull() ?: throw HttpError(400, "File is not an image")
        images += file
        return Image("${url}images/${images.size - 1}", decoded.width, decoded.height)
    }

    private fun image(i: Image) = buildJsonObject { put("url", i.url); put("width", i.width); put("height", i.height) }
    private fun design(p: Post) = buildJsonObject { put("photo", image(p.image)); put("thumbnail", image(p.image)) }
    private fun userBase(u: User) = buildJsonObject { put("id", u.id); put("username", u.username); put("photoUrl", u.photoUrl) }

    private fun user(u: User, viewer: User?) = buildJsonObject {
        put("id", u.id.toString()); put("username", u.username); put("photoUrl", u.photoUrl)
        put("designCount", posts.count { it.userId == u.id })
        put("followerCount", users.count { u.id in it.following })
        put("followingCount", u.following.size)
        put("bio", u.bio); put("email", u.email)
        put("followed", viewer != null && u.id in viewer.following)
    }

    private fun postBase(p: Post) = buildJsonObject { put("id", p.id); put("design", design(p)); put("username", users.first { it.id == p.userId }.username) }

    private fun post(p: Post, viewer: User?) = buildJsonObject {
        put("id", p.id); put("design", design(p)); put("likes", p.likedBy.size); put("liked", viewer != null && viewer.id in p.likedBy)
        put("deeplink", "${url}v1/posts/${p.id}"); put("description", p.description)
        put("tags", buildJsonArray { p.tags.forEach { add(buildJsonObject { put("id", it); put("name", hashtags[it]) }) } })
        put("user", userBase(users.first { it.id == p.userId }))
    }

    private fun ok(data: JsonElement) = json(200, buildJsonObject { put("data", data) })
    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    companion object {
        /** Starts the stand-in on [port] (0: a free one); access tokens live [tokenLifetimeSeconds]. */
        @JvmStatic
        @JvmOverloads
        fun start(tokenLifetimeSeconds: Long = 900, port: Int = 0, hashtagsFile: File = File("stubs/apiserver/hashtags.json")): ApiServer {
            val server = MockWebServer()
            val api = ApiServer(server, tokenLifetimeSeconds * 1000, hashtagsFile)
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = api.dispatch(request)
            }
            server.start(port)
            return api
        }
    }
}

fun main(args: Array<String>) {
    val server = ApiServer.start(tokenLifetimeSeconds = args.getOrNull(1)?.toLong() ?: 900, port = args.getOrNull(0)?.toInt() ?: 0)
    println("API stand-in at ${server.url} (run the app with -Djogu.api.url=${server.url})")
    Thread.currentThread().join()
}
