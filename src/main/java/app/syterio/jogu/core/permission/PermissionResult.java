/*
 * Wraps a runtime permission library result in one of four outcome types, and the isGranted,
 * isDenied, isPermanentlyDenied and isNotRequested checks test which one an instance is. The base
 * constructor is private, so only the four nested classes can extend it. That makes exactly one of
 * the four checks true for any instance.
 */
package app.syterio.jogu.core.permission;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionResult {
    /**
     * Null only for NotRequested; the other three constructors reject a null argument.
     */
    private final com.github.florent37.runtimepermission.PermissionResult result;

    private PermissionResult(com.github.florent37.runtimepermission.PermissionResult result) {
        this.result = result;
    }

    public final com.github.florent37.runtimepermission.PermissionResult getResult() {
        return result;
    }

    public final boolean isGranted() {
        return this instanceof Granted;
    }

    public final boolean isDenied() {
        return this instanceof Denied;
    }

    public final boolean isPermanentlyDenied() {
        return this instanceof PermanentlyDenied;
    }

    public final boolean isNotRequested() {
        return this instanceof NotRequested;
    }

    public static final class Granted extends PermissionResult {

        public Granted(com.github.florent37.runtimepermission.PermissionResult permissionResult) {
            super(permissionResult);
            // As in Denied and PermanentlyDenied, the check runs after super has stored the value,
            // yet a null argument still throws, so the new object is never returned to the caller.
            Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        }
    }

    public static final class Denied extends PermissionResult {

        public Denied(com.github.florent37.runtimepermission.PermissionResult permissionResult) {
            super(permissionResult);
            Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        }
    }

    public static final class PermanentlyDenied extends PermissionResult {

        public PermanentlyDenied(com.github.florent37.runtimepermission.PermissionResult permissionResult) {
            super(permissionResult);
            Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        }
    }

    public static final class NotRequested extends PermissionResult {

        /**
         * Single shared instance for the case with no library result; the private constructor
         * stops any further ones from being made.
         */
        public static final NotRequested INSTANCE = new NotRequested();

        private NotRequested() {
            super(null);
        }
    }
}
