/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package site.norlevia.android.httpclient.v1.conversation.info;

public final class ConversationInfo$$ExternalSyntheticBackport0 {}
