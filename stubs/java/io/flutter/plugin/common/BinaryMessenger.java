// Stand-in for the Flutter embedding's BinaryMessenger (the Flutter engine is the host and no
// registry serves it). Messages travel as plain objects between the app and the Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The app's handler for calls that Dart makes on this channel; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** The app's handler for Dart listening to this event channel; null removes it. */
    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    /** A call from the app to the Dart side of this channel. */
    void send(String channel, MethodCall call);
}
