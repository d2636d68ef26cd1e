/*
 * JSR-305 qualifier for String values that must fully match a regular expression. Its nested
 * validator decides the match for constant values.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = String.class)
public @interface Matches {
    /**
     * The pattern must itself compile, as the RegEx qualifier on this element requires.
     */
    @RegEx
    String value();
    /**
     * Bitmask passed to Pattern.compile, such as Pattern.CASE_INSENSITIVE; zero keeps default
     * matching.
     */
    int flags() default 0;

    class MatchesChecker implements TypeQualifierValidator<Matches> {
        @Override
        public When forConstantValue(Matches annotation, Object v) {
            // Compiles the pattern again on each call; a value that is not a String makes the cast
            // below throw ClassCastException.
            Pattern pattern = Pattern.compile(annotation.value(),
                    annotation.flags());
            // matches() requires the whole string to fit: with value a.*, "abc" gives ALWAYS, but
            // "xabc" gives NEVER.
            if (pattern.matcher((String) v).matches())
                return When.ALWAYS;
            return When.NEVER;
        }
    }

}
