/*
 * Accepts any string of five or more UTF-16 chars, so "abcd" fails and "abcde" passes.
 */
package app.syterio.jogu.common.tools.validation;

import kotlin.jvm.internal.Intrinsics;

public final class LengthValidator {

    public final boolean isValidLength(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length() >= 5;
    }

}
