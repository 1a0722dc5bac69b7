/*
 * Shows posts as markers on an osmdroid map, and fetches posts for the area currently in view.
 * onCreateView sets up the map, centres it, and registers touch, scroll and zoom listeners. The
 * first scroll event either draws markers from posts already fetched or triggers requestPostList.
 * Later scroll events and touch releases call updateMarkers, which keeps the map's Marker overlays
 * matched to the posts inside the visible bounding box and records shown post IDs in
 * visiblePostIdList. lastCenterGeoPoint holds the centre of the last search, and the refresh
 * button is shown only while the map has moved away from it.
 */
package site.norlevia.android.ui.forum

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.api.IGeoPoint
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentForumMapBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.ImageUtils

/**
 * 投稿地図の画面フラグメントクラス
 *
 * 投稿の位置を地図上に表示するフラグメントです。
 */
internal class MapFragment : BaseFragment() {

    // === プロパティ ===

    /**
     * レイアウト定義へのアクセス
     */
    lateinit var binding: FragmentForumMapBinding

    /**
     * 表示データ
     */
    val postList = ArrayList<PostInfo>()

    /**
     * 初期化済みフラグ
     */
    private var isInitialized = false

    /**
     * 最終表示位置
     */
    private var lastCenterGeoPoint: IGeoPoint? = null

    /**
     * 現在表示しているマーカの投稿IDリスト
     */
    private val visiblePostIdList = ArrayList<Int>()

    /**
     * マップをタッチしているか否か
     */
    private var isMapTouched = false

    /**
     * 最小ズームレベル
     */
    private val minZoomLevel = 6.0
    /**
     * 最大ズームレベル
     */
    private val maxZoomLevel = 22.0
    /**
     * 初期ズームレベル
     */
    private val initialZoomLevel = 18.0

    // === メソッド(オーバーライド) ===

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Cleared on every view creation so that the first scroll event on the new map again does
        // the initial draw or fetch.
        isInitialized = false

        // osmdroidの設定を読み込む
        Configuration.getInstance().load(
            requireContext().applicationContext, PreferenceManager
                .getDefaultSharedPreferences(requireContext().applicationContext)
        )

        // Each call creates a new MapView with no overlays, which is why the shown-ID list is
        // cleared next, so it does not claim markers the new map lacks.
        binding = FragmentForumMapBinding.inflate(layoutInflater)

        // マーカーリスト
        visiblePostIdList.clear()

        binding.lifecycleOwner = viewLifecycleOwner

        // 「再検索」ボタン押下時処理
        binding.button.setOnClickListener {
            requestPostList()
        }

        val map = binding.map

        // マップのタッチ状態を取得する
        // スクロールが完了した後のマーカー更新に使用する
        map.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // While a finger is down, updateMarkers does nothing, so a drag does not rebuild
                // overlays on every scroll step.
                isMapTouched = true
            } else if (event.action == MotionEvent.ACTION_UP) {
                isMapTouched = false
                // Scroll events during the drag were skipped, so markers are refreshed on release;
                // if a fling is still running, the scroller check in updateMarkers defers this to
                // later scroll events.
                updateMarkers()
            }
            // Returning false leaves the gesture to the MapView, so panning and pinching still
            // work.
            return@setOnTouchListener false
        }

        // マルチタッチを有効化
        map.setMultiTouchControls(true)
        // 既定のズームボタンは無効とする
        map.setBuiltInZoomControls(false)

        // 地図のソース
        map.setTileSource(TileSourceFactory.MAPNIK)

        // マップコントローラを取得する
        val mapController = map.controller

        // ズーム可能範囲を設定する
        map.minZoomLevel = minZoomLevel
        // The initial zoom of 18 lies inside this 6 to 22 range.
        map.maxZoomLevel = maxZoomLevel

        // 初期ズームレベル
        mapController.setZoom(initialZoomLevel)

        // lastCenterGeoPoint is a fragment field, so a recreated view reopens at the last searched
        // point. Only the first time does it fall back to the stored building coordinates, and the
        // !! throws if none are stored.
        if(lastCenterGeoPoint == null) {
            // lastCenterGeoPointが未設定の場合は建物の座標を中心とする
            val buildingInfo = UserPrefUtils.getBuildingInfo(requireContext().applicationContext)!!

            // 建物の座標を指定する
            lastCenterGeoPoint = GeoPoint(buildingInfo.latitude, buildingInfo.longitude)
        }
        // 中心点を設定する
        mapController.setCenter(lastCenterGeoPoint)

        // スクロールイベント設定
        map.addMapListener(object : MapListener {
            // The first scroll event after view creation only marks the map initialized, then
            // draws existing posts or fetches new ones for the current bounds.
            override fun onScroll(event: ScrollEvent?): Boolean {
                // マーカ更新
                if (isInitialized) {
                    updateMarkers()
                }else{
                    // 未初期化の場合は初期化完了とする
                    isInitialized = true

                    // 取得済みの投稿がある場合
                    if(postList.isNotEmpty()){
                        // マーカを更新する
                        updateMarkers()
                    }else{
                        // request post again
                        requestPostList()
                    }
                }
                updateRefreshButtonVisibility()
                return false
            }
            // Zooming only updates the button; markers for a new zoom range appear on the next
            // scroll event or touch release.
            override fun onZoom(event: ZoomEvent?): Boolean {
                if(event != null){
                    // 再検索ボタン表示状態を更新する
                    updateRefreshButtonVisibility()
                }
                return false
            }
        })

        // 再描画をキック
        map.postInvalidate()

        // プログレスバー非表示
        binding.showProgressBar = false

        return binding.root
    }

    /**
     * 再検索ボタンの表示状態を更新する
     */
    fun updateRefreshButtonVisibility(){

        // スクロール中はGONEとする
        if(!binding.map.scroller.isFinished) {
            binding.button.visibility = View.GONE
        }

        val zoomLevel = binding.map.zoomLevel

        // 最終表示位置が未設定の場合は非表示
        if(lastCenterGeoPoint == null){
            binding.button.visibility = View.GONE
            return
        }


        // Pans away from the point stored by requestPostList show the button, so a search for the
        // new area is offered. Zooming in place leaves the centre unchanged and the button hidden.
        if(binding.map.mapCenter != lastCenterGeoPoint){
            // 中心点が最終表示位置から移動していれば表示する
            binding.button.visibility = View.VISIBLE
        }else{
            binding.button.visibility = View.GONE
        }

    }
    /**
     * みんなの投稿を取得する
     *
     * 通信を行い、みんなの投稿を取得します。
     */
    private fun requestPostList() {

        // プログレスバー表示
        binding.showProgressBar = true

        // 最終表示位置変更
        lastCenterGeoPoint = binding.map.mapCenter

        // コルーチン
        viewLifecycleOwner.lifecycleScope.launch {

            // The bounds are captured when the search starts, so the request covers the area shown
            // at that moment.
            val latitudeNorth: Double = binding.map.boundingBox.latNorth
            val longitudeEast:Double = binding.map.boundingBox.lonEast
            val latitudeSouth:Double = binding.map.boundingBox.latSouth
            val longitudeWest:Double = binding.map.boundingBox.lonWest

            // 取得件数(最大)
            val maxPostCount = 100

            // With no attached context the result is null, and the whole result block below is
            // skipped.
            val apiResult = context?.let {
                // Bounds are passed in north, east, south, west order, with the 0 and maxPostCount
                // arguments passed as they are.
                PostNetwork.getList(it, latitudeNorth, longitudeEast, latitudeSouth, longitudeWest, 0,  maxPostCount )
            }

            // メイン処理
            withContext(Dispatchers.Main) {

                // 表示データを取得して表示する
                if (apiResult != null) {
                    // 取得結果を表示データに設定する
                    apiResult.second?.let {
                        // contains uses PostInfo equality, so posts returned again by overlapping
                        // searches are not added twice. postList only grows and is never cleared
                        // in this class.
                        it.forEach { post ->
                            if(!postList.contains(post)) {
                                postList.add(post)
                            }
                        }
                        // Markerの更新を行う
                        updateMarkers()
                    }
                    // プログレスバー非表示
                    binding.showProgressBar = false

                    // 再検索ボタン表示状態を更新する
                    updateRefreshButtonVisibility()
                }
            }
        }
    }

    /**
     * The MapView is not lifecycle-aware, so the fragment forwards its resume.
     */
    override fun onResume() {
        super.onResume()

        // 重要! マップインスタンスはすべてのライフサイクルで対象メソッドを個別に呼び出します
        binding.map.onResume()
    }

    /**
     * The fragment forwards its pause to the MapView for the same reason.
     */
    override fun onPause() {
        super.onPause()

        // 重要! マップインスタンスはすべてのライフサイクルで対象メソッドを個別に呼び出します
        binding.map.onPause()
    }

    /**
     * Markerを更新する
     *
     */
    fun updateMarkers() {
        // スクロール完了している場合のみ、Markerを更新する
        if (binding.map.scroller.isFinished && !isMapTouched) {
            // 表示済みのマーカーのうち、位置的に表示が必要なくなったものを除去する
            val latitudeNorth: Double = binding.map.boundingBox.latNorth
            val longitudeEast:Double = binding.map.boundingBox.lonEast
            val latitudeSouth:Double = binding.map.boundingBox.latSouth
            val longitudeWest:Double = binding.map.boundingBox.lonWest
            // Iterates over a copy because overlays are removed inside the loop. With latNorth
            // 35.70, a marker at latitude 35.80 fails the first test and is removed.
            binding.map.overlays.toList().forEach { overlay ->

                // 不要表示判定をマーカーに限定
                if (overlay is Marker){

                    // 不要な表示を消す
                    // 不要な表示
                    if( latitudeNorth < overlay.position.latitude ||
                        latitudeSouth > overlay.position.latitude ||
                        longitudeEast < overlay.position.longitude ||
                        longitudeWest > overlay.position.longitude
                    ){
                        // 不要な表示
                        // 削除処理
                        visiblePostIdList.remove(overlay.id.toInt())
                        // Dropping the ID lets the marker be created again when the area scrolls
                        // back into view.
                        binding.map.overlays.remove(overlay)
                    }
                }
            }
            // These bounds checks are inclusive while the removal checks above are strict, so a
            // post lying exactly on an edge is shown and kept.
            postList.forEach {
                // 表示が必要か否か判定
                // マーカーリストに同じ投稿IDが含まれていればtrue
                if(!visiblePostIdList.contains(it.postId)) {
                    // 表示範囲内か判定
                    if( latitudeNorth >= it.latitude &&
                        latitudeSouth <= it.latitude &&
                        longitudeEast >= it.longitude &&
                        longitudeWest <= it.longitude
                    ){
                        // コンテンツ内の位置が表示範囲内
                        if(!visiblePostIdList.contains(it.postId)) {
                            // 表示済みリストに登録する
                            visiblePostIdList.add(it.postId)

                            // マーカーを追加する
                            addMarker(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marker生成
     *
     */
    private fun addMarker(post:PostInfo){
        // This is the fragment's context, not the application context; it is captured here and
        // used later by the background coroutine.
        val applicationContext = requireContext()
        val mapView = binding.map
        val marker = Marker(mapView)
        // The post ID is stored as a string in the marker id, and the removal loop and click
        // handler parse it back with toInt.
        marker.id = post.postId.toString()
        marker.position = GeoPoint(post.latitude, post.longitude)
        // タップ時処理
        marker.setOnMarkerClickListener(object : Marker.OnMarkerClickListener {
            // Returning true consumes the tap, and the post detail screen opens for the ID held by
            // the marker.
            override fun onMarkerClick(marker: Marker?, mapView: MapView?): Boolean {
                // 投稿詳細画面を表示する
                showFragment(PostDetailFragment.newInstance(marker!!.id.toInt()))
                return true
            }
        })
        // The ID is already in visiblePostIdList before this marker is added. A scroll during the
        // thumbnail load therefore does not create a second marker for the same post.
        if(post.hasImages()){
            // 写真付き投稿のマーカーのアイコンは、投稿地点にサムネイルが表示されるようにする
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // The drawable is built on Dispatchers.Default, so loading the thumbnail does not
                // block the UI thread.
                val baseDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.forum_map_marker)
                // 先頭の画像のサムネイルを取得する
                val thumbnailDrawable = ImageUtils.getDrawable(applicationContext, post.imageList[0].thumbnailUrl)

                // サムネイルドロアブルを表示するレイヤードロアブル
                val imageLayerDrawable = LayerDrawable(arrayOf(baseDrawable, thumbnailDrawable))
                // Layer 0, the base marker, is centred at 260 by 260. Layer 1, the thumbnail, is
                // drawn over it at 180 by 180, centred horizontally and inset 26 from the top.
                imageLayerDrawable.setLayerGravity(0, Gravity.CENTER)
                imageLayerDrawable.setLayerSize(0, 260, 260)
                imageLayerDrawable.setLayerGravity(1, Gravity.CENTER_HORIZONTAL)
                // TODO: 決め打ちで180,26で表現しているが、baseDrawableと絶対的可変でサムネイルサイズが比率計算できるはず
                imageLayerDrawable.setLayerSize(1, 180, 180)
                imageLayerDrawable.setLayerInsetTop(1, 26)
                marker.icon = imageLayerDrawable
                // Overlays are changed and the map invalidated only on the main thread.
                withContext(Dispatchers.Main) {
                    mapView.overlays.add(marker)
                    mapView.invalidate()
                }
                return@launch
            }
        }else{
            // 写真のない投稿のマーカーのアイコンは通常のマーカーにする
            marker.icon = ContextCompat.getDrawable(applicationContext, R.drawable.forum_post_location)
            // Posts without images get their marker immediately, on the calling thread.
            binding.map.overlays.add(marker)
            binding.map.invalidate()
        }

    }
}
