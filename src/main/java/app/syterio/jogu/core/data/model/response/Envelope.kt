/*
 * Serializable wrapper that nests any payload under one data field.
 */
package app.syterio.jogu.core.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Envelope<T>(val data: T)
