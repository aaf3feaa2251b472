/*
 * Uploads a post as one multipart API call made of an image part, a plain-text description and a
 * JSON array of hashtags. It then signals that the user's uploaded posts should be refreshed. It
 * returns the Post the API sends back. build assembles the three parts through the private helpers
 * before calling uploadDesign.
 */
package app.syterio.jogu.core.domain.post

import app.syterio.jogu.core.JsonProvider
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore
import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.image.ImagePartFactory
import com.thefuntasty.mvvm.crusecases.UseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadPostUseCase(
    private val shouldRefreshContentStore: ShouldRefreshContentStore,
    private val apiManager: ApiManager,
    private val jsonProvider: JsonProvider,
    private val imageProcessor: ImagePartFactory
) : UseCase<UploadPostArgs, Post>() {

    private fun createTextBody(args: UploadPostArgs): RequestBody = args.description.toRequestBody("text/plain".toMediaType())

    private fun createImagePart(args: UploadPostArgs): MultipartBody.Part = imageProcessor.createImagePart(
        args.imageUri,
        "file",
        "image"
    )

    /**
     * Encodes the hashtags as a JSON string array, for example listOf("a", "b") gives ["a","b"]
     * and an empty list gives [].
     */
    private fun createJsonBody(args: UploadPostArgs) = jsonProvider.json.encodeToString(ListSerializer(String.serializer()), args.hashtags)
        .toRequestBody("application/json".toMediaType())

    override suspend fun build(args: UploadPostArgs): Post {
        val imagePart = createImagePart(args)
        val textBody = createTextBody(args)
        val jsonBody = createJsonBody(args)
        val post = apiManager.uploadDesign(imagePart, textBody, jsonBody)
        // Posted only after uploadDesign returns, so a failed upload posts no refresh.
        shouldRefreshContentStore.post(RefreshContentTarget.MyUploadedPosts)
        return post
    }
}
