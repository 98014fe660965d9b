/*
 * Connects a Flutter method channel to a set of ExoPlayer instances, each kept under an integer
 * id. createPlayer builds a player and attaches a listener that forwards playback state, playing
 * flag, errors and video size through sendEvent. It also opens an event channel for that player
 * and returns the id to Dart. Most later calls look the id up in players and answer
 * PLAYER_NOT_FOUND when it is absent. Rendering is left to PlayerViewFactory, which finds players
 * through the lambda set at attach time, so a surface for an id can only show video once
 * createPlayer has stored that player.
 */
package player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.concurrent.atomic.AtomicInteger

@UnstableApi
class PlayerPlugin : FlutterPlugin, MethodCallHandler {
    /**
     * These four are assigned in onAttachedToEngine; touching any of them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    private lateinit var messenger: BinaryMessenger
    private lateinit var viewFactory: PlayerViewFactory

    /**
     * Keyed by ids from nextPlayerId; both the method handlers and the view factory's lookup read
     * this map, and disposePlayer removes the entry.
     */
    private val players: MutableMap<Int, ExoPlayer> = mutableMapOf()
    private val playerViews: MutableMap<Int, PlayerView> = mutableMapOf()
    /**
     * Holds a sink only while Dart is listening on that player's event channel; when there is no
     * entry, sendEvent drops the event.
     */
    private val eventSinks: MutableMap<Int, EventSink> = mutableMapOf()
    /**
     * incrementAndGet makes the first id 1, and ids are not handed out twice within one plugin
     * instance.
     */
    private val nextPlayerId = AtomicInteger(0)

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "nova.player")
        channel.setMethodCallHandler(this)
        messenger = flutterPluginBinding.binaryMessenger
        context = flutterPluginBinding.applicationContext
        // The lambda reads players when a view is created, so a view requested before createPlayer
        // or after dispose gets null and becomes a placeholder.
        viewFactory = PlayerViewFactory { playerId -> players[playerId] }
        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            "nova.player.surface",
            viewFactory
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // Every player is released before the maps are cleared, so no ExoPlayer keeps its decoders
        // after the engine detaches.
        players.values.forEach { it.release() }
        players.clear()
        eventSinks.clear()
        playerViews.clear()
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // playerId is read as Number and then toInt, so either Int or Long from the codec works. A
        // required argument that is missing throws through !!, while isAsset defaults to false and
        // fitMode defaults to index 2.
        when (call.method) {
            "createPlayer" -> createPlayer(result)
            "dispose" -> disposePlayer(call.argument<Number>("playerId")!!.toInt(), result)
            "setDataSource" -> setDataSource(
                call.argument<Number>("playerId")!!.toInt(),
                call.argument<String>("dataSource")!!,
                call.argument<Boolean>("isAsset") ?: false,
                result
            )

            "play" -> play(call.argument<Number>("playerId")!!.toInt(), result)
            "pause" -> pause(call.argument<Number>("playerId")!!.toInt(), result)
            "stop" -> stop(call.argument<Number>("playerId")!!.toInt(), result)
            "seekTo" -> seekTo(
                call.argument<Number>("playerId")!!.toInt(),
                call.argument<Int>("position")!!.toLong(),
                result
            )

            "setVolume" -> setVolume(
                call.argument<Number>("playerId")!!.toInt(),
                call.argument<Number>("volume")!!.toFloat(),
                result
            )

            "setLooping" -> setLooping(
                call.argument<Number>("playerId")!!.toInt(),
                call.argument<Boolean>("looping")!!,
                result
            )

            "getDuration" -> getDuration(call.argument<Number>("playerId")!!.toInt(), result)
            "getPosition" -> getPosition(call.argument<Number>("playerId")!!.toInt(), result)
            "setFitMode" -> setFitMode(
                call.argument<Number>("playerId")!!.toInt(),
                call.argument<Int>("fitMode") ?: 2,
                result
            )

            else -> result.notImplemented()
        }
    }

    private fun createPlayer(result: Result) {
        val playerId = nextPlayerId.incrementAndGet()
        // EXTENSION_RENDERER_MODE_ON adds any available extension decoders as fallbacks behind the
        // built-in ones.
        val renderersFactory = DefaultRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        val player = ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .build()

        // The listener is attached before the id is returned to Dart. Callbacks that fire before
        // Dart subscribes still reach sendEvent, but they are dropped there.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                sendEvent(
                    playerId, "state", mapOf(
                        "state" to when (playbackState) {
                            Player.STATE_IDLE -> "idle"
                            Player.STATE_BUFFERING -> "buffering"
                            Player.STATE_READY -> "ready"
                            // ExoPlayer's ended state is reported to Dart as "completed".
                            Player.STATE_ENDED -> "completed"
                            else -> "unknown"
                        }
                    )
                )
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                sendEvent(playerId, "isPlaying", mapOf("isPlaying" to isPlaying))
            }

            // errorCode is the media3 PlaybackException code, and errorMessage may be null.
            override fun onPlayerError(error: PlaybackException) {
                sendEvent(
                    playerId, "error", mapOf(
                        "errorCode" to error.errorCode,
                        "errorMessage" to error.message
                    )
                )
            }

            // The player can report 0x0 before the first frame, and that is forwarded unchanged.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                sendEvent(
                    playerId, "videoSize", mapOf(
                        "width" to videoSize.width,
                        "height" to videoSize.height
                    )
                )
            }
        })

        // Dart listens on the player's own event channel; its sink receives what sendEvent sends.
        EventChannel(messenger, "nova.player/events/$playerId").setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventSink) {
                // A second onListen replaces the stored sink, so only the latest subscriber
                // receives events.
                eventSinks[playerId] = events
            }

            override fun onCancel(arguments: Any?) {
                eventSinks.remove(playerId)
            }
        })

        // The player is stored only after its event channel exists. The returned id is the key for
        // every later call and for the view's creation params.
        players[playerId] = player
        result.success(playerId)
    }

    private fun disposePlayer(playerId: Int, result: Result) {
        // This succeeds for an unknown id as well. removeView drops the factory's reference, so
        // later setFitMode calls for this id have no effect.
        players.remove(playerId)?.release()
        viewFactory.removeView(playerId)
        eventSinks.remove(playerId)
        playerViews.remove(playerId)
        result.success(null)
    }

    private fun setDataSource(playerId: Int, dataSource: String, isAsset: Boolean, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        val mediaItem = if (isAsset) {
            val assetPath =
                if (dataSource.startsWith("assets/")) "flutter_assets/$dataSource" else "flutter_assets/assets/$dataSource"
            MediaItem.fromUri("asset:///$assetPath")
        } else {
            MediaItem.fromUri(Uri.parse(dataSource))
        }
        player.setMediaItem(mediaItem)
        // prepare only starts loading, so success is returned before the media is playable.
        // Readiness arrives later as a "state" event with "ready".
        player.prepare()
        result.success(null)
    }

    private fun play(playerId: Int, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        player.play()
        result.success(null)
    }

    private fun pause(playerId: Int, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        player.pause()
        result.success(null)
    }

    private fun stop(playerId: Int, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        player.stop()
        result.success(null)
    }

    private fun seekTo(playerId: Int, position: Long, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        // The position is in milliseconds, as ExoPlayer's seekTo expects.
        player.seekTo(position)
        result.success(null)
    }

    private fun setVolume(playerId: Int, volume: Float, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        // ExoPlayer's volume is a gain from 0 to 1.
        player.volume = volume
        result.success(null)
    }

    private fun setLooping(playerId: Int, looping: Boolean, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        // With one media item, REPEAT_MODE_ALL restarts that item when it ends.
        player.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        result.success(null)
    }

    private fun getDuration(playerId: Int, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        // This is in milliseconds, or C.TIME_UNSET while the duration is still unknown, for
        // example before prepare finishes.
        result.success(player.duration)
    }

    private fun getPosition(playerId: Int, result: Result) {
        val player = players[playerId] ?: return result.error(
            "PLAYER_NOT_FOUND",
            "Player not found",
            null
        )
        result.success(player.currentPosition)
    }

    private fun setFitMode(playerId: Int, fitModeIndex: Int, result: Result) {
        // An out-of-range index falls back to COVER. Only views that already exist change; a view
        // created later takes its mode from its own creation params.
        val fitMode = FitMode.entries.getOrElse(fitModeIndex) { FitMode.COVER }
        viewFactory.setFitMode(playerId, fitMode)
        result.success(null)
    }


    private fun sendEvent(playerId: Int, event: String, data: Map<String, Any?>) {
        // The payload is flattened into one map with an "event" key, for example {"event":
        // "isPlaying", "isPlaying": true}.
        val eventMap = mutableMapOf<String, Any?>("event" to event)
        eventMap.putAll(data)
        eventSinks[playerId]?.success(eventMap)
    }
}
