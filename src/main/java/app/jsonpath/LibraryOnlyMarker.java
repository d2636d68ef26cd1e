/*
 * Empty marker interface that androidx marks for use inside its own library only.
 */
package app.jsonpath;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {
}
