/*
 * Sealed serializable base for responses; its subclasses must share this package and module.
 */
package site.norlevia.android.network.v2.common.data

import kotlinx.serialization.Serializable

@Serializable
public sealed class Response
