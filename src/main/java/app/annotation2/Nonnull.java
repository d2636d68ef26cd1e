/*
 * JSR-305 qualifier stating that a value is not null, with a checker that judges constant values.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface Nonnull {
    When when() default When.ALWAYS;

    class NonnullChecker implements TypeQualifierValidator<Nonnull> {
        @Override
        public When forConstantValue(Nonnull annotation, Object v) {
            // Only null gives NEVER; any other object, even an empty string, gives ALWAYS.
            if (v == null)
                return When.NEVER;
            return When.ALWAYS;
        }
    }
}
