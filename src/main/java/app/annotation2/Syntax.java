/*
 * Type qualifier for character sequences written in a language named by value, such as RegEx,
 * which the RegEx nickname fixes.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;

/**
 * 语法
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = CharSequence.class)
public @interface Syntax {
    String value();
    When when() default When.ALWAYS;
}
