/*
 * Lets the user set a child's sex and age and turns them into an updated profile. In onCreateView,
 * the child passed as a string argument is parsed back and its type and age are seeded into
 * ChildEditModel. Clicks come back through the model's onClick event and are dispatched by view
 * id. The age picker writes its choice into the model. createProfile reads type and age back to
 * build a new ChildInfo, which replaces the matching entry in the cached profile's child list or
 * is appended to it.
 */
package site.norlevia.android.ui.profile.edit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import java.text.SimpleDateFormat
import java.util.Date

import site.norlevia.android.R
import site.norlevia.android.databinding.DialogProfileEditAgeBinding
import site.norlevia.android.databinding.FragmentProfileEditChildBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.user.info.ChildInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class ChildEditFragment : ProfileEditBaseFragment() {

    companion object {
        private const val KEY_CHILD = "child"
        private const val DEFAULT_CHILD_AGE = 9

        /**
         * The child is stored as its string form and rebuilt with ChildInfo(String) in
         * onCreateView, so the round trip relies on that constructor parsing what toString
         * produces.
         */
        fun newInstance(child: ChildInfo): ChildEditFragment {
            return ChildEditFragment().apply {
                arguments = bundleOf(KEY_CHILD to child.toString())
            }
        }

    }

    private val viewModel by viewModels<ChildEditModel>()

    private var child: ChildInfo? = null

    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments, child stays null and the model keeps type and age at -1, so saving
        // stays disabled until both are chosen, and createProfile only appends.
        arguments?.let { args ->
            child = ChildInfo(args.getString(KEY_CHILD)).also {
                viewModel.setType(it.type)
                viewModel.setAge(DateTime.getYearsUntilNow(it.birthdate))
            }
        }

        val binding = FragmentProfileEditChildBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
                when (it) {
                    // Type 1 is boy and 0 is girl; these are the only values checkChild accepts.
                    boy.id -> viewModel.setType(1)
                    girl.id -> viewModel.setType(0)
                    ageText.id -> showAgePicker()
                    button.id -> saveProfile()
                }
            })
            vm = viewModel
        }
        return binding.root
    }

    private fun showAgePicker() {
        AlertDialog.Builder(context, R.style.Common_Dialog).apply {
            val dialogBinding = DialogProfileEditAgeBinding.inflate(layoutInflater)
            val numberPicker = dialogBinding.numberPicker.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    textSize = requireContext().resources
                        .getDimensionPixelSize(R.dimen.text_size_16px).toFloat() // これはAPIレベル29以上からサポート
                }
                minValue = 0
                maxValue = 120
                wrapSelectorWheel = false
                // Starts at the current age when it lies in 0..120, otherwise at
                // DEFAULT_CHILD_AGE, for example 9 for a new child whose age is still -1.
                value = if (viewModel.isValidAge()) viewModel.age.value!! else DEFAULT_CHILD_AGE
            }

            setView(dialogBinding.root)

            setPositiveButton(android.R.string.ok) { dialog, _ ->
                viewModel.setAge((dialog as Dialog).findViewById<NumberPicker>(R.id.number_picker)!!.value)
            }
        }.create().show()
    }

    override fun createProfile(): Myself {
        val newChild = ChildInfo().apply {
            type = viewModel.type.value!!
            try {
                val currentYear = SimpleDateFormat("yyyy").format(Date()).toInt()
                val age = viewModel.age.value!!
                // Only the year survives: with age 9 the birthdate becomes the current year minus
                // 9, on January 1, so reading the age back can differ from what was picked.
                birthdate = "${currentYear - age}-01-01"
            } catch (exception: NumberFormatException) {
                // 日付不正 入力時の制限で起こり得ないが念のため
            }
        }

        StaticCacheUtils.getMyProfile().also { myProfile ->
            child?.also { // すでに登録済の子供の場合は一度削除する
                // Finds the first entry equal to the original child, removes it, adds the rebuilt
                // child and reorders the list; a new child is only appended, without reordering.
                for (i in 0 until myProfile.childList.size) {
                    if (it.equals(myProfile.childList[i])) {
                        myProfile.childList.removeAt(i)
                        break
                    }
                }
                myProfile.childList.add(newChild)
                UserUtils.reorderChildList(myProfile)
                return myProfile
            }
            myProfile.childList.add(newChild)
            return myProfile
        }
    }

}
