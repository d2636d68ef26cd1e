package app.jsbridge2;

public interface JsInterfaceMarker {
    // Marker interface for JavaScript-exposed classes
}
