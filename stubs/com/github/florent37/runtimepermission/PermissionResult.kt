// Stand-in for the RuntimePermission library (com.github.florent37.runtimepermission; no registry serves it), over AndroidX's Activity Result API.
package com.github.florent37.runtimepermission

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.request

/**
 * The answer to one request, split into accepted, denied (may be asked again) and forever denied
 * ("don't ask again" ticked) permissions.
 */
class PermissionResult internal constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<String>,
    val accepted: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {

    fun isAccepted(): Boolean = denied.isEmpty() && foreverDenied.isEmpty()

    fun hasDenied(): Boolean = denied.isNotEmpty()

    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()

    /** Shows the system request again; as in the library's coroutine form, nobody awaits its answer. */
    fun askAgain() {
        request(activity, permissions) { }
    }

    companion object {
        /** Sorts each permission by the grant answer and by whether the system would still ask. */
        internal fun of(activity: FragmentActivity, permissions: Array<String>, grants: Map<String, Boolean>): PermissionResult {
            val accepted = permissions.filter {
                grants[it] ?: (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED)
            }
            val refused = permissions.filterNot { it in accepted }
            val denied = refused.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            return PermissionResult(activity, permissions, accepted, denied, refused - denied)
        }
    }
}
