/*
 * Nickname for WhenCheck with when = ALWAYS, letting one annotation state that the property holds
 * without exception.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@WhenCheck(when = When.ALWAYS)
@TypeQualifierNickname
public @interface ParameterAlways {
}
