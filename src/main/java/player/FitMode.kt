package player

/**
 * How a video fills its surface, in Flutter's BoxFit order, so an index from Dart maps directly.
 */
enum class FitMode {
    FILL,
    CONTAIN,
    COVER,
    FIT_WIDTH,
    FIT_HEIGHT,
    NONE
}
