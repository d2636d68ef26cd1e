package app.ads3;

/**
 * What MetaUtils' meta calls are given; they do nothing with it.
 */
public interface AdTarget {
}
