/*
 * Builds the "my page" menu screen from a data-bound layout and a view model that emits numeric
 * menu ids as click events. Each id is routed to another fragment, an inquiry email or a dialog.
 * Three boolean arguments from newInstance decide whether the resident check starts on first view
 * creation and which safety web page opens after it. Resident state is read from UserPrefUtils,
 * and notifyResidentStatusUpdated and notifyReservationWebAvailable are the public entry points
 * that resume those flows. The coin summary is shown from cache first and then refreshed from the
 * network on start and whenever the fragment becomes visible again.
 */
package site.norlevia.android.ui.mypage

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentMyPageBinding
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.network.v2.coin.CoinNetwork
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.coin.CoinListFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.drr.DrrMenuFragment
import site.norlevia.android.ui.drr.DrrWebViewFragment
import site.norlevia.android.ui.drr.ResidentCheckFragment
import site.norlevia.android.ui.profile.ProfileCheckFragment
import site.norlevia.android.ui.reservation.MandatoryInfoRegistrationFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.EmailUtils
import site.norlevia.android.util.NorleviaUtils
import site.norlevia.android.util.StaticCacheUtils

class MyPageFragment : BaseFragment() {

    /**
     * Fields outlive the view, so this flag makes the argument-driven dialog in onViewCreated run
     * once per fragment instance rather than on every view recreation.
     */
    private var isFragmentCreated: Boolean = false
    private val viewModel: MyPageViewModel by viewModels()

    companion object {
        private const val KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION =
            "show_safety_personal_info_registration"

        private const val KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION =
            "show_safety_urgent_contact_registration"

        private const val KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION =
            "show_safety_support_info_registration"

        const val REQUEST_KEY_CHECK_RESIDENT_STATUS = "check_resident_status"
        const val REQUEST_KEY_SHOW_MANDATORY_INFO_REGISTRATION_SCREEN =
            "show_mandatory_info_registration_screen"

        // The argument keys are private, so this is the only way to set the flags. When several
        // are true, showSafetyWeb opens just one page, checking personal info, then urgent
        // contacts, then support.
        fun newInstance(
            showSafetyPersonalInfoRegistration: Boolean,
            showSafetyUrgentContactRegistration: Boolean,
            showSafetySupportInfoRegistration: Boolean
        ): MyPageFragment {
            return MyPageFragment().apply {
                arguments = bundleOf(
                    KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION to showSafetyPersonalInfoRegistration,
                    KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION to showSafetyUrgentContactRegistration,
                    KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION to showSafetySupportInfoRegistration)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyPageBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout's binding expressions update the views while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Ids outside 1 to 8 fall through the when without any action.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver { id ->
            when (id) {
                1 -> showFragment(CoinListFragment())

                2 -> showFragment(ProfileCheckFragment())

                3 -> showFragment(NotificationSettingsFragment())

                4 -> showFragment(SettingsFragment())

                // Nothing happens when no profile is cached. Building info and its subBuildingId
                // are asserted non-null with !!. For example, name "Tower A" with subBuildingId
                // "East" gives "Tower A, East", while an empty subBuildingId leaves "Tower A".
                5 -> StaticCacheUtils.getMyProfile()?.let {
                    val context = requireContext()

                    val buildingInfo = UserPrefUtils.getBuildingInfo(context)!!

                    it.buildingName = buildingInfo.name
                    val subBuildingId = buildingInfo.subBuildingId!!
                    if (subBuildingId.isNotEmpty()) {
                        it.buildingName = String.format(
                            "%s, %s", it.buildingName, subBuildingId)
                    }

                    val subject = getString(R.string.email_subject_for_inquiry)

                    // The order of these arguments must match the placeholders in the
                    // email_message_for_inquiry string resource.
                    val message = getString(R.string.email_message_for_inquiry, it.userId,
                        it.nickname, it.buildingName, buildingInfo.roomNumber,
                        BuildUtils.getAppVersion(), Build.VERSION.RELEASE)

                    EmailUtils.sendEmail(context, subject, message)
                }

                6 -> showFragment(
                    WebViewFragment.newInstance(NorleviaUtils.getUrlOfFaq()))

                // The disaster menu is only offered when FirebaseUtils reports the profile phone
                // number as verified. Passing false means a resident lands on DrrMenuFragment
                // rather than a safety web page.
                7 -> {
                    val phoneNumber = StaticCacheUtils.getMyProfile().phoneNumber

                    if (FirebaseUtils.isVerified(phoneNumber)) {
                        showResidentConfirmationDialog(false)

                    } else {
                        AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                            .setMessage(R.string.my_page_view_menu_drr_dialog_message_not_available)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show()
                    }
                }

                // Reservation needs both a name and an email address. Otherwise the mandatory info
                // screen opens with a request key, and notifyReservationWebAvailable can open the
                // page afterwards.
                8 -> StaticCacheUtils.getMyProfile().let {
                    if (it.hasName() && it.hasEmailAddress()) {
                        showReservationWeb()

                    } else {
                        showFragment(MandatoryInfoRegistrationFragment.newInstance(
                            REQUEST_KEY_SHOW_MANDATORY_INFO_REGISTRATION_SCREEN))
                    }
                }
            }
        })

        // 保有コインの表示を初期化
        viewModel.setCoinSummary(CacheUtils.getCoinSummary(requireContext()))

        // The preference is written before the network call, so it reflects the new value at once.
        // If setIncognitoSetting returns false, the preference is set back to the opposite value.
        viewModel.isIncognitoAllowed.observe(viewLifecycleOwner) { allowed ->
            val context = requireContext()
            UserPrefUtils.setIncognitoAllowed(context, allowed)

            viewLifecycleOwner.lifecycleScope.launch {
                if (!MeNetwork.setIncognitoSetting(requireContext(), allowed)) {
                    UserPrefUtils.setIncognitoAllowed(requireContext(), !allowed)
                }
            }
        }

        binding.vm = viewModel
        // The switch starts from the stored preference rather than from the view model.
        binding.incognitoSwitch.isChecked = UserPrefUtils.isIncognitoAllowed(requireContext())
        return binding.root
    }

    fun notifyReservationWebAvailable() {
        showReservationWeb()
    }

    /**
     * Missing arguments count as all flags false. In that case the user goes straight to
     * DrrMenuFragment(true). Otherwise the resident decision runs again with true, so the
     * requested safety page can open.
     */
    fun notifyResidentStatusUpdated() {
        val args = arguments

        if (args?.getBoolean(KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION) != true &&
            args?.getBoolean(KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION) != true &&
            args?.getBoolean(KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION) != true) {

            showFragment(DrrMenuFragment.newInstance(true))
        } else {
            showResidentConfirmationDialog(true)
        }
    }

    private fun showReservationWeb() {
        showFragment(
            WebViewFragment.newInstance(NorleviaUtils.getReservationUrl(), true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isFragmentCreated) {
            isFragmentCreated = true

            val args = arguments

            // The comparison with true treats a null arguments bundle as "no flag set".
            if (args?.getBoolean(KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION) == true ||
                args?.getBoolean(KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION) == true ||
                args?.getBoolean(KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION) == true) {
                showResidentConfirmationDialog(true)
            }
        }
    }

    /**
     * Not registered opens ResidentCheckFragment. A registered resident gets the safety web page
     * when the parameter is true, or else the DRR menu. A registered non-resident sees a dialog
     * that cannot be cancelled and has only an OK button. The dialog is built in every case, but
     * it is shown only in the non-resident branch.
     */
    private fun showResidentConfirmationDialog(showSafetyPersonalInfoRegistration: Boolean) {

        val residentConfirmationDialog = AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
            .setTitle(R.string.my_page_view_menu_drr_dialog_title_info)
            .setMessage(R.string.my_page_view_menu_drr_dialog_message_info)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(false)
            .create()

        val context = requireContext()

        if (UserPrefUtils.isResidentStatusRegistered(context)) {
            if (UserPrefUtils.isResident(context)) {

                if (showSafetyPersonalInfoRegistration) {
                    showSafetyWeb()

                } else {
                    showFragment(DrrMenuFragment.newInstance(false))
                }

            } else {
                residentConfirmationDialog.show()
            }

        } else {
            showFragment(ResidentCheckFragment.newInstance(REQUEST_KEY_CHECK_RESIDENT_STATUS))
        }
    }

    /**
     * The first true flag wins. If none is true, nothing is shown, even though the caller reached
     * here.
     */
    private fun showSafetyWeb() {
        val args = arguments

        if (args?.getBoolean(KEY_SHOW_SAFETY_PERSONAL_INFO_REGISTRATION) == true) {
            showFragment(DrrWebViewFragment.newInstance("personal_info_registration"))

        } else if (args?.getBoolean(KEY_SHOW_SAFETY_URGENT_CONTACT_REGISTRATION) == true) {
            showFragment(DrrWebViewFragment.newInstance("urgent_contacts"))

        } else if (args?.getBoolean(KEY_SHOW_SAFETY_SUPPORT_INFO_REGISTRATION) == true) {
            showFragment(DrrWebViewFragment.newInstance("support"))
        }
    }

    /**
     * This refreshes the coin summary each time the fragment becomes started.
     */
    override fun onStart() {
        super.onStart()
        requestCoinSummary()
    }

    /**
     * Show and hide transactions call this method instead of onStart. The refresh is therefore
     * repeated here for that path.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // 他の画面から戻ってきたとき、保有コインを再取得する
        if (!hidden) {
            requestCoinSummary()
        }
    }

    /**
     * The coroutine is bound to the view lifecycle, so it is cancelled when the view is destroyed.
     * A null summary leaves the currently displayed value unchanged.
     */
    private fun requestCoinSummary() {
        viewLifecycleOwner.lifecycleScope.launch {
            val summary = CoinNetwork.getCoinSummary(requireContext())

            withContext(Dispatchers.Main) {
                if (summary != null) {
                    viewModel.setCoinSummary(summary)
                }
            }
        }
    }
}
