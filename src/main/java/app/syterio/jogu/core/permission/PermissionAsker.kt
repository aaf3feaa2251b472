package app.syterio.jogu.core.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity

class PermissionAsker(private val activity: FragmentActivity) {

    suspend fun askReadExternalStoragePermission(): PermissionResult {
        return askPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private suspend fun askPermission(permission: String): PermissionResult {
        return try {
            // A normal return means the permission was granted.
            val value = e.a.a.a.f.b.a.a.a(activity, arrayOf(permission))
            PermissionResult.Granted(value)
        } catch (ex: e.a.a.a.f.a) {
            // b() is tested before c(), so when both hold the result is Denied. When neither
            // holds, the call throws instead of returning a result.
            when {
                ex.b() -> PermissionResult.Denied(ex.a())
                ex.c() -> PermissionResult.PermanentlyDenied(ex.a())
                else -> throw IllegalStateException("Unexpected permission state: $ex")
            }
        }
    }
}
