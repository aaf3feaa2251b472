/*
 * Holds the message text inside an API error body.
 */
package app.syterio.jogu.core.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiMessage(
    val message: String
)
