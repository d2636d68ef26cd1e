package ad.promo.model;

import java.io.Serializable;

/**
 * A record kept in the shared Download folder by FlowFormatter, so that it survives a reinstall:
 * a key and its value with the time it was saved.
 */
public class SavedRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public String key;
    public String value;
    public long savedAt;
}
