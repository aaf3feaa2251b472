/*
 * Retrofit description of the backend's HTTP endpoints, covering authentication, the user profile
 * and following, reading, uploading and liking posts, and paged feeds, searches and hashtag lists.
 * Most methods are Kotlin suspend functions seen from Java: they take a Continuation as their last
 * parameter and return Object. refreshToken alone returns a Call, which can be run without a
 * coroutine. Every typed body is wrapped in an Envelope. Calls meant for a signed-in user carry a
 * literal REQUIRE_AUTHENTICATION: true header.
 */
package app.syterio.jogu.core.api;

import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.data.model.api.PredefinedHashtag;
import app.syterio.jogu.core.data.model.api.User;
import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.core.data.model.request.LoginRequest;
import app.syterio.jogu.core.data.model.request.RefreshTokenRequest;
import app.syterio.jogu.core.data.model.request.SignupRequest;
import app.syterio.jogu.core.data.model.request.UpdateProfileRequest;
import app.syterio.jogu.core.data.model.response.Envelope;
import app.syterio.jogu.core.data.model.response.TokenResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /* auth */

    @POST("/v1/login")
    Object login(
            @Body LoginRequest request,
            Continuation<? super Response<Envelope<TokenResponse>>> continuation
    );

    /**
     * Signup returns the same token envelope as login.
     */
    @POST("/v1/signup")
    Object signup(
            @Body SignupRequest request,
            Continuation<? super Response<Envelope<TokenResponse>>> continuation
    );

    /**
     * A Response<Unit> ignores the body, so only the status code matters. The email address goes
     * in the query string of a GET.
     */
    @GET("/v1/login/verify-email")
    Object verifyEmail(
            @Query("email") String email,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Returns a Call, so the caller runs it with execute() or enqueue(). It carries no
     * authentication header.
     */
    @POST("/v1/token")
    Call<Envelope<TokenResponse>> refreshToken(@Body RefreshTokenRequest request);

    /* user */

    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    @GET("/v1/me")
    Object getCurrentUser(
            Continuation<? super Response<Envelope<User>>> continuation
    );

    /**
     * User ids in the path are Strings, while post and hashtag ids are ints.
     */
    @GET("/v1/users/{id}")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getUser(
            @Path("id") String userId,
            Continuation<? super Response<Envelope<User>>> continuation
    );

    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    @PUT("/v1/me")
    Object updateProfile(
            @Body UpdateProfileRequest request,
            Continuation<? super Response<Envelope<User>>> continuation
    );

    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    @Multipart
    @POST("/v1/me/photo")
    Object uploadAvatar(
            @Part MultipartBody.Part image,
            Continuation<? super Response<Envelope<User>>> continuation
    );

    /**
     * Removes the photo and answers with the updated user.
     */
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    @DELETE("/v1/me/photo")
    Object deleteAvatar(
            Continuation<? super Response<Envelope<User>>> continuation
    );

    /**
     * Follow and unfollow share one path and differ only by POST versus DELETE. Both return the
     * target user.
     */
    @POST("/v1/users/{id}/follow")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object followUser(
            @Path("id") String userId,
            Continuation<? super Response<Envelope<User>>> continuation
    );

    /**
     * Uses the same path as followUser, with DELETE undoing the follow.
     */
    @DELETE("/v1/users/{id}/follow")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object unfollowUser(
            @Path("id") String userId,
            Continuation<? super Response<Envelope<User>>> continuation
    );

    /* posts */

    @GET("/v1/posts/{id}")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getPost(
            @Path("id") int postId,
            Continuation<? super Response<Envelope<Post>>> continuation
    );

    /**
     * The description and tags travel as named RequestBody parts next to the unnamed image part.
     * The caller chooses their media types.
     */
    @Multipart
    @POST("/v1/design")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object uploadDesign(
            @Part MultipartBody.Part image,
            @Part("description") RequestBody description,
            @Part("tags") RequestBody tags,
            Continuation<? super Response<Envelope<Post>>> continuation
    );

    /**
     * Like and unlike share one path, POST versus DELETE, and both return the updated post.
     */
    @POST("/v1/posts/{id}/like")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object likePost(
            @Path("id") int postId,
            Continuation<? super Response<Envelope<Post>>> continuation
    );

    /**
     * Uses the same path as likePost, with DELETE removing the like.
     */
    @DELETE("/v1/posts/{id}/like")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object unlikePost(
            @Path("id") int postId,
            Continuation<? super Response<Envelope<Post>>> continuation
    );

    /* feed / posts */

    @GET("/v1/users/{id}/posts")
    Object getUserPosts(
            @Path("id") String userId,
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<PostBase>>>> continuation
    );

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path instead of
     * the host root. A null lastId omits post_id, so the first page is requested without a cursor.
     */
    @GET("v1/me/posts")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getMyPosts(
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<PostBase>>>> continuation
    );

    /**
     * Pages in the same way as getMyPosts: lastId is the cursor, and null asks for the first page.
     */
    @GET("v1/me/liked-posts")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getLikedPosts(
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<PostBase>>>> continuation
    );

    /**
     * Both feed endpoints return full Post objects, while the other list endpoints return
     * PostBase.
     */
    @GET("/v1/feed/popular")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getPopularFeed(
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<Post>>>> continuation
    );

    @GET("/v1/feed/following")
    @Headers(value = "REQUIRE_AUTHENTICATION: true")
    Object getFollowingFeed(
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<Post>>>> continuation
    );

    /**
     * The fixed in=posts from the URL is kept, and the dynamic parameters are appended after it.
     * Search pages with last_id, unlike the post_id cursor used elsewhere.
     */
    @GET("/v1/search?in=posts")
    Object searchPosts(
            @Query("query") String query,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<PostBase>>>> continuation
    );

    /**
     * Works like searchPosts, but with in=users, returning UserBase items.
     */
    @GET("/v1/search?in=users")
    Object searchUsers(
            @Query("query") String query,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<UserBase>>>> continuation
    );

    /**
     * Takes no paging parameters, so the whole hashtag list arrives in one response.
     */
    @GET("/v1/hashtags")
    Object getHashtags(
            Continuation<? super Response<Envelope<List<PredefinedHashtag>>>> continuation
    );

    /**
     * The hashtag id is an int in the path. Paging works as in the other post lists.
     */
    @GET("/v1/hashtags/{id}/posts")
    Object getHashtagPosts(
            @Path("id") int id,
            @Query("post_id") Integer lastId,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<List<PostBase>>>> continuation
    );
}
