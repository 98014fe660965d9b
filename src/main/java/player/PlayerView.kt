/*
 * Shows an ExoPlayer's video in a SurfaceView inside a FrameLayout that Flutter embeds as a
 * platform view, sizing the surface according to a FitMode. Player video-size callbacks and
 * container layout changes both update stored dimensions and call scheduleLayout. scheduleLayout
 * merges those updates into a single applyLayout pass on the main thread. applyLayout works out
 * the surface size from the two aspect ratios. dispose cancels pending passes, removes the
 * listener and detaches the surface from the player.
 */
package player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import io.flutter.plugin.platform.PlatformView

class PlayerView(context: Context, private val player: ExoPlayer, private var fitMode: FitMode) :
    PlatformView {
    private val container: FrameLayout = FrameLayout(context)
    private val surfaceView: SurfaceView = SurfaceView(context)
    /**
     * Layout passes are posted to the main looper because view layout params may only change on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Video dimensions (synced with player)
    private var videoWidth = 1920f
    /**
     * 16:9 is assumed until the player reports a real size, so the first pass has a usable ratio.
     */
    private var videoHeight = 1080f

    // Container dimensions
    private var viewWidth = 0
    /**
     * These stay 0 until the container's first layout callback, and applyLayout does nothing while
     * either one is zero.
     */
    private var viewHeight = 0

    // Flag to avoid posting more than one pending layout pass
    private var layoutPending = false

    // Removed in dispose, so a disposed view gets no more size changes
    private val sizeListener: Player.Listener

    init {
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // This returns early because the container size is still 0, so the surface starts with the
        // FrameLayout defaults it gets in addView.
        applyLayout()
        container.addView(surfaceView)
        player.setVideoSurfaceView(surfaceView)

        // Listen to video size changes
        sizeListener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Sizes of 0 are ignored, which keeps the last real size and avoids dividing by
                // zero in applyLayout.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    videoWidth = videoSize.width.toFloat()
                    videoHeight = videoSize.height.toFloat()
                    onVideoSizeUpdated()
                }
            }
        }
        player.addListener(sizeListener)

        // Listen to layout changes for container dimensions
        container.addOnLayoutChangeListener { v, left, top, right, bottom, _, _, _, _ ->
            val newWidth = right - left
            val newHeight = bottom - top
            // A layout at an unchanged size does not schedule a pass, so the relayout caused by
            // changing the surface params does not start a loop.
            if (newWidth != viewWidth || newHeight != viewHeight) {
                viewWidth = newWidth
                viewHeight = newHeight
                scheduleLayout()
            }
        }
    }

    private fun onVideoSizeUpdated() {
        scheduleLayout()
    }

    private fun scheduleLayout() {
        // A video size change and a container resize in the same frame produce only one posted
        // pass.
        if (layoutPending) return
        layoutPending = true
        handler.post { runPendingLayout() }
    }

    private fun runPendingLayout() {
        // The flag is cleared before applying, so a change that arrives during applyLayout can
        // schedule a new pass.
        layoutPending = false
        applyLayout()
    }

    override fun getView(): View = container

    override fun dispose() {
        // With the posted passes removed, no layout runs on this view after dispose.
        handler.removeCallbacksAndMessages(null)
        player.removeListener(sizeListener)
        player.clearVideoSurfaceView(surfaceView)
    }

    fun setFitMode(mode: FitMode) {
        if (fitMode != mode) {
            fitMode = mode
            scheduleLayout()
        }
    }

    private fun applyLayout() {
        if (viewWidth == 0 || viewHeight == 0 || videoWidth == 0f || videoHeight == 0f) return

        val videoAspectRatio = videoWidth / videoHeight
        val containerAspectRatio = viewWidth.toFloat() / viewHeight.toFloat()

        // Example: 1920x1080 video (ratio 1.778) in a 1080x1920 container (ratio 0.5625). COVER
        // gives 3413x1920 centred, cropping the sides. CONTAIN gives 1080x607, with bars above and
        // below. FIT_WIDTH and FIT_HEIGHT fix one side whatever the other side becomes. NONE uses
        // the video's pixel size, and FILL stretches to the container.
        val layoutParams = when (fitMode) {
            FitMode.COVER -> {
                val (w, h) = if (videoAspectRatio > containerAspectRatio) {
                    (viewHeight * videoAspectRatio).toInt() to viewHeight
                } else {
                    viewWidth to (viewWidth / videoAspectRatio).toInt()
                }
                FrameLayout.LayoutParams(w, h).apply { gravity = Gravity.CENTER }
            }

            FitMode.CONTAIN -> {
                val (w, h) = if (videoAspectRatio > containerAspectRatio) {
                    viewWidth to (viewWidth / videoAspectRatio).toInt()
                } else {
                    (viewHeight * videoAspectRatio).toInt() to viewHeight
                }
                FrameLayout.LayoutParams(w, h).apply { gravity = Gravity.CENTER }
            }

            FitMode.FIT_WIDTH -> {
                val h = (viewWidth / videoAspectRatio).toInt()
                FrameLayout.LayoutParams(viewWidth, h).apply { gravity = Gravity.CENTER }
            }

            FitMode.FIT_HEIGHT -> {
                val w = (viewHeight * videoAspectRatio).toInt()
                FrameLayout.LayoutParams(w, viewHeight).apply { gravity = Gravity.CENTER }
            }

            FitMode.NONE -> {
                FrameLayout.LayoutParams(videoWidth.toInt(), videoHeight.toInt()).apply { gravity = Gravity.CENTER }
            }

            FitMode.FILL -> {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }

        // Only update layout if params changed
        val currentParams = surfaceView.layoutParams
        // Assigning layoutParams requests a new layout, so unchanged sizes are skipped.
        if (currentParams == null ||
            currentParams.width != layoutParams.width ||
            currentParams.height != layoutParams.height
        ) {
            surfaceView.layoutParams = layoutParams
        }
    }
}
