package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import meta.QualifierDefault;

/**
 * Applies UnknownNullness through QualifierDefault to parameters; it has no members.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@UnknownNullness
@QualifierDefault({ElementType.PARAMETER})
public @interface ParameterUnknown {
}
