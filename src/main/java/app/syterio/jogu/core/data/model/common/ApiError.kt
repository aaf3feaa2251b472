/*
 * Wraps the error body of an API response around one ApiMessage.
 */
package app.syterio.jogu.core.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val error: ApiMessage
)
