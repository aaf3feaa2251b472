/*
 * Wraps each ApiService endpoint in a method that returns the decoded payload directly. Each
 * wrapper calls the service and turns the Retrofit Response into an ApiResult: a 2xx body becomes
 * Success, and any other status becomes GenericError. This runs inside safeApiCall, which sends
 * thrown exceptions to mapError. The ApiResult then goes to unwrapEnvelope, or to unwrap in
 * verifyEmail, to give the caller its value. Server error bodies are decoded with the injected
 * Json as ApiError, so the server's message travels inside GenericError.
 */
package app.syterio.jogu.core.api

import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.data.model.api.PredefinedHashtag
import app.syterio.jogu.core.data.model.api.User
import app.syterio.jogu.core.data.model.api.UserBase
import app.syterio.jogu.core.data.model.common.ApiError
import app.syterio.jogu.core.data.model.common.ApiResult
import app.syterio.jogu.core.data.model.common.unwrapEnvelope
import app.syterio.jogu.core.data.model.request.LoginRequest
import app.syterio.jogu.core.data.model.request.RefreshTokenRequest
import app.syterio.jogu.core.data.model.request.SignupRequest
import app.syterio.jogu.core.data.model.request.UpdateProfileRequest
import app.syterio.jogu.core.data.model.response.TokenResponse
import kotlinx.serialization.json.Json
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every endpoint wrapper here follows one rule. A 2xx response with a body becomes Success. A
 * non-2xx response becomes GenericError carrying the HTTP code and the server's error message.
 * Anything thrown on the way, but a cancellation, is turned into a result by mapError rather
 * than escaping the wrapper.
 */
class ApiManager(
    private val json: Json,
    private val joguService: ApiService,
    private val sessionHolder: SessionHolder
) {
    /** Public method for verifying email
     */
    suspend fun verifyEmail(email: String): Boolean {
        // verifyEmail reduces the outcome to a Boolean. Any 2xx gives true, a GenericError for
        // which isNotFoundError reports true gives false, and every other result is passed on to
        // unwrap.
        val result =
            safeApiCall {
                // The service call runs inside safeApiCall, so a thrown IOException becomes
                // NetworkError instead of leaving this method.
                val apiResult = joguService.verifyEmail(email)
                if (apiResult.isSuccessful) {
                    // Unlike the other wrappers, this one treats a 2xx with a null body as
                    // success. The body's content is dropped later in any case.
                    apiResult.body()?.let {
                        // Success is built around the body's own type. The when below only checks
                        // the variant and never reads the value.
                        ApiResult.Success(it)
                    } ?: ApiResult.Success(Unit)
                } else {
                    // The error body is read once as a string and decoded as ApiError, and a null
                    // error body leaves message null. If the text is not valid ApiError JSON,
                    // decodeFromString throws. safeApiCall then turns that into GenericError with
                    // the exception as cause and no HTTP code.
                    val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                    // The status code is kept, so isNotFoundError below can judge this result.
                    ApiResult.GenericError(
                        code = apiResult.code(),
                        message = errorMessage
                    )
                }
            }
        // Example: a 200 with body {} gives Success(true). A GenericError that isNotFoundError
        // accepts gives Success(false). NetworkError passes through unchanged to unwrap.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(true) // no matter what body is
            is ApiResult.GenericError -> {
                // This is the only branch that turns an error into a plain answer. How not-found
                // is recognised is left to isNotFoundError.
                if (result.isNotFoundError()) {
                    // Here false means the server answered with a not-found error, not that the
                    // request failed.
                    ApiResult.Success(false)
                } else {
                    // Any other GenericError is returned unchanged, including one built from a
                    // failed error-body decode.
                    result
                }
            }
            is ApiResult.NetworkError -> result
        }.unwrap()
    }

    /** Public method for signing up
     */
    suspend fun signup(request: SignupRequest): TokenResponse =
        safeApiCall {
            // The service returns a Response instead of throwing on non-2xx codes. The
            // isSuccessful check below therefore does the branching.
            val apiResult = joguService.signup(request)
            // return@safeApiCall exits only the lambda, so its value becomes the lambda's result
            // and then goes to unwrapEnvelope.
            return@safeApiCall if (apiResult.isSuccessful) {
                // A 2xx with a null body calls error, which throws IllegalStateException.
                // safeApiCall catches it, and mapError yields GenericError with that exception as
                // cause and no code.
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                // Example: a 409 response whose body decodes as ApiError gives GenericError(code =
                // 409, message = that error's message). A 409 with an empty error body gives the
                // same code with a null message.
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for logging in
     */
    suspend fun login(request: LoginRequest): TokenResponse =
        safeApiCall {
            // login follows the same steps as signup and returns the TokenResponse from a 2xx
            // body.
            val apiResult = joguService.login(request)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                // Decoding happens inside the safeApiCall lambda, so a malformed error body is
                // caught there instead of escaping login.
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for refreshing auth token
     */
    fun refreshToken(request: RefreshTokenRequest): TokenResponse =
        safeApiCall {
            // execute runs the call synchronously and blocks the calling thread until a response
            // or an IOException arrives. This is why refreshToken can be a plain, non-suspend
            // function.
            val apiResult = joguService.refreshToken(request).execute()
            return@safeApiCall if (apiResult.isSuccessful) {
                // As elsewhere, a successful response with no body is turned into a thrown error
                // and then into GenericError.
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for popular posts feed
     */
    suspend fun popularFeed(lastId: Int?, limit: Int): List<Post> =
        safeApiCall {
            // A null lastId is forwarded as-is. limit has no bounds check here; zero or negative
            // values go to the server unchanged.
            val apiResult = joguService.getPopularFeed(lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                // An empty list is a valid body and becomes Success. Only a missing body is
                // treated as an error.
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                // Paging arguments play no part in error handling. A rejected lastId or limit
                // comes back as GenericError with the server's code.
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for following posts feed for current user
     */
    suspend fun followingFeed(lastId: Int?, limit: Int): List<Post> =
        safeApiCall {
            // No user id is passed here, only the paging values, which are forwarded unchanged as
            // in popularFeed.
            val apiResult = joguService.getFollowingFeed(lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting current user
     */
    suspend fun getMyProfile(): User =
        safeApiCall {
            // getCurrentUser takes no arguments, so the request carries nothing from this method
            // beyond the call itself.
            val apiResult = joguService.getCurrentUser()
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Update current user profile
     */
    suspend fun updateMyProfile(request: UpdateProfileRequest): User =
        safeApiCall {
            // The User decoded from the response body is returned, so callers get the server's
            // version of the profile rather than their own request.
            val apiResult = joguService.updateProfile(request)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Update current user profile photo
     */
    suspend fun updateMyProfilePhoto(photo: MultipartBody.Part): User =
        safeApiCall {
            // The photo part is sent exactly as the caller built it. Its form name and content
            // type come from the MultipartBody.Part, not from this method.
            val apiResult = joguService.uploadAvatar(photo)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Remove current user profile photo
     */
    suspend fun removeMyProfilePhoto(): User =
        safeApiCall {
            // Removing the photo also returns the updated User. A 2xx with no body is reported as
            // an error here.
            val apiResult = joguService.deleteAvatar()
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting user profile data
     */
    suspend fun getUser(userId: String): User =
        safeApiCall {
            // userId is forwarded unchanged. An empty or unknown id still reaches the server, and
            // its non-2xx answer returns as GenericError with that code.
            val apiResult = joguService.getUser(userId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting user created posts
     */
    suspend fun getUserPosts(userId: String, lastId: Int?, limit: Int): List<PostBase> =
        safeApiCall {
            // A user's posts are paged by lastId and limit, with a null lastId forwarded as null,
            // as in the other paged calls.
            val apiResult = joguService.getUserPosts(userId, lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting current user created posts
     */
    suspend fun getMyPosts(lastId: Int?, limit: Int): List<PostBase> =
        safeApiCall {
            // Same paging as getUserPosts, but without a user id, so only the paging values reach
            // the service.
            val apiResult = joguService.getMyPosts(lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting liked posts from current user
     */
    suspend fun getMyLikedPosts(lastId: Int?, limit: Int): List<PostBase> =
        safeApiCall {
            // Liked posts come back as PostBase items, the same element type as the other post
            // lists here.
            val apiResult = joguService.getLikedPosts(lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for search posts
     */
    suspend fun searchPosts(query: String, lastId: Int?, limit: Int): List<PostBase> =
        safeApiCall {
            // query is forwarded without trimming or an empty check, so an empty query goes to the
            // server as given.
            val apiResult = joguService.searchPosts(query, lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for search users
     */
    suspend fun searchUsers(query: String, lastId: Int?, limit: Int): List<UserBase> =
        safeApiCall {
            // User search returns UserBase items rather than full User objects.
            val apiResult = joguService.searchUsers(query, lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting all created posts for specified hashtag
     */
    suspend fun getPostsForHashtag(hashtagId: Int, lastId: Int?, limit: Int): List<PostBase> =
        safeApiCall {
            // hashtagId is not checked here. Any Int, including zero or a negative value, reaches
            // the service.
            val apiResult = joguService.getHashtagPosts(hashtagId, lastId, limit)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting predefined hashtags list
     */
    suspend fun getPredefinedHashtags(): List<PredefinedHashtag> =
        safeApiCall {
            // getHashtags takes no paging values, so the whole list arrives in one response.
            val apiResult = joguService.getHashtags()
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for getting a single post
     */
    suspend fun getPost(postId: Int): Post =
        safeApiCall {
            // A missing postId is not detected here. It surfaces as GenericError with the server's
            // status code.
            val apiResult = joguService.getPost(postId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for liking a single post
     */
    suspend fun likePost(postId: Int): Post =
        safeApiCall {
            // The Post from the response body is returned, so callers can use the server's state
            // after the like.
            val apiResult = joguService.likePost(postId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for unliking a single post
     */
    suspend fun unlikePost(postId: Int): Post =
        safeApiCall {
            // Like likePost, this returns the Post as the server reports it after the change.
            val apiResult = joguService.unlikePost(postId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for following a user
     */
    suspend fun followUser(userId: String): User =
        safeApiCall {
            // Following returns a User from the response body. A 2xx without a body becomes
            // GenericError.
            val apiResult = joguService.followUser(userId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for unfollowing a user
     */
    suspend fun unfollowUser(userId: String): User =
        safeApiCall {
            // Unfollowing mirrors followUser and returns the User from the response body.
            val apiResult = joguService.unfollowUser(userId)
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Public method for uploading design
     */
    suspend fun uploadDesign(photo: MultipartBody.Part, description: RequestBody, tags: RequestBody?): Post =
        safeApiCall {
            // tags may be null and is forwarded as null. What the service does with a null
            // part is decided by the ApiService declaration, not here.
            val apiResult = joguService.uploadDesign(photo, description, tags)
            // The success and error handling match every other wrapper in the class.
            return@safeApiCall if (apiResult.isSuccessful) {
                apiResult.body()?.let { ApiResult.Success(it) } ?: error("Unexpected body: null")
            } else {
                val errorMessage = apiResult.errorBody()?.string()?.let { json.decodeFromString(ApiError.serializer(), it).error.message }
                ApiResult.GenericError(
                    code = apiResult.code(),
                    message = errorMessage
                )
            }
        }.unwrapEnvelope()

    /** Runs [call] and turns anything it throws, but a cancellation, into an error result
     */
    private inline fun <T> safeApiCall(call: () -> ApiResult<T>): ApiResult<T> =
        try {
            // safeApiCall is inline, so call() is inlined into each caller. That lets the lambda
            // make suspend service calls inside the caller's suspend function, which a non-inline
            // lambda of type () -> ApiResult<T> could not do.
            call()
        } catch (e: Throwable) {
            // Throwable is caught, not just Exception, so nothing thrown by call() but a
            // cancellation propagates out of safeApiCall directly.
            if (e is CancellationException) throw e
            // Only thrown exceptions arrive here, such as an IOException from the transport, an
            // IllegalStateException from a null body, or a decoding exception from a bad error
            // body. Non-2xx responses were already turned into GenericError inside call().
            mapError(e)
        }

    /**
     * Returning ApiResult<Nothing> lets one value stand in for ApiResult<T> of any T in
     * safeApiCall. IOException is checked first, and any subclass of it also becomes NetworkError.
     */
    private fun mapError(e: Throwable): ApiResult<Nothing> =
        when (e) {
            is IOException -> ApiResult.NetworkError
            is HttpException -> {
                // An HttpException keeps its status code and is stored as cause. Unlike the
                // non-2xx branches above, no message is parsed from its error body here.
                ApiResult.GenericError(code = e.code(), cause = e)
            }
            else -> {
                // Anything else becomes GenericError with only a cause, and code and message are
                // not set here. Examples are a decoding exception from an error body or the
                // IllegalStateException for a null body.
                ApiResult.GenericError(cause = e)
            }
        }
}
