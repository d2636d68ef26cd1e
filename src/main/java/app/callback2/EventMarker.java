/*
 * Empty interface with no members; it only declares a type.
 */
package app.callback2;

public interface EventMarker {

}
