package site.norlevia.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import site.norlevia.android.R
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.databinding.FragmentMainBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.conversationsummary.ConversationSummaryNetwork
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment
import site.norlevia.android.ui.forum.HomeFragment
import site.norlevia.android.ui.forum.KeywordPickerFragment
import site.norlevia.android.ui.forum.NewPostFragment
import site.norlevia.android.ui.forum.PostDetailFragment
import site.norlevia.android.ui.norlevia.NorleviaFragment
import site.norlevia.android.ui.mypage.MyPageFragment
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment

class MainFragment : BaseFragment() {

    companion object {
        /** 表示するタブ位置 */
        private const val KEY_TAB = "tab"

        /** フォーラムのタブ位置 */
        private const val KEY_FORUM_TAB = "forum_tab"

        /** ご近所の一覧を表示するタブを選択するかどうか */
        private const val KEY_IS_NORLEVIA_TAB = "is_norlevia_tab"

        /** 緊急時連絡先の情報登録を表示するかどうか */
        private const val KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION = "show_safety_urgent_contact_registration"

        /** サポート情報の登録を表示するかどうか */
        private const val KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION = "show_safety_support_info_registration"

        /** 個人情報の登録を表示するかどうか */
        private const val KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION = "show_safety_personal_info_registration"

        /**
         * 新しいMainFragmentを返す
         *
         * @return 新しいMainFragment
         */
        fun newInstance() =
            newInstance(Tab.FORUM, PostInfo.PostType.INFO_SHARE.value, isGroupTab = false, showSafetyPersonalInfoRegistration = false, showSafetyUrgentContactRegistration = false, showSafetySupportInfoRegistration = false)

        /**
         * 新しいMainFragmentを返す
         *
         * @param tab タブ
         * @param forumTab フォーラムのタブ
         * @param isGroupTab ご近所の一覧を表示するタブを選択するか
         * @param showSafetyPersonalInfoRegistration 個人情報の登録を表示するかどうか
         * @param showSafetyUrgentContactRegistration 緊急時連絡先の情報登録を表示するかどうか
         * @param showSafetySupportInfoRegistration サポート情報の登録を表示するかどうか
         * @return 新しいMainFragment
         */
        fun newInstance(tab: Int,
                        forumTab: Int,
                        isGroupTab: Boolean,
                        showSafetyPersonalInfoRegistration: Boolean,
                        showSafetyUrgentContactRegistration: Boolean,
                        showSafetySupportInfoRegistration: Boolean): MainFragment {
            return MainFragment().apply {
                arguments = bundleOf(
                    KEY_TAB                                         to tab,
                    KEY_FORUM_TAB                                   to forumTab,
                    KEY_IS_NORLEVIA_TAB                              to isGroupTab,
                    KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION     to showSafetyUrgentContactRegistration,
                    KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION       to showSafetySupportInfoRegistration,
                    KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION      to showSafetyPersonalInfoRegistration
                )
            }
        }

        object Tab {
            /** ホームタブ */
            const val FORUM = 0
            /** ご近所タブ */
            const val NORLEVIA = 1
            /** メッセージタブ */
            const val MESSAGE = 2
            /** マイページタブ */
            const val MY_PAGE = 3
        }
    }

    private val viewModel by activityViewModels<MainViewModel>()
    private var binding: FragmentMainBinding? = null

    /** 現在表示しているフラグメント */
    private var currentFragment: Fragment? = null

    override fun shouldHandleBackPressed() = true

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 既に存在する子フラグメントのうち、表示中のものをcurrentFragmentにする
        for (fragment in childFragmentManager.fragments) {
            // After recreation the FragmentManager restores the child fragments along with their
            // hidden state, so the one still visible is the tab that was showing. Tracking it
            // stops a second copy from being added.
            if (!fragment.isHidden) {
                currentFragment = fragment
                break
            }
        }

        binding = FragmentMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The observer uses the view's lifecycle, so it is dropped with the view and not stacked
        // on each onCreateView.
        viewModel.selectedTabPosition.observe(viewLifecycleOwner) {
            switchFragment(it)
        }
        // The tab from the arguments is applied only on a first start. If a restored child is
        // already showing, the current selection is left unchanged.
        if (currentFragment == null) {
            viewModel.setSelectedTabPosition(requireArguments().getInt(KEY_TAB, Tab.FORUM))
        }

        binding!!.vm = viewModel

        // Each result reaches only the child currently shown, and only if it has the expected
        // type. If another tab is showing, the result is dropped.
        setFragmentResultListener("search_config") { _, bundle ->
            (currentFragment as? NorleviaFragment)?.reload(bundle)
        }

        setFragmentResultListener("view_profile") { _, bundle ->
            if (ProfileViewFragment.isDeleted(bundle)) {
                val userId = ProfileViewFragment.getUserId(bundle)
                (currentFragment as? NorleviaFragment)?.removeUser(userId)
            }
        }

        setFragmentResultListener("pick_forum_keyword") { _, bundle ->
            (currentFragment as? HomeFragment)?.run {
                val keyword = KeywordPickerFragment.getKeyword(bundle)
                setSearchKeyword(keyword)
            }
        }

        setFragmentResultListener("create_post") { _, bundle ->
            (currentFragment as? HomeFragment)?.run {
                val post = NewPostFragment.getPost(bundle)
                create(post)
            }
        }

        setFragmentResultListener("edit_post") { _, bundle ->
            (currentFragment as? HomeFragment)?.run {
                val post = NewPostFragment.getPost(bundle)
                update(post)
            }
        }

        // A hidden post and a deleted post are both taken out of the forum list in the same way.
        setFragmentResultListener("post_hidden") { _, bundle ->
            (currentFragment as? HomeFragment)?.run {
                val postId = PostDetailFragment.getPostId(bundle)
                remove(postId)
            }
        }

        setFragmentResultListener("post_deleted") { _, bundle ->
            (currentFragment as? HomeFragment)?.run {
                val postId = PostDetailFragment.getPostId(bundle)
                remove(postId)
            }
        }

        setFragmentResultListener("check_resident_status") { _, bundle ->
            (currentFragment as? MyPageFragment)?.notifyResidentStatusUpdated()
        }

        setFragmentResultListener("show_mandatory_info_registration_screen") { _, bundle ->
            (currentFragment as? MyPageFragment)?.notifyReservationWebAvailable()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The call is skipped if the fragment has no context when the coroutine runs.
            context?.also { ConversationSummaryNetwork.getUnreadMessageCount(it) }
        }

        return binding!!.root
    }

    override fun handleIntent(intent: Intent) {
        // If the intent has no count extra, the unread count is reset to 0.
        viewModel.setUnreadMessageCount(intent.getIntExtra(NorleviaIntent.EXTRA_MESSAGE_COUNT, 0))
    }

    override fun getIntentAction() = NorleviaIntent.ACTION_UNREAD_MESSAGE_COUNT_CHANGED

    override fun handleOnBackPressed() {
        // Back on this screen closes the activity instead of moving between tabs.
        requireActivity().finish()
    }

    fun setUnreadMessageCount(count: Int) {
        viewModel.setUnreadMessageCount(count)
    }

    /**
     * 表示するフラグメントを切り替える
     *
     * @param position 表示するフラグメントの位置
     */
    private fun switchFragment(position: Int) {
        // The tag is built from the position, so Tab.MESSAGE gives "Fragment2". It is how an
        // existing child is found again, including after recreation.
        val tag = "Fragment$position"

        var newFragment = childFragmentManager.findFragmentByTag(tag)
        val doesNotExistFragment = (newFragment == null)

        if (doesNotExistFragment) {
            newFragment = when (position) {
                // If the forum tab key is missing, getInt falls back to 0.
                Tab.FORUM     -> HomeFragment.newInstance(requireArguments().getInt(KEY_FORUM_TAB))

                Tab.NORLEVIA   -> NorleviaFragment.instance(requireArguments().getBoolean(KEY_IS_NORLEVIA_TAB, false))

                Tab.MESSAGE   -> ConversationSummaryListFragment()

                // Without arguments, MyPageFragment is built with its own defaults.
                Tab.MY_PAGE   -> if (arguments == null) {
                        MyPageFragment()
                    } else {
                        MyPageFragment.newInstance(
                            requireArguments().getBoolean(KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION),
                            requireArguments().getBoolean(KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION),
                            requireArguments().getBoolean(KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION)
                        )
                    }

                else          -> null
            }
        }

        // 指定されたフラグメントを表示している場合は、何もしない
        if (currentFragment != null && currentFragment == newFragment) return

        // Tabs are hidden and shown rather than replaced, so each tab keeps its fragment instance
        // and state when the user switches back.
        childFragmentManager.beginTransaction().also {
            // 表示中のフラグメントを隠す
            currentFragment?.also { fragment ->
                it.hide(fragment)
            }

            // A fragment is added only the first time its tag is not found. Adding it again would
            // stack a duplicate in the container.
            if (doesNotExistFragment) {
                // 新しいフラグメントを追加する
                it.add(R.id.fragment_container, newFragment!!, tag)
            } else {
                // 既存のフラグメントを表示する
                it.show(newFragment!!)
            }
            it.commit()
        }

        // The commit runs asynchronously, but the reference is updated right away. That way the
        // next switch hides this fragment even before the transaction runs.
        currentFragment = newFragment
    }
}
