/*
 * Holds an email and a password in a serializable object whose keys are the property names.
 */
package app.syterio.jogu.core.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)
