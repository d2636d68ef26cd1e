/*
 * Generic JSR-305 qualifier whose when element, ALWAYS by default, grades how surely its property
 * holds; nicknames fix it to MAYBE or ALWAYS.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface WhenCheck {
    When when() default When.ALWAYS;
}
