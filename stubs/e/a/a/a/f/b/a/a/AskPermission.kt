// Stand-in for the RuntimePermission library (com.github.florent37.runtimepermission; no registry serves it), over AndroidX's Activity Result API.
package e.a.a.a.f.b.a.a

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private val nextKey = AtomicInteger()

/**
 * askPermission (coroutines): resumes with the result when every permission is accepted, and throws
 * e.a.a.a.f.a (PermissionException) otherwise. Call on the main thread.
 */
suspend fun a(activity: FragmentActivity, permissions: Array<String>): e.a.a.a.c =
    suspendCancellableCoroutine { continuation ->
        val launcher = request(activity, permissions) { result ->
            if (result.a()) continuation.resume(result) else continuation.resumeWithException(e.a.a.a.f.a(result))
        }
        continuation.invokeOnCancellation { launcher.unregister() }
    }

/** Asks the system for the permissions once and hands the sorted answer to onResult. */
internal fun request(activity: FragmentActivity, permissions: Array<String>, onResult: (e.a.a.a.c) -> Unit): ActivityResultLauncher<Array<String>> {
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activity.activityResultRegistry.register(
        "runtime_permission_" + nextKey.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        launcher.unregister()
        onResult(e.a.a.a.c.of(activity, permissions, grants))
    }
    launcher.launch(permissions)
    return launcher
}
