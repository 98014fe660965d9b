// Stand-in for the Flutter embedding's StandardMessageCodec (the Flutter engine is the host).
// Creation arguments reach a platform view factory already decoded, so it encodes nothing.
package io.flutter.plugin.common;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
