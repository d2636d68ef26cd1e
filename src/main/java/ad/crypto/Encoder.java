/*
 * Contract for turning a string into a byte array.
 */
package ad.crypto;

public interface Encoder {
    byte[] toBytes(String s);
}
