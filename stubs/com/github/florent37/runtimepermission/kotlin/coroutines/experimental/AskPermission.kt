// Stand-in for the RuntimePermission library (com.github.florent37.runtimepermission; no registry serves it), over AndroidX's Activity Result API.
package com.github.florent37.runtimepermission.kotlin.coroutines.experimental

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.PermissionException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private val nextKey = AtomicInteger()

/**
 * Resumes with the result when every permission is accepted, and throws PermissionException
 * otherwise. Call on the main thread.
 */
suspend fun askPermission(activity: FragmentActivity, permissions: Array<String>): PermissionResult =
    suspendCancellableCoroutine { continuation ->
        val launcher = request(activity, permissions) { result ->
            if (result.isAccepted()) continuation.resume(result) else continuation.resumeWithException(PermissionException(result))
        }
        continuation.invokeOnCancellation { launcher.unregister() }
    }

/** Asks the system for the permissions once and hands the sorted answer to onResult. */
internal fun request(activity: FragmentActivity, permissions: Array<String>, onResult: (PermissionResult) -> Unit): ActivityResultLauncher<Array<String>> {
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activity.activityResultRegistry.register(
        "runtime_permission_" + nextKey.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        launcher.unregister()
        onResult(PermissionResult.of(activity, permissions, grants))
    }
    launcher.launch(permissions)
    return launcher
}
