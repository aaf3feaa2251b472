/*
 * Wraps one bio string, which kotlinx.serialization writes under the key bio.
 */
package app.syterio.jogu.core.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileRequest(val bio: String)
