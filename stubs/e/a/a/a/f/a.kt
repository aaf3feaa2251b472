// Stand-in for the RuntimePermission library (com.github.florent37.runtimepermission; no registry serves it), over AndroidX's Activity Result API.
package e.a.a.a.f

/** PermissionException: thrown by askPermission when not every permission was accepted. */
class a(private val permissionResult: e.a.a.a.c) : Exception("Permissions not accepted: " + permissionResult.denied + permissionResult.foreverDenied) {

    /** permissionResult */
    fun a(): e.a.a.a.c = permissionResult

    /** hasDenied */
    fun b(): Boolean = permissionResult.b()

    /** hasForeverDenied */
    fun c(): Boolean = permissionResult.c()
}
