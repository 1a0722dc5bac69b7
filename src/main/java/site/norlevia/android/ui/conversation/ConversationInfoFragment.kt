/*
 * Shows the details of one conversation and lets the user act on it. onCreateView fetches the
 * conversation by the id stored in the fragment arguments and hands it to
 * ConversationInfoViewModel; if the fetch returns null, the screen is closed. One observer
 * rebuilds the member and building summary each time the conversation changes. A second observer
 * receives button events as (conversation id, action code) pairs and runs the matching network
 * call, dialog, navigation or clipboard copy. Successful join-request and invitation calls write a
 * new status string back into the view model.
 */
package site.norlevia.android.ui.conversation

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationInfoBinding
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.network.v2.conversation.invitation.ConversationInvitationNetwork
import site.norlevia.android.network.v2.conversation.joinrequest.ConversationJoinRequestNetwork
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.NorleviaUtils

class ConversationInfoFragment : BaseFragment() {

    companion object {
        const val KEY_CONVERSATION_ID = "conversation_id"

        /**
         * Create the fragment through this factory, because onCreateView reads the id with
         * Bundle.getInt, which returns 0 if the key is absent.
         */
        fun newInstance(conversationId: Int) = ConversationInfoFragment().apply {
            arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
        }
    }

    private val viewModel: ConversationInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle owner lets LiveData expressions in the layout update once
        // binding.vm is assigned below.
        val binding = FragmentConversationInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The fetch is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first. A null result counts as failure and pops this fragment off the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            val info = ConversationNetwork.getConversation(
                requireContext(), requireArguments().getInt(KEY_CONVERSATION_ID)
            )
            withContext(Dispatchers.Main) {
                if (info != null) {
                    viewModel.setConversation(info)
                } else {
                    popBackStack()
                }
            }
        }

        viewModel.conversation.observe(viewLifecycleOwner) { info ->
            val context = requireContext()
            val memberCountText =
                context.getString(
                    R.string.conversation_info_view_member_info,
                    info.memberCount
                )
            val buildingCount = info.memberBuildingNameList.size
            // With fewer than three buildings, all names are joined with "、", so ["A", "B"]
            // becomes "A、B". With three or more, only the first three are listed, followed by
            // "..." and a see-all link, so exactly three names still get the link.
            if (buildingCount < 3) {
                val buildingNamesText = java.lang.String.join("、", info.memberBuildingNameList)
                binding.memberInfo.text = context.getString(
                    R.string.conversation_info_view_member_info_and_building_info,
                    memberCountText, buildingNamesText
                )
            } else {
                val list = ArrayList<String>()
                list.add(info.memberBuildingNameList[0])
                list.add(info.memberBuildingNameList[1])
                list.add(info.memberBuildingNameList[2])
                val seeAllText = context.getString(
                    R.string.conversation_info_view_building_info_see_all
                )
                val memberInfoText = context.getString(
                    R.string.conversation_info_view_member_info_and_building_info,
                    memberCountText, java.lang.String.join("、", list) + "..." + seeAllText
                )
                // Each styled part is found by searching the finished string for that piece of
                // text, and only its first match receives a span.
                val spannable = SpannableString(memberInfoText)
                val memberCountMatcher = Pattern.compile(memberCountText).matcher(memberInfoText)
                if (memberCountMatcher.find()) {
                    // This span has an empty click handler and only draws the member count in fake
                    // bold without an underline.
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = true
                        }
                    }, memberCountMatcher.start(), memberCountMatcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                val seeAllMatcher = Pattern.compile(seeAllText).matcher(memberInfoText)
                if (seeAllMatcher.find()) {
                    spannable.setSpan(object : ClickableSpan() {
                        // Tapping see-all opens a dialog that lists every building name, not just
                        // the three shown inline, with a blank line between names.
                        override fun onClick(widget: View) {
                            AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                                .setMessage(
                                    java.lang.String.join(
                                        "\n\n",
                                        info.memberBuildingNameList
                                    )
                                )
                                .setPositiveButton(android.R.string.ok, null)
                                .create()
                                .show()
                        }

                        // Draws see-all in the theme blue, without underline or bold, so it stands
                        // apart from the bold member count.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = context.getColor(R.color.theme_color_blue)
                            ds.isUnderlineText = false
                            ds.isFakeBoldText = false
                        }
                    }, seeAllMatcher.start(), seeAllMatcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                binding.memberInfo.text = spannable
                // ClickableSpan handlers receive taps only when the TextView uses
                // LinkMovementMethod.
                binding.memberInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Events arrive through EventObserver. The pair carries the conversation id first and an
        // integer action code second.
        viewModel.onButtonClick.observe(viewLifecycleOwner, EventObserver { pair ->
            val conversationId = pair.first
            val event = pair.second
            // Codes 1 to 3 call the network straight away and change the status only when the call
            // returns true: 1 sets REQUESTED, 2 sets OTHER and 3 sets JOINED. Codes not listed
            // here are ignored.
            when (event) {
                // send a join request
                1 -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = ConversationJoinRequestNetwork.sendRequest(
                            requireContext(), conversationId
                        )
                        withContext(Dispatchers.Main) {
                            if (result) {
                                viewModel.updateConversationStatus("REQUESTED")
                            }
                        }
                    }
                }
                // cancel the join request
                2 -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = ConversationJoinRequestNetwork.cancelRequest(
                            requireContext(), conversationId
                        )
                        withContext(Dispatchers.Main) {
                            if (result) {
                                viewModel.updateConversationStatus("OTHER")
                            }
                        }
                    }
                }
                // accept the invitation
                3 -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = ConversationInvitationNetwork.acceptInvitation(
                            requireContext(), conversationId
                        )
                        withContext(Dispatchers.Main) {
                            if (result) {
                                viewModel.updateConversationStatus("JOINED")
                            }
                        }
                    }
                }
                // decline the invitation after confirmation
                4 -> {
                    // Declining is the only network action behind a confirmation dialog. The call
                    // runs only after the positive button is pressed, and cancel does nothing.
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(
                            R.string.conversation_info_view_dialog_decline_invitation_title
                        )
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                val result = ConversationInvitationNetwork.declineInvitation(
                                    requireContext(), conversationId
                                )
                                withContext(Dispatchers.Main) {
                                    if (result) {
                                        // As with code 2, a successful decline resets the status
                                        // to OTHER, and a false result leaves the status
                                        // unchanged.
                                        viewModel.updateConversationStatus("OTHER")
                                    }
                                }
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .show()
                }
                // open the message page
                5 -> {
                    // Passes the currently loaded conversation to the message screen. The !!
                    // throws if no conversation has been set yet.
                    showFragment(MessageFragment.newInstance(viewModel.conversation.value!!))
                }
                // copy the group link
                6 -> {
                    // The copy is skipped when the fragment has no context.
                    context?.let { context ->
                        val clipboardManager =
                            context.getSystemService(ClipboardManager::class.java)
                        // The copied text is the conversation title, a newline, then the group
                        // link built from the id. The clip label is empty, and a confirmation
                        // dialog follows the copy.
                        clipboardManager!!.setPrimaryClip(
                            ClipData.newPlainText(
                                "",
                                viewModel.conversation.value!!.title
                                        + "\n"
                                        + NorleviaUtils.getGroupLink(conversationId)
                            )
                        )
                        AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setMessage(R.string.conversation_info_view_dialog_copy_group_link_title)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show()
                    }
                }
                else -> {}
            }
        })
        // This is assigned after both observers are registered and gives the layout the view model
        // for its bindings.
        binding.vm = viewModel
        return binding.root
    }
}
