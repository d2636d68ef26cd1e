package result;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Builds the ValueSet a Result carries: create().build() gives an empty one.
 */
public class ByteUtil {

    public static ByteUtil create() {
        return new ByteUtil();
    }

    public ValueSet build() {
        return new ValueSet() {
        };
    }
}
