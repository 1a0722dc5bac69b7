/*
 * Lets the user pick a point by panning an osmdroid map, then returns the point under the map
 * centre to the caller through the Fragment Result API. A caller builds it with one of the
 * newInstance factories, which store a request key and, optionally, a starting coordinate in the
 * arguments. onCreateView reads these back and centres the map, and the button publishes latitude
 * and longitude under that request key before leaving the screen. The caller decodes that bundle
 * with getLocation. The map's own resume and pause are tied to the fragment's, so the map follows
 * the fragment's lifecycle.
 */
package site.norlevia.android.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.preference.PreferenceManager
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import site.norlevia.android.databinding.FragmentForumLocationPickerBinding
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment

class LocationPickerFragment : BaseFragment() {
    private lateinit var binding: FragmentForumLocationPickerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext().applicationContext
        // osmdroid's global configuration is loaded from the default preferences before the
        // MapView is inflated, so the view is created with those settings.
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))

        binding = FragmentForumLocationPickerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        val args = requireArguments()

        binding.button.setOnClickListener {
            // The chosen location is whatever point sits under the map centre when the button is
            // pressed; no tap on the map is involved.
            val latitude = binding.map.mapCenter.latitude
            val longitude = binding.map.mapCenter.longitude

            // A missing request key falls back to an empty string instead of throwing.
            val requestKey = args.getString(KEY_REQUEST_KEY, "")
            setFragmentResult(
                requestKey,
                bundleOf(
                    KEY_LATITUDE to latitude,
                    KEY_LONGITUDE to longitude
                )
            )
            popBackStack()
        }

        binding.map.apply {
            setMultiTouchControls(true)
            setBuiltInZoomControls(false)
            setTileSource(TileSourceFactory.MAPNIK)
            // Zoom stays between 16 and 22 and starts at 20, a close range for picking a precise
            // spot.
            setMinZoomLevel(Companion.minZoomLevel)
            setMaxZoomLevel(Companion.maxZoomLevel)

            controller.apply {
                setZoom(initialZoomLevel)
                val latitude: Double
                val longitude: Double
                // The coordinate given to the three-argument newInstance wins; otherwise the map
                // centres on the building info saved in user preferences.
                if (args.containsKey(KEY_LATITUDE) && args.containsKey(KEY_LATITUDE)) {
                    latitude = args.getDouble(KEY_LATITUDE)
                    longitude = args.getDouble(KEY_LONGITUDE)
                } else {
                    val buildingInfo = UserPrefUtils.getBuildingInfo(context)!!
                    latitude = buildingInfo.latitude
                    longitude = buildingInfo.longitude
                }

                setCenter(GeoPoint(latitude, longitude))
            }

            postInvalidate()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    companion object {
        private const val KEY_LATITUDE = "LATITUDE"
        private const val KEY_LONGITUDE = "LONGITUDE"
        const val KEY_REQUEST_KEY = "REQUEST_KEY"
        const val minZoomLevel = 16.0
        const val maxZoomLevel = 22.0
        const val initialZoomLevel = 20.0

        /**
         * Returns null only when the bundle itself is null; getDouble yields a primitive, so a
         * non-null bundle always produces a pair.
         */
        fun getLocation(result: Bundle?): Pair<Double, Double>? {
            return result?.getDouble(KEY_LATITUDE)?.let { latitude ->
                Pair(latitude, result.getDouble(KEY_LONGITUDE))
            }
        }

        fun newInstance(requestKey: String): LocationPickerFragment {
            return LocationPickerFragment().apply {
                arguments = bundleOf(KEY_REQUEST_KEY to requestKey)
            }
        }

        fun newInstance(
            requestKey: String,
            latitude: Double,
            longitude: Double
        ): LocationPickerFragment {
            return LocationPickerFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST_KEY to requestKey,
                    KEY_LATITUDE to latitude,
                    KEY_LONGITUDE to longitude
                )
            }
        }
    }
}
