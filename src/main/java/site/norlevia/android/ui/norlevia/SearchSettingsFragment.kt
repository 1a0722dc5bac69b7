/*
 * Builds a search settings screen for either user search or conversation search and returns the
 * chosen settings to the caller as a fragment result. Arguments passed through the newInstance
 * factories set the mode, restore an earlier SearchConfig and can prefill the keyword.
 * SearchSettingsViewModel holds the keyword and selected building and raises click events. The
 * fragment observes those events to open a building picker dialog or to publish the result. In
 * user mode it also builds tag chips, which are read back into the result.
 */
package site.norlevia.android.ui.norlevia

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentNorleviaSearchSettingsBinding
import site.norlevia.android.databinding.ViewCommonChipSelectableBinding
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.util.StaticCacheUtils

/**
 * A simple [Fragment] subclass.
 * Use the [SearchSettingsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SearchSettingsFragment : BaseFragment() {

    /**
     * Integer mode constants. They are stored in the arguments under KEY_TYPE and passed to the
     * view model, where the view model's isUserType compares against USER.
     */
    class Type {
        companion object {
            const val USER = 1
            const val CONVERSATION = 2
        }
    }

    /**
     * Scoped to this fragment, so the keyword and selected building survive view recreation but
     * are not shared with other screens.
     */
    private val viewModel: SearchSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is returned at the end of this method, after all observers, chips and
        // prefilled values are set up.
        val binding = FragmentNorleviaSearchSettingsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // 検索ウィンドウのType(ユーザーか会話か)
        val type = requireArguments().getInt(KEY_TYPE, Type.USER)

        // Any type other than USER, including an unknown value, gets the conversation title.
        binding.headerText = getString(
            when (type) {
                Type.USER -> R.string.user_search_settings_view_title_user
                else -> R.string.user_search_settings_view_title_conversation
            }
        )

        // Set before the observers and binding so the view model's isUserType reflects this
        // screen's mode.
        viewModel.setType(type)

        ///////////////////////////////////////////////////////////////////////////////////////
        // イベントオブザーバー
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            // Both branches build a fresh SearchConfig from the current view model state, so the
            // restored config's other fields are not carried over. Only the user branch collects
            // tags.
            when (type) {
                Type.USER -> {
                    // The keyword is read with !!; the view model starts it as an empty string,
                    // and clearKeyword also resets it to an empty string.
                    SearchConfig().let { config ->
                        config.keyword = viewModel.searchKeyword.value!!
                        if (viewModel.isBuildingSelected()) {
                            // The building is left unset when nothing is selected, which is how
                            // "all buildings" is expressed in the result.
                            config.building = viewModel.selectedBuilding.value
                        }
                        // 選択タグ
                        val tagGroup = binding.tagChipGroup
                        (0 until tagGroup.childCount).forEach { index ->
                            val chip = tagGroup.getChildAt(index) as Chip
                            // Each chip's View tag is read back as an Int tag id, so the chip
                            // setup below must keep storing Int ids.
                            if (chip.isChecked) config.tagIdList.add(chip.tag as Int)
                        }
                        // フラグメントリザルト発行
                        setFragmentResult(
                            REQUEST_KEY_SEARCH_CONFIG,
                            bundleOf(KEY_SEARCH_CONFIG to config.toString())
                        )
                    }
                }
                // Same as the user branch but without tags.
                Type.CONVERSATION -> {
                    SearchConfig().let { config ->
                        config.keyword = viewModel.searchKeyword.value!!
                        if (viewModel.isBuildingSelected()) {
                            config.building = viewModel.selectedBuilding.value
                        }
                        // フラグメントリザルト発行
                        setFragmentResult(
                            REQUEST_KEY_SEARCH_CONFIG,
                            bundleOf(KEY_SEARCH_CONFIG to config.toString())
                        )
                    }
                }
            }

            // 検索ウィンドウを閉じる。アプリ画面へ移動する
            popBackStack()
        })

        // Opens a single-choice dialog listing buildings by name; the choice is written back
        // through setBuilding.
        viewModel.onBuildingPickerClick.observe(viewLifecycleOwner, EventObserver {
            val context = requireContext()
            // The candidate buildings are the area building list plus the user's own building,
            // which is read with !! and so must be stored in preferences.
            val buildingList = mutableListOf<BuildingInfo>().apply {
                this += UserPrefUtils.getAreaBuildingList(context)
                this += UserPrefUtils.getBuildingInfo(context)!!
            }
            // Index 0 is always the "all" entry and index 1 is the profile's building name,
            // whichever buildings follow.
            var nameList = arrayOf(
                // 特別ビルリスト) すべて
                getString(R.string.common_building_picker_list_item_all),
                // 特別ビルリスト)直接入力
                StaticCacheUtils.getMyProfile().buildingName,
            )
            // Names equal to either fixed entry are dropped and the rest are sorted, so the user's
            // own building appears only once at index 1.
            nameList += buildingList.filterNot {
                nameList.contains(it.name)
            }.map {
                it.name
            }.sorted().toTypedArray()
            // If the selected name is not in the list, indexOfLast gives -1, which is raised to 0,
            // so the dialog preselects "all".
            var selectedIndex = if (viewModel.isBuildingSelected()) {
                nameList.indexOfLast { it == viewModel.selectedBuilding.value!!.name }.coerceAtLeast(0)
            } else 0
            AlertDialog.Builder(activity, R.style.Common_Dialog)
                .setSingleChoiceItems(nameList, selectedIndex) { _, which ->
                    selectedIndex = which
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val selectedBuildingName = nameList[selectedIndex]
                    // Buildings are matched by name. The "all" entry normally matches none, so
                    // choosing it clears the selection to null.
                    val targetBuilding = buildingList.find { selectedBuildingName == it.name }
                    if (null == targetBuilding) {
                        viewModel.setBuilding(null)
                    } else {
                        viewModel.setBuilding(targetBuilding)
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        })

        // Assigned after the observers are registered, so click events raised through the binding
        // already have an observer.
        binding.vm = viewModel

        // Restores a config passed in through newInstance(type, SearchConfig). A missing argument
        // gives an empty default config.
        if (type == Type.USER) {
            val searchConfig = if (requireArguments().containsKey(KEY_SEARCH_CONFIG)) {
                SearchConfig(requireArguments().getString(KEY_SEARCH_CONFIG))
            } else SearchConfig()
            if (searchConfig.hasKeyword()) {
                viewModel.searchKeyword.value = searchConfig.keyword
            }
            if (null != searchConfig.building) {
                viewModel.setBuilding(searchConfig.building)
            }
            ///////////////////////////////////////////////////////////////////////////////////
            // タグ
            val layoutParams = ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                ChipGroup.LayoutParams.WRAP_CONTENT,
            )
            // Each tag becomes a chip inserted at its list position. It is checked when the
            // restored config already contains its id.
            val tagList = UserUtils.getTagList()
            for (i in tagList.indices) {
                binding.tagChipGroup.addView(
                    ViewCommonChipSelectableBinding.inflate((context as Activity).layoutInflater).also {
                        val tagInfo = tagList[i]
                        it.text = tagInfo.text
                        it.tag = tagInfo.id
                        // Checking the chip here happens before its change listener is attached,
                        // so restored selections are not limited by the listener.
                        it.isChecked = searchConfig.tagIdList.contains(tagInfo.id)
                        ((it.root) as Chip).setOnCheckedChangeListener { buttonView, isChecked ->
                            KeyboardUtils.hideKeyboard(it.root)
                            // 選択されたチップ数を取得
                            var checkedNum = 0
                            // The checked chips are recounted on every change. For example, with
                            // three checked and a fourth checked, the count reaches 4, which is
                            // more than TAG_MAX_SELECTION, so the chip just changed is unchecked
                            // again.
                            val tagGroup = binding.tagChipGroup
                            (0 until tagGroup.childCount).forEach { index ->
                                val chip =
                                    tagGroup.getChildAt(index) as Chip
                                if (chip.isChecked) {
                                    checkedNum++
                                }
                                // 選択数を超えてるものはチェック状態を解除
                                if (TAG_MAX_SELECTION < checkedNum) {
                                    buttonView.isChecked = false
                                }
                            }
                        }
                    }.root, i, layoutParams
                )
            }
        } else if (type == Type.CONVERSATION) {
            // The conversation mode restores only the keyword and building, since it has no tags.
            val searchConfig = if (requireArguments().containsKey(KEY_SEARCH_CONFIG)) {
                SearchConfig(requireArguments().getString(KEY_SEARCH_CONFIG))
            } else SearchConfig()
            if (searchConfig.hasKeyword()) {
                viewModel.searchKeyword.value = searchConfig.keyword
            }
            if (null != searchConfig.building) {
                viewModel.setBuilding(searchConfig.building)
            }
        }

        // Applied last, so a keyword passed in directly overrides one from a restored config.
        requireArguments().getString(KEY_SEARCH_KEYWORD)?.let {
            viewModel.searchKeyword.value = it
        }

        KeyboardUtils.showKeyboard(binding.searchKeyword, true)

        return binding.root
    }

    companion object {

        /**
         * The most tag chips that can stay checked at once in user mode.
         */
        const val TAG_MAX_SELECTION = 3

        /**
         * Opens the screen with no prefilled keyword or config.
         */
        fun newInstance(type: Int): SearchSettingsFragment {
            return SearchSettingsFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type
                )
            }
        }

        /**
         * Prefills the keyword field.
         */
        fun newInstance(type: Int, searchKeyword: String): SearchSettingsFragment {
            return SearchSettingsFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type,
                    KEY_SEARCH_KEYWORD to searchKeyword,
                )
            }
        }

        /**
         * A null config leaves KEY_SEARCH_CONFIG absent, so onCreateView falls back to an empty
         * SearchConfig.
         */
        fun newInstance(type: Int, searchConfig: SearchConfig?): SearchSettingsFragment {
            return SearchSettingsFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type
                ).also {
                    if (null != searchConfig) {
                        it.putString(KEY_SEARCH_CONFIG, searchConfig.toString())
                    }
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////////////////////
        // 出力(IF)
        const val REQUEST_KEY_SEARCH_CONFIG = SearchSettingsFragment.KEY_SEARCH_CONFIG

        /**
         * Returns the raw string stored under the result key, which is the serialized SearchConfig
         * published on search. The !! requires that key to be present.
         */
        fun getSearchKeyword(result: Bundle): String {
            return result.getString(REQUEST_KEY_SEARCH_CONFIG)!!
        }

        /**
         * Parses the string published on search back into a SearchConfig.
         */
        fun getSearchConfig(result: Bundle): SearchConfig {
            return SearchConfig(result.getString(REQUEST_KEY_SEARCH_CONFIG)!!)
        }

        ///////////////////////////////////////////////////////////////////////////////////////
        // 入力(IF)
        private const val KEY_TYPE = "type"
        private const val KEY_SEARCH_KEYWORD = "search_keyword"
        private const val KEY_SEARCH_CONFIG = "search_config"
    }
}
