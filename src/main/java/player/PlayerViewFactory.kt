/*
 * Builds PlayerView platform views for Flutter. It takes the playerId from the creation params,
 * finds the player through the lookup it was given, and remembers each view under that id. The
 * plugin later uses that record to change a view's fit mode or forget it. When the context or id
 * is missing, or no player matches the id, it returns a bare View instead.
 */
package player

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class PlayerViewFactory(private val getPlayer: (Int) -> ExoPlayer?) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    private val views: MutableMap<Int, PlayerView> = mutableMapOf()

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        val creationParams = args as? Map<String, Any?>
        // playerId must arrive as an Int; any other type reads as null and yields a placeholder.
        val playerId = creationParams?.get("playerId") as? Int
        val fitModeIndex = (creationParams?.get("fitMode") as? Int) ?: FitMode.COVER.ordinal // 默认为 COVER
        val fitMode = FitMode.entries.getOrElse(fitModeIndex) { FitMode.COVER }
        return if (context != null && playerId != null) {
            val player = getPlayer(playerId) ?: return EmptyView(context)
            // Only one view is kept per player id, so a second view for the same player replaces
            // the first in the map.
            PlayerView(context, player, fitMode).also { views[playerId] = it }
        } else {
            // No context or playerId provided at creation; return a blank placeholder
            BlankView(context)
        }
    }

    class EmptyView(private val context: Context) : PlatformView {
        override fun getView(): android.view.View {
            return View(context)
        }

        override fun dispose() {}
    }

    class BlankView(private val context: Context?) : PlatformView {
        override fun getView(): View {
            return View(context)
        }

        override fun dispose() {}
    }

    fun removeView(playerId: Int) {
        // Only the reference is dropped, so later setFitMode calls for this id do nothing.
        views.remove(playerId)
    }

    fun setFitMode(playerId: Int, fitMode: FitMode) {
        views[playerId]?.let { playerView ->
            playerView.setFitMode(fitMode)
        }
    }
}
