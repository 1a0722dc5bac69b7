/*
 * Builds one selectable chip per tag from UserUtils.getTagList(), pre-checking those in the cached
 * profile's tagIdList, and caps the selection at three. Each check change recomputes the checked
 * chip ids from the group, tells TagEditViewModel whether they differ from the stored set, and
 * adds or removes the chip id in selectedTagIdList. A click event from the view model calls
 * saveProfile, and createProfile puts selectedTagIdList into the cached profile.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import site.norlevia.android.databinding.FragmentProfileEditTagBinding
import site.norlevia.android.databinding.ViewCommonChipSelectableBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class TagEditFragment: ProfileEditBaseFragment() {
    private val viewModel by viewModels<TagEditViewModel>()
    /**
     * Holds tag ids in the order the listener saw them checked, and createProfile passes this list
     * on as the profile's tags.
     */
    private val selectedTagIdList = ArrayList<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileEditTagBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            saveProfile()
        })
        binding.vm = viewModel

        val chipGroup = binding.chipGroup
        val params = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )
        val myProfile = StaticCacheUtils.getMyProfile()
        for (i in UserUtils.getTagList().indices) {
            val chipBinding = ViewCommonChipSelectableBinding.inflate(layoutInflater)
            chipGroup.stateListAnimator = null
            val tag = UserUtils.getTagList()[i]
            chipBinding.text = tag.text
            // This is set before the listener is attached below, so initial checks trigger no
            // listener call.
            val isChecked = myProfile.tagIdList.contains(tag.id)
            chipBinding.isChecked = isChecked
            val chip = chipBinding.root as Chip
            // The view id is the tag id, so the listener's checked-id list holds tag ids.
            chip.id = tag.id
            chip.setOnCheckedChangeListener { compoundButton, b ->
                val checkedChipIds = chipGroup.children.filter { (it as Chip).isChecked }.map { it.id }.toList()

                //四つ以上のタグを選択しようとしていたらfalseに戻す
                if(b && checkedChipIds.size > 3) {
                    // Unchecking re-enters this listener with b false, which updates isTagChanged
                    // and removes the id. For example, a fourth checked chip gives a size of 4 and
                    // is reverted.
                    compoundButton.isChecked = false
                //既にタグが登録されているが選択が変わった際の処理
                } else {
                    // The flag is false only when the checked ids equal the stored ids as a set:
                    // stored [2,5] with checked [5,2] gives false, and checked [2] gives true.
                    viewModel.isTagChanged.value = !(myProfile.tagIdList.size == checkedChipIds.size
                            && checkedChipIds.all { myProfile.tagIdList.contains(it) })
                }

                if (chip.isChecked)
                    selectedTagIdList.add(chip.id)
                else
                    selectedTagIdList.remove(chip.id)
            }
            chipGroup.addView(chipBinding.root, i, params)
        }

        return binding.root
    }

    override fun createProfile(): Myself {
        val myProfile = StaticCacheUtils.getMyProfile()

        //リクエストに送るプロフィールを作成
        //順番を維持したままタグをセット
        myProfile.tagIdList = selectedTagIdList
        // The returned object is the one from getMyProfile, with its tagIdList replaced.
        return myProfile
    }

}
