/*
 * Nickname for Nonnegative with when = MAYBE, marking a number that may be negative, so
 * nonnegativity is not assumed.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnegative(when = When.MAYBE)
@TypeQualifierNickname
public @interface MaybeNonnegative {
}
