/*
 * Holds a nullable date and a nullable media item for one list row.
 */
package site.norlevia.android.ui.conversation.media

import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.httpclient.v1.util.DateTime

class Item(val dateTime: DateTime?, val media: MediaInfo?)
