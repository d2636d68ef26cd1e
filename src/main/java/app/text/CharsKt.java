/*
 * Carries Kotlin metadata naming two character-helper facades; the private constructor prevents
 * instantiation.
 */
package app.text;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class CharsKt {
    private CharsKt() {
    }
}
