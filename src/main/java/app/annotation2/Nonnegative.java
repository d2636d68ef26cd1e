/*
 * JSR-305 qualifier for Number values that must not be negative. Its nested checker judges
 * constant values by their runtime wrapper type.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

/**
 * 不能为负数
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = Number.class)
public @interface Nonnegative {
    When when() default When.ALWAYS;

    class NonnegativeChecker implements TypeQualifierValidator<Nonnegative> {
        @Override
        public When forConstantValue(Nonnegative annotation, Object v) {
            // Any value that is not a Number, null included, gives NEVER.
            if (!(v instanceof Number))
                return When.NEVER;
            Number n = (Number) v;

            // Double and Float use !(x < 0), so NaN counts as nonnegative. Other types go through
            // intValue, so an Integer of -1 gives NEVER and 0 gives ALWAYS.
            boolean isPositive = n instanceof Long ? n.longValue() >= 0
                    : n instanceof Double ? !(n.doubleValue() < 0)
                    : n instanceof Float ? !(n.floatValue() < 0)
                    : n.intValue() >= 0;
            if (isPositive)
                return When.ALWAYS;
            return When.NEVER;
        }
    }
}
