/*
 * Shows the sign-up step where the user enters a building ID, room number and room code, then
 * checks them with the server before moving on. The fragment watches the view model's text values
 * and writes uppercased building ID and room number back, keeping the cursor where it was. The
 * view model decides when the button is enabled. A button click arrives as an event, calls
 * BuildingNetwork.verifyRoom with the view model's BuildingInfo, and then either saves the result
 * and opens PhoneNumberFragment or shows the error message in a dialog.
 */
package site.norlevia.android.ui.authentication.signup

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentSignupRoomCodeBinding
import site.norlevia.android.network.v2.building.BuildingNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.authentication.PhoneNumberFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class RoomCodeFragment : BaseFragment() {

    private val viewModel by viewModels<RoomCodeViewModel>()

    /**
     * The last uppercased values and cursor positions let each observer tell its own write-back
     * apart from user input, so it does not loop forever.
     */
    private var lastBuildingId = ""
    private var lastRoomNumber = ""
    private var lastBuildingIdSelection = 0
    private var lastRoomNumberSelection = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSignupRoomCodeBinding = FragmentSignupRoomCodeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver(
            onEventUnhandledContent = { id ->
                when (id) {
                    binding.button.id -> {
                        // Only the button's id is handled. A null result means verification
                        // failed, and errMsg is then shown in an OK-only dialog.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val context = requireContext()
                            val buildingInfo = viewModel.buildingInfo
                            // 部屋を検証
                            val (result, errMsg) = BuildingNetwork.verifyRoom(context, buildingInfo, false)
                            withContext(Dispatchers.Main) {
                                if (result != null) {
                                    // 保存
                                    UserPrefUtils.setBuildingInfo(context, result)
                                    // 認証へ
                                    showFragment(PhoneNumberFragment())
                                } else {
                                    // エラーダイアログを表示
                                    AlertDialog.Builder(context, R.style.Common_Dialog)
                                        .setMessage(errMsg)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .create().show()
                                }
                            }
                        }
                    }
                }
            }
        ))

        // Typing "a1" stores the cursor position, writes "A1" back and fires this observer again.
        // On that pass the value matches lastRoomNumber, so the saved cursor position is restored
        // and nothing is written.
        viewModel.roomNumber.observe(viewLifecycleOwner) { roomNumber ->
            if (lastRoomNumber == roomNumber) {
                // setSelection is skipped for empty text.
                if (roomNumber.isNotEmpty()) {
                    binding.roomNumber.setSelection(lastRoomNumberSelection)
                }
            } else {
                lastRoomNumberSelection = binding.roomNumber.selectionStart
                lastRoomNumber = roomNumber.uppercase()
                viewModel.roomNumber.value = lastRoomNumber
                viewModel.updateButtonStatus()
            }
        }

        // This follows the same uppercase-and-restore-cursor cycle as the room number, using the
        // code1 field.
        viewModel.buildingId.observe(viewLifecycleOwner) { buildingId ->
            if (lastBuildingId == buildingId) {
                if (buildingId.isNotEmpty()) {
                    binding.code1.setSelection(lastBuildingIdSelection)
                }
            } else {
                lastBuildingIdSelection = binding.code1.selectionStart
                lastBuildingId= buildingId.uppercase()
                viewModel.buildingId.value = lastBuildingId
                viewModel.updateButtonStatus()
            }
        }

        // The room code is not uppercased. Changes only recompute the button state.
        viewModel.roomCode.observe(viewLifecycleOwner) {
            viewModel.updateButtonStatus()
        }

        binding.vm = viewModel

        binding.help.apply {
            setHyperLink(R.string.signup_room_code_view_help, R.string.signup_room_code_view_help_hyperlink)
            setOnLinkClickListener {
                // The help text's link opens a fixed page in the in-app WebViewFragment.
                showFragment(WebViewFragment.newInstance("https://vendor.example/code/"))
            }
        }

        // The keyboard opens on the room number field first.
        KeyboardUtils.showKeyboard(binding.roomNumber)
        return binding.root
    }

}
