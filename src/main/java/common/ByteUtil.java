package common;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide "loading finished" state: true once the start-up loading is done. Pages that wait for
 * it observe this value.
 */
public class ByteUtil extends MutableLiveData<Boolean> {

    private static final ByteUtil INSTANCE = new ByteUtil();

    public static ByteUtil getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return Boolean.TRUE.equals(getValue());
    }
}
