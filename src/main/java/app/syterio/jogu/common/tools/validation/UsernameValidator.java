/*
 * Validates a username against a fixed character-class pattern that must cover the whole input.
 */
package app.syterio.jogu.common.tools.validation;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class UsernameValidator {

    public final boolean isValidUsername(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Allows only 3 to 35 ASCII letters, digits, underscores or hyphens, so "ab" fails and
        // "a_b-1" passes.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_-]{3,35}");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(USERNAME_REGEX)");
        return new Regex(pattern).matches(value);
    }

}
