/*
 * Shows one fixed location on an osmdroid map, using the latitude and longitude that newInstance
 * stores in the arguments. onCreateView loads the osmdroid configuration before it builds the map,
 * then zooms and centres the map on the point and adds a marker there. onResume and onPause
 * forward to the map view so that it follows the fragment's lifecycle.
 */
package site.norlevia.android.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentForumPostLocationBinding
import site.norlevia.android.ui.util.BaseFragment

class PostLocationFragment : BaseFragment() {
    companion object {
        private const val KEY_LATITUDE = "LATITUDE"
        private const val KEY_LONGITUDE = "LONGITUDE"

        /**
         * Create the fragment through this factory, because requireArguments throws in
         * onCreateView when the arguments are missing.
         */
        fun newInstance(latitude: Double, longitude: Double) = PostLocationFragment().apply {
            arguments = bundleOf(KEY_LATITUDE to latitude, KEY_LONGITUDE to longitude)
        }
    }

    private lateinit var binding: FragmentForumPostLocationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext().applicationContext
        // Loads osmdroid's settings from the default shared preferences before the map view is
        // configured.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx))

        binding = FragmentForumPostLocationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        with(binding.map) {
            setMultiTouchControls(true)
            setBuiltInZoomControls(false)
            setTileSource(TileSourceFactory.MAPNIK)
            // Zoom is limited to the range 16 to 22 and starts at 20, so the view stays close to
            // the point.
            minZoomLevel = 16.0
            maxZoomLevel = 22.0

            val lat = requireArguments().getDouble(KEY_LATITUDE)
            val lon = requireArguments().getDouble(KEY_LONGITUDE)

            with(controller) {
                setZoom(20.0)
                setCenter(GeoPoint(lat, lon))
            }

            overlays.add(Marker(this).apply {
                icon = context?.getDrawable(R.drawable.forum_post_location)
                position = GeoPoint(lat, lon)
                // Returning true consumes marker taps, so the marker's default tap handling never
                // runs.
                setOnMarkerClickListener { _, _ -> true }
            })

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
}
