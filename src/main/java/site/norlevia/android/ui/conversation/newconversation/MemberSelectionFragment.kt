/*
 * Shows a paged, searchable list of users to pick as members of a new group conversation, with a
 * horizontal strip of the users already picked. The ViewModel holds the user list, the selections,
 * the search keyword, the building filter and the paging state. The fragment observes it and feeds
 * both adapters. A new keyword, a new building or an empty list on first display fetches page 1
 * through requestList, which replaces the list; reaching the bottom fetches later pages, which are
 * appended. The button opens NewConversationFragment, and its result comes back through the
 * listener registered under REQUEST_KEY_CREATE_GROUP.
 */
package site.norlevia.android.ui.conversation.newconversation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationNewConversationMemberSelectionBinding
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView
import site.norlevia.android.util.StaticCacheUtils

/**
 * 新規グループトークメンバー選択画面
 */
class MemberSelectionFragment : BaseFragment() {

    /**
     * Shared with both adapters, so taps in either list update the same selection state.
     */
    private val viewModel: MemberSelectionViewModel by viewModels()
    private lateinit var binding: FragmentConversationNewConversationMemberSelectionBinding

    /**
     * 画面表示時
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fragmentレイアウト
        binding = FragmentConversationNewConversationMemberSelectionBinding.inflate(this.layoutInflater)
        // Lets the layout's LiveData bindings, bound through vm below, follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // アイテムアニメーション設定
        binding.includeListView.listView.itemAnimator = getRecyclerViewItemAnimator()

        // ユーザリスト
        val userListAdapter = UserListAdapter(viewLifecycleOwner, viewModel)
        binding.includeListView.listView.adapter = userListAdapter

        // スクロールリスナ 下端に達したら次ページを要求
        binding.includeListView.listView.setOnScrollListener(object : ListView.OnScrollListener {
            // ListView passes the page number it wants next, and requestList appends that page's
            // results.
            override fun onScrolledToBottom(page: Int) = requestList(page)
        })

        // 選択済みユーザリスト
        binding.selectedUserListView.apply {
            // アイテムアニメーション設定
            itemAnimator = getRecyclerViewItemAnimator()
            // Selected users are laid out side by side horizontally rather than stacked.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = SelectedUserListAdapter(viewLifecycleOwner, viewModel)
            // Seeds the strip with the current selection right away, before the observer below
            // delivers updates.
            adapter.submitList(viewModel.selectedUserList.value)
            setAdapter(adapter)
        }

        // ユーザリストページング
        viewModel.page.observe(viewLifecycleOwner) { info ->
            binding.includeListView.listView.setCurrentPage(info.first, info.second)
        }

        // ユーザリスト
        viewModel.userList.observe(viewLifecycleOwner) { userListAdapter.submitList(it) }

        // 選択済みユーザリスト
        viewModel.selectedUserList.observe(viewLifecycleOwner) {
            (binding.selectedUserListView.adapter as SelectedUserListAdapter).submitList(it)
        }

        // 検索キーワード
        viewModel.searchKeyword.observe(viewLifecycleOwner) { requestList(1) }

        // 対象街区選択
        viewModel.onBuildingPickerClick.observe(viewLifecycleOwner, EventObserver {
            // Builds the building picker: "All" first, then the user's own building name, then the
            // remaining area and own building names, with duplicates removed and sorted.
            val context = requireContext()
            // 街区リスト（エリア街区＋自街区）
            val list =
                UserPrefUtils.getAreaBuildingList(context) + UserPrefUtils.getBuildingInfo(context)!!
            // 街区選択ピッカー表示リスト
            var buildingList = arrayOf(
                context.getString(R.string.common_building_picker_list_item_all), // 全て
                StaticCacheUtils.getMyProfile().buildingName //街区（自街区表示）
            )
            // 表示済みの名前を除き、ソートして追加
            buildingList += list.map { it.name }
                .filterNot { buildingList.contains(it) }.sorted().toTypedArray()
            // 街区選択ピッカーの初期選択値
            var selectedIndex = 0
            // Index 0 is "All", which stays selected when no building filter is set.
            if (viewModel.isBuildingSelected()) {
                // 全て以外
                val selectedName = viewModel.selectedBuilding.value!!.name
                // Names are deduplicated above, so at most one entry matches, unless a building
                // shares the "All" label.
                buildingList.forEachIndexed { index, name -> if (name == selectedName) selectedIndex = index }
            }
            AlertDialog.Builder(activity, R.style.Common_Dialog)
                // リスト
                .setSingleChoiceItems(buildingList, selectedIndex) { _, which -> selectedIndex = which }
                // ボタン
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val selectedName = buildingList[selectedIndex]
                    // Choosing "All" normally finds no building, so the filter is cleared with
                    // null and the selectedBuilding observer reloads page 1.
                    val selectedBuilding = list.find { it.name == selectedName }
                    if (selectedBuilding == null) viewModel.setBuilding(null) else viewModel.setBuilding(selectedBuilding)
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
        })

        // 対象街区変更時に再取得
        viewModel.selectedBuilding.observe(viewLifecycleOwner) { requestList(1) }

        // ボタンクリック
        viewModel.onButtonClick.observe(viewLifecycleOwner, EventObserver {
            // The built conversation goes to the next screen under the request key, and any edited
            // result returns through the listener below.
            showFragment(
                NewConversationFragment.newInstance(REQUEST_KEY_CREATE_GROUP, viewModel.createConversation())
            )
        })

        // ユーザリスト未取得ならリクエストする
        if (viewModel.userList.value == null || viewModel.userList.value!!.size == 0) {
            // Skipped when the ViewModel already holds users, for example after returning from the
            // back stack, so the loaded pages are kept.
            requestList(1)
        }

        binding.vm = viewModel

        // Stores the conversation sent back by NewConversationFragment so later button taps build
        // on it.
        setFragmentResultListener(REQUEST_KEY_CREATE_GROUP) { _, bundle ->
            viewModel.setConversation(NewConversationFragment.getConversation(bundle))
        }

        return binding.root
    }

    /** ユーザ一覧取得 */
    private fun requestList(page: Int) {
        // Runs in the view lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = ConversationNetwork.getAvailableUserList(
                requireContext(), viewModel.searchKeyword.value, viewModel.selectedBuilding.value, page
            )

            withContext(Dispatchers.Main) {
                // Page 1 replaces the list and scrolls to the top after layout; any later page is
                // appended to what is already shown.
                if (page == 1) {
                    viewModel.setList(data.first)
                    val listView = binding.includeListView.listView
                    listView.post { listView.scrollToPosition(0) }
                } else {
                    viewModel.addAll(data.first)
                }
                // data.second goes with the page number to the page observer, which passes both to
                // ListView.setCurrentPage.
                viewModel.setPage(page, data.second)
            }
        }
    }

    companion object {
        private const val REQUEST_KEY_CREATE_GROUP = "create_group"
    }
}
