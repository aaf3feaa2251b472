// Stand-in for the RuntimePermission library (com.github.florent37.runtimepermission; no registry serves it), over AndroidX's Activity Result API.
package com.github.florent37.runtimepermission.kotlin

import com.github.florent37.runtimepermission.PermissionResult

/** Thrown by askPermission when not every permission was accepted. */
class PermissionException(val permissionResult: PermissionResult) : Exception("Permissions not accepted: " + permissionResult.denied + permissionResult.foreverDenied) {

    fun hasDenied(): Boolean = permissionResult.hasDenied()

    fun hasForeverDenied(): Boolean = permissionResult.hasForeverDenied()
}
