/*
 * Abstract base type with no members, passed to Callback.handle.
 */
package app.callback3;

public abstract class Response {

}
