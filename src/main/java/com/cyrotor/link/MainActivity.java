package com.cyrotor.link;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.flutter.BoostPlugin;

import bridge.DeviceChannel;
import bridge.flutter.OaidChannel;
import bridge.flutter.PackageChannel;
import bridge.flutter.PathChannel;
import bridge.flutter.PhotoChannel;
import bridge.flutter.PlatformViewRegistrar;
import bridge.flutter.PortalManager;
import bridge.flutter.QuestChannel;
import bridge.ReefChannel;
import bridge.ReportChannel;
import bridge.flutter.ToolsChannel;
import bridge.WebChannel;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import plugins.EnginePlugin;

/**
 * Host activity. It hands its engine to the application and registers every platform channel and
 * plugin on that engine.
 */
public class MainActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Stored on the application so code outside this activity can reach the engine. It is
        // replaced each time the engine is configured.
        AstraApp.getInstance().setFlutterEngine(flutterEngine);
        BoostPlugin.getInstance().attachToEngine(this, flutterEngine);
        PortalManager.getInstance().attachToEngine(flutterEngine);
        // This view type key must match the one the Dart side asks for when it creates the
        // platform view.
        PlatformViewRegistrar.registerPlatformView("reef.web.surf", getFlutterEngine());
        new OaidChannel().attachToEngine(flutterEngine);
        new DeviceChannel().attachToEngine(flutterEngine);
        new ReportChannel().attachToEngine(flutterEngine);
        new PackageChannel().attachToEngine(flutterEngine);
        new ReefChannel().attachToEngine(flutterEngine);
        new PathChannel().attachToEngine(flutterEngine);
        new ToolsChannel().attachToEngine(flutterEngine);
        new WebChannel().attachToEngine(flutterEngine);
        QuestChannel.getInstance().attachToEngine(flutterEngine);
        flutterEngine.getPlugins().add(new EnginePlugin());
        flutterEngine.getPlugins().add(new PhotoChannel());
        //注册全部插件
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window content out of screen recordings and
        // recent-app thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

}
