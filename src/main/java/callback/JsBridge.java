package callback;

/**
 * Told when the user taps or selects an item of a list; the adapters call it under three names.
 */
public interface JsBridge<T> {

    void onItemClick(T item, int position);

    default void onSelect(T item, int position) {
        onItemClick(item, position);
    }

    default void onItemSelected(T item, int position) {
        onItemClick(item, position);
    }
}
