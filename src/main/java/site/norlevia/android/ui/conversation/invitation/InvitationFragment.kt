/*
 * Shows a paged list of users who can be invited to one conversation, filtered by building and
 * keyword, and sends invitations for the users picked. The conversation id comes from the fragment
 * arguments, and view-model LiveData drives two adapters and a paging list view. Any change of
 * building or keyword restarts loading at page 1, and scrolling to the bottom loads the next page.
 * The building dialog and the send action run on one-shot events from the view model.
 */
package site.norlevia.android.ui.conversation.invitation

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationInvitationUserSelectionBinding
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.network.v2.conversation.invitation.ConversationInvitationNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView
import site.norlevia.android.util.StaticCacheUtils

/** 会話 - 招待 */
class InvitationFragment : BaseFragment() {
    companion object {
        private const val KEY_CONVERSATION_ID = "conversation_id"

        /**
         * The id is put in the arguments so that onCreateView can read it back, and
         * requireArguments there throws if the fragment was built without this method.
         */
        fun newInstance(conversationId: Int) = InvitationFragment().apply {
            arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
        }
    }
    internal val viewModel: InvitationViewModel by viewModels()
    /**
     * Holds -1 until onCreateView reads the argument.
     */
    internal var conversationId = -1
    private lateinit var userListAdapter: UserListAdapter
    private lateinit var selectedUserListAdapter: SelectedUserListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)

        val binding = FragmentConversationInvitationUserSelectionBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        
        // The pair holds the page number and the Boolean returned with that page.
        viewModel.page.observe(viewLifecycleOwner) {
            binding.includeListView.listView.setCurrentPage(it.first, it.second)
        }
        // These observers use adapters that are only assigned further down, which works because
        // LiveData delivers values once the view lifecycle is started, after onCreateView returns.
        viewModel.userList.observe(viewLifecycleOwner) {
            userListAdapter.submitList(it)
        }
        viewModel.selectedUserList.observe(viewLifecycleOwner) {
            selectedUserListAdapter.submitList(it)
        }
        viewModel.onBuildingPickerClick.observe(viewLifecycleOwner, EventObserver {
            // 自分のエリアのリスト
            val ctx: Context = requireContext()
            // The list holds the area buildings plus the user's own building, and the !! throws if
            // there is no own building info.
            var buildingList: List<BuildingInfo> = UserPrefUtils.getAreaBuildingList(ctx) + UserPrefUtils.getBuildingInfo(ctx)!!

            // 選択肢リスト
            var itemList = arrayOf(
                ctx.getString(R.string.common_building_picker_list_item_all),
                StaticCacheUtils.getMyProfile().buildingName,
            )
            // Names already shown in the two fixed entries are dropped and the rest are sorted.
            // For example, fixed entries [All, B] and buildings A, B, C give [All, B, A, C].
            val itemListSub = buildingList.filter {
                !itemList.contains(it.name)
            }.map {
                it.name
            }.sorted().toTypedArray()
            itemList += itemListSub

            // 選択ダイアログ
            var selectedIndex = 0
            // With no building selected, index 0 (all) stays checked. If several entries share the
            // selected name, the loop keeps the last one.
            if (viewModel.isBuildingSelected()) {
                // 選択中の建物の位置
                viewModel.selectedBuilding.value!!.let { selected ->
                    for (i in itemList.indices) {
                        if (itemList[i] == selected.name) {
                            selectedIndex = i
                        }
                    }
                }
            }
            AlertDialog.Builder(activity, R.style.Common_Dialog)
                .setSingleChoiceItems(itemList, selectedIndex) { _, which ->
                    selectedIndex = which
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val map = buildingList.distinctBy { it.name }.associateBy { it.name }
                    // distinctBy keeps the first building for each name. The "all" label normally
                    // matches no building, so choosing it passes null.
                    viewModel.setBuilding(map[itemList[selectedIndex]])
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
        })
        // Any new building or keyword reloads from page 1.
        viewModel.selectedBuilding.observe(viewLifecycleOwner) {
            requestList(1)
        }
        viewModel.searchKeyword.observe(viewLifecycleOwner) {
            requestList(1)
        }
        viewModel.onButtonClick.observe(viewLifecycleOwner, EventObserver {
            // 送信処理
            viewLifecycleOwner.lifecycleScope.launch {
                // The !! throws if the selection LiveData has no value.
                val result: Boolean = ConversationInvitationNetwork.sendInvitation(
                    requireContext(), conversationId, viewModel.selectedUserList.value!!,
                )

                // 送信結果
                withContext(Dispatchers.Main) {
                    // The ongoing flag is cleared whatever the result, but the screen is only left
                    // on success.
                    viewModel.setOngoing(false)
                    if (result) {
                        popBackStack()
                    }
                }
            }
        })

        binding.vm = viewModel
        binding.selectedUserListView.also {
            it.itemAnimator = getRecyclerViewItemAnimator()
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            selectedUserListAdapter = SelectedUserListAdapter(
                viewLifecycleOwner, viewModel,
            )
            // Fills the adapter with the current selection right away, before the observer
            // delivers anything.
            selectedUserListAdapter.submitList(viewModel.selectedUserList.value)
            it.adapter = selectedUserListAdapter
        }
        binding.includeListView.listView.also {
            it.setItemAnimator(getRecyclerViewItemAnimator())
            userListAdapter = UserListAdapter(viewLifecycleOwner, viewModel)
            it.setAdapter(userListAdapter)
            it.setOnScrollListener(object : ListView.OnScrollListener {
                // nextPage is worked out by ListView.
                override fun onScrolledToBottom(nextPage: Int) {
                    requestList(nextPage)
                }
            })
        }
        requestList(1)

        return binding.root
    }


    /**
     * Loads one page using the current keyword and building. Page 1 replaces the list and later
     * pages append to it. The page number and the returned Boolean are then stored for ListView.
     */
    private fun requestList(page: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // 通信処理
            val result: Pair<List<SimpleUserInfo>, Boolean> = ConversationNetwork.getAvailableUserList(
                requireContext(),
                viewModel.searchKeyword.value,
                viewModel.selectedBuilding.value,
                conversationId,
                page,
            )

            // 通信結果
            withContext(Dispatchers.Main) {
                if (page == 1) {
                    viewModel.setList(result.first)
                } else {
                    viewModel.addAll(result.first)
                }
                viewModel.setPage(page, result.second)
            }
        }
    }
}
