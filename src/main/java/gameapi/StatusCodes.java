/*
 * Declares four int constants in a source-retained annotation type, which the compiler leaves out
 * of class files.
 */
package gameapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCodes {
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_10001 = 10001;
}
