package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import player.PlayerPlugin;

/**
 * Adds the app's plugins to the engine.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new PlayerPlugin());
    }
}
