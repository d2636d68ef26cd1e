package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import meta.QualifierNickname;

/**
 * Nickname for Nonnull with when MAYBE: the value may be null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnull(when = When.MAYBE)
@QualifierNickname
public @interface Nullable2 {
}
