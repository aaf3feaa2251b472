/*
 * Carries an email, a username and a password, each of which must be present when decoding.
 */
package app.syterio.jogu.core.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val email: String,
    val username: String,
    val password: String
)
