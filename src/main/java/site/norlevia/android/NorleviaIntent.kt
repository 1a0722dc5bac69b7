package site.norlevia.android

/**
 * ご近所SNSアプリケーションのインテントアクション及びエクストラ名。
 */
class NorleviaIntent {
    /**
     * Each name is its prefix plus a suffix. For example, ACTION_MESSAGE_RECEIVED becomes
     * "site.norlevia.android.intent.action.MESSAGE_RECEIVED", and EXTRA_USER_ID becomes
     * "site.norlevia.android.intent.extra.USER_ID". The package-based prefix keeps these strings
     * apart from other apps' actions. Intent actions and extra keys match only by exact string, so
     * changing a prefix or suffix means senders and receivers no longer match unless both use
     * these constants. An extra's value is read back only under the same key it was put with.
     */
    companion object {
        /**
         * アクション名のプレフィックス。
         */
        private const val ACTION_PREFIX = "site.norlevia.android.intent.action."

        /**
         * エクストラ名のプレフィックス。
         */
        private const val EXTRA_PREFIX = "site.norlevia.android.intent.extra."

        /**
         * メッセージタブが更新された時のアクション。
         */
        val ACTION_MESSAGE_TAB_UPDATED = ACTION_PREFIX + "MESSAGE_TAB_UPDATED"

        /**
         * 新しいメッセージを受信した時のアクション。
         */
        val ACTION_MESSAGE_RECEIVED = ACTION_PREFIX + "MESSAGE_RECEIVED"

        /**
         * ユーザ IDを表すエクストラ。
         */
        val EXTRA_USER_ID = EXTRA_PREFIX + "USER_ID"

        /**
         * 会話 IDを表すエクストラ。
         */
        val EXTRA_CONVERSATION_ID = EXTRA_PREFIX + "CONVERSATION_ID"

        /**
         * メッセージアクションを受け取ったときのメッセージ ID。
         */
        val EXTRA_MESSAGE_ID = EXTRA_PREFIX + "MESSAGE_ID"

        /**
         * メッセージが削除された時のアクション。
         */
        val ACTION_MESSAGE_DELETED = ACTION_PREFIX + "MESSAGE_DELETED"

        /**
         * コインを受け取った時のアクション。
         */
        val ACTION_COIN_RECEIVED = ACTION_PREFIX + "COIN_RECEIVED"

        /**
         * 獲得したコインの詳細メッセージ
         */
        val EXTRA_COIN_MESSAGE = EXTRA_PREFIX + "COIN_MESSAGE"

        /**
         * 未読メッセージの数が変わった時のアクション。
         */
        val ACTION_UNREAD_MESSAGE_COUNT_CHANGED = ACTION_PREFIX + "UNREAD_MESSAGE_COUNT_CHANGED"

        /**
         * 未読メッセージの数を表すエクストラ。
         */
        val EXTRA_MESSAGE_COUNT = EXTRA_PREFIX + "MESSAGE_COUNT"

        /**
         * 不正なトークンが通知されたときのアクション。
         */
        val ACTION_INVALID_TOKEN_NOTIFIED = ACTION_PREFIX + "INVALID_TOKEN_NOTIFIED"

        /**
         * サーバメンテナンスエラーが発生したときのアクション。
         */
        val ACTION_SERVER_MAINTENANCE_ERROR_NOTIFIED = ACTION_PREFIX + "SERVER_MAINTENANCE_ERROR_NOTIFIED"

        /**
         * 再試行までの待ち時間を表すエクストラ。
         */
        val EXTRA_RETRY_AFTER = EXTRA_PREFIX + "RETRY_AFTER"

        /**
         * 新しい投稿が通知されたときのアクション。
         */
        val ACTION_NEW_POST_RECEIVED = ACTION_PREFIX + "NEW_POST_RECEIVED"

        /**
         * 新しい投稿の ID。
         */
        val EXTRA_POST_ID = EXTRA_PREFIX + "POST_ID"

        /**
         * 新しいアクティビティが通知されたときのアクション。
         */
        val ACTION_NEW_ACTIVITY_NOTIFIED = ACTION_PREFIX + "NEW_ACTIVITY_NOTIFIED"

        /**
         * DRRイベントが通知されたときのアクション。
         */
        val ACTION_DRR_EVENT_NOTIFIED = ACTION_PREFIX + "DRR_EVENT_NOTIFIED"

        /**
         * イベントの ID。
         */
        val EXTRA_EVENT_ID = EXTRA_PREFIX + "EVENT_ID"

        /**
         * バナーリストが更新されたときのアクション
         */
        val ACTION_BANNER_LIST_UPDATED = ACTION_PREFIX + "BANNER_LIST_UPDATED"

        /**
         * 強制ログアウトが通知されたときのアクション
         */
        val ACTION_FORCE_LOGOUT_NOTIFIED = ACTION_PREFIX + "FORCE_LOGOUT_NOTIFIED"
    }
}
