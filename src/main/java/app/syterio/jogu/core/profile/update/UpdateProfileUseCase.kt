/*
 * Saves the signed-in user's profile description, then either uploads a new photo or removes the
 * current one, and posts the final user to the refresh store. The calls run in order, and the user
 * returned by the photo call replaces the one from the description call. If any call throws, no
 * refresh is posted.
 */
package app.syterio.jogu.core.profile.update

import android.net.Uri
import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.request.UpdateProfileRequest
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore
import app.syterio.jogu.core.image.ImagePartFactory
import com.thefuntasty.mvvm.crusecases.UseCase
import okhttp3.MultipartBody

class UpdateProfileUseCase(
        private val refreshContentStore: ShouldRefreshContentStore,
        private val imageProcessor: ImagePartFactory,
        private val apiManager: ApiManager
) : UseCase<UpdateProfileArgs, Unit>() {

    private fun createImagePart(imageUri: Uri): MultipartBody.Part {
        return imageProcessor.createImagePart(imageUri, "file", "image")
    }

    override suspend fun build(args: UpdateProfileArgs) {
        var user = apiManager.updateMyProfile(UpdateProfileRequest(args.description))

        // A new image takes precedence: isImageRemoved is checked only when newImageUri is null.
        if (args.newImageUri != null) {
            user = apiManager.updateMyProfilePhoto(createImagePart(args.newImageUri))
        } else if (args.isImageRemoved) {
            user = apiManager.removeMyProfilePhoto()
        }

        // Posts whichever user the last API call returned, so the refresh carries the latest photo
        // state.
        refreshContentStore.post(RefreshContentTarget.MyProfile(user))
    }
}
