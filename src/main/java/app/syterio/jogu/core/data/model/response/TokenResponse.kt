/*
 * Serializable holder for an access token and its paired refresh token.
 */
package app.syterio.jogu.core.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(val accessToken: String, val refreshToken: String)
