/*
 * Nickname for Syntax("RegEx"), marking strings that must be valid regular expressions. Its nested
 * checker tries to compile constant values.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.TypeQualifierValidator;

/**
 * regular expression
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Syntax("RegEx")
@TypeQualifierNickname
public @interface RegEx {
    When when() default When.ALWAYS;

    class RegExChecker implements TypeQualifierValidator<RegEx> {
        @Override
        public When forConstantValue(RegEx annotation, Object v) {
            // Null and values that are not strings both give NEVER, because instanceof fails for
            // either.
            if (!(v instanceof String))
                return When.NEVER;
            try {
                // Only compilation is tested, with no flags: a+ gives ALWAYS, while an unclosed (
                // throws and gives NEVER.
                Pattern.compile((String) v);
            } catch (PatternSyntaxException e) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }

}
