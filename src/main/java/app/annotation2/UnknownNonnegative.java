/*
 * Nickname for Nonnegative with when = UNKNOWN, marking numbers whose sign has not been
 * established, so nonnegativity is not assumed.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnegative(when = When.UNKNOWN)
@TypeQualifierNickname
public @interface UnknownNonnegative {
}
