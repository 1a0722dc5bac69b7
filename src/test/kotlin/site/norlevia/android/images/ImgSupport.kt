package site.norlevia.android.images

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.crop.CropMediaStore
import site.norlevia.android.idleUntil
import site.norlevia.android.view

/** The device holds [count] images (newest first), which the app may read once [grant]ed. */
internal fun imgDeviceImages(grant: Boolean = true, count: Int = 2) {
    CropMediaStore.count = count
    CropMediaStore.reportedSize = emptyMap()
    org.robolectric.Robolectric.setupContentProvider(CropMediaStore::class.java, android.provider.MediaStore.AUTHORITY)
    if (grant) imgGrant()
}

internal fun imgGrant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

/** Opens the shown screen's bottom image grid and taps the cells [cells] in that order. */
internal fun MainActivity.imgPick(vararg cells: Int) {
    click(R.id.add_image)
    val grid = view(R.id.bottom_image_grid_view) as RecyclerView
    idleUntil(what = "image grid") { grid.isShown && grid.childCount == CropMediaStore.count }
    for (c in cells) imgTap(grid.getChildAt(c))
}

/** Clicks the first view under [v] (itself included) that has a click listener. */
internal fun imgTap(v: View) {
    site.norlevia.android.conversations.allViews(v).first { it.hasOnClickListeners() }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps page [page] of the image pager [pager] (a ViewPager2 whose pages are the tappable views). */
internal fun imgTapPage(pager: ViewPager2, page: Int) {
    pager.setCurrentItem(page, false)
    val rv = pager.getChildAt(0) as RecyclerView
    idleUntil(what = "page $page") { rv.findViewHolderForAdapterPosition(page) != null }
    rv.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
