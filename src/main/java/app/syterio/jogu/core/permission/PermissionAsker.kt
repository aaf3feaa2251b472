package app.syterio.jogu.core.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.askPermission

class PermissionAsker(private val activity: FragmentActivity) {

    suspend fun askReadExternalStoragePermission(): PermissionResult {
        return askPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private suspend fun askPermission(permission: String): PermissionResult {
        return try {
            // A normal return means the permission was granted.
            val value = askPermission(activity, arrayOf(permission))
            PermissionResult.Granted(value)
        } catch (ex: PermissionException) {
            // hasDenied() is tested before hasForeverDenied(), so when both hold the result is
            // Denied. When neither holds, the call throws instead of returning a result.
            when {
                ex.hasDenied() -> PermissionResult.Denied(ex.permissionResult)
                ex.hasForeverDenied() -> PermissionResult.PermanentlyDenied(ex.permissionResult)
                else -> throw IllegalStateException("Unexpected permission state: $ex")
            }
        }
    }
}
