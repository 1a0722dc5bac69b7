/*
 * A fragment where the user types or picks a forum keyword, which is then handed back to the
 * caller as a fragment result. The search box view model holds the typed keyword and forwards each
 * change to the picker view model. The picker view model's keywordList is shown in the list
 * adapter. Tapping a suggestion writes it back into the search box. Enter or back saves the
 * keyword as a suggestion, posts it under REQUEST_KEY_PICK_FORUM_KEYWORD, and pops the fragment.
 */
package site.norlevia.android.ui.forum

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentForumKeywordPickerBinding
import site.norlevia.android.preference.SuggestionUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class KeywordPickerFragment : BaseFragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = FragmentForumKeywordPickerBinding.inflate(layoutInflater)
    binding.lifecycleOwner = viewLifecycleOwner

    // Only key-down Enter commits, through the same path as back, so the matching key-up cannot
    // commit a second time.
    binding.includeSearchBoxView.editText.setOnKeyListener { _, _, event ->
      if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
        handleOnBackPressed()
        return@setOnKeyListener true
      }

      return@setOnKeyListener false
    }

    binding.listView.let {
      it.itemAnimator = getRecyclerViewItemAnimator()
      it.adapter = KeywordListAdapter(viewLifecycleOwner, viewModel)
    }

    searchBoxViewModel.run {
      // Seeds the search box from the argument set in newInstance; the observer below then passes
      // this value and every later edit to viewModel.
      setKeyword(requireArguments().getString(KEY_KEYWORD))
      currentKeyword.observe(viewLifecycleOwner) {
        viewModel.setKeyword(it)
      }
    }

    binding.searchBoxViewModel = searchBoxViewModel

    // This close path posts no result and saves nothing, unlike handleOnBackPressed.
    viewModel.onBackClick.observe(
        viewLifecycleOwner,
        BaseFragment.EventObserver {
          KeyboardUtils.hideKeyboard(view)
          popBackStack()
        },
    )

    viewModel.onKeywordClick.observe(
        viewLifecycleOwner,
        BaseFragment.EventObserver {
          searchBoxViewModel.setKeyword(it.keyword)
        },
    )

    viewModel.keywordList.observe(viewLifecycleOwner) {
      (binding.listView.adapter as KeywordListAdapter)
          .submitList(it)
    }

    viewModel.setList(SuggestionUtils.getForumKeywordList(requireContext()))

    binding.vm = viewModel

    KeyboardUtils.showKeyboard(binding.includeSearchBoxView.editText, showCursorAtLast = true)
    return binding.root
  }

  override fun shouldHandleBackPressed(): Boolean {
    return true
  }

  override fun handleOnBackPressed() {
    KeyboardUtils.hideKeyboard(view)
    // A null keyword skips saving and the result, and the fragment just pops; an empty string
    // still counts as a keyword.
    searchBoxViewModel.currentKeyword.value?.let {
      SuggestionUtils.addForumKeyword(requireContext(), it)
      setFragmentResult(
          REQUEST_KEY_PICK_FORUM_KEYWORD,
          bundleOf(KEY_KEYWORD to it),
      )
    }
    popBackStack()
  }

  private val searchBoxViewModel: SearchBoxViewModel by viewModels()
  private val viewModel: KeywordPickerViewModel by viewModels()

  companion object {
    private const val KEY_KEYWORD = "keyword"
    const val REQUEST_KEY_PICK_FORUM_KEYWORD = "pick_forum_keyword"

    // The !! throws if KEY_KEYWORD is absent, so pass only bundles received for
    // REQUEST_KEY_PICK_FORUM_KEYWORD.
    fun getKeyword(result: Bundle): String {
      return result.getString(KEY_KEYWORD)!!
    }

    fun newInstance(keyword: String): KeywordPickerFragment {
      val f = KeywordPickerFragment()
      f.arguments = bundleOf(KEY_KEYWORD to keyword)
      return f
    }
  }
}
