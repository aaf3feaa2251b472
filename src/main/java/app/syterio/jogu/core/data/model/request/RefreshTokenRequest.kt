/*
 * Wraps one refresh token string in a serializable object that has no default value.
 */
package app.syterio.jogu.core.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(
    val refreshToken: String
)
