package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierDefault;

/**
 * Applies UnknownNullness through TypeQualifierDefault to parameters; it has no members.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@UnknownNullness
@TypeQualifierDefault({ElementType.PARAMETER})
public @interface ParameterUnknown {
}
