/*
 * Lets the user crop an image to a square, optionally flipping or rotating it first, and hands the
 * cropped image's URI back to the caller. newInstance stores the caller's request key and the
 * source URI. The crop button starts an asynchronous crop, and its completion listener posts the
 * result under that key and leaves the screen. The caller reads the URI back from the result
 * bundle with getUri.
 */
package site.norlevia.android.ui.common

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import site.norlevia.android.databinding.FragmentCommonCropImageBinding
import site.norlevia.android.ui.util.BaseFragment

class CropImageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonCropImageBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.cropImageView.run {
            setImageCropOptions(
                CropImageOptions().also {
                    it.guidelines = CropImageView.Guidelines.ON_TOUCH
                    it.cropShape = CropImageView.CropShape.RECTANGLE
                    // Zero padding makes the first crop window span the image instead of starting
                    // inset.
                    it.initialCropWindowPaddingRatio = 0f
                    it.fixAspectRatio = true
                    it.aspectRatioX = 1
                    it.aspectRatioY = 1
                    it.allowRotation = true
                    it.outputCompressQuality = COMPRESS_QUALITY
                }
            )
            // A missing URI argument throws IllegalStateException here, so this fragment has to be
            // created through newInstance.
            setImageUriAsync(Uri.parse(checkNotNull(requireArguments().getString(KEY_URI))))
            setOnCropImageCompleteListener { _, result ->
                val uriContent = result.uriContent ?: return@setOnCropImageCompleteListener
                setFragmentResult(
                    checkNotNull(requireArguments().getString(KEY_REQUEST_KEY)),
                    bundleOf(KEY_URI to "$uriContent")
                )
                popBackStack()
            }
        }

        binding.headerMenuInversion.setOnClickListener { binding.cropImageView.flipImageHorizontally() }
        binding.headerMenuRotation.setOnClickListener { binding.cropImageView.rotateImage(ROTATE_DEGREES_90) }
        // This only starts the crop; the result arrives later in the completion listener set
        // above.
        binding.button.setOnClickListener { binding.cropImageView.croppedImageAsync() }

        return binding.root
    }

    companion object {
        private const val COMPRESS_QUALITY = 90
        private const val ROTATE_DEGREES_90 = 90

        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_URI = "uri"

        fun newInstance(requestKey: String, uri: String) = CropImageFragment().apply {
            arguments = bundleOf(KEY_REQUEST_KEY to requestKey, KEY_URI to uri)
        }

        fun getUri(result: Bundle) = checkNotNull(result.getString(KEY_URI))
    }
}
