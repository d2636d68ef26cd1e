/*
 * Mutable holder for two strings, reachable both as public fields and through getters and setters.
 */
package app.model;

public class TextPair {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String value) {
        first = value;
    }

    public void setSecond(String value) {
        second = value;
    }
}
