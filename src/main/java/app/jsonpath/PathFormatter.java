/*
 * Rebuilds a JSONPath-style string from parallel token arrays, always starting with '$'. Index
 * kinds become bracketed offsets, name-like kinds become dot-prefixed names, and any other kind
 * adds nothing to the path.
 */
package app.jsonpath;

public final class PathFormatter {

    public static final int KIND_UNKNOWN = 8;
    public static final int KIND_END = 7;
    public static final int KIND_ROOT = 6;
    public static final int KIND_MEMBER = 5;
    public static final int KIND_KEY = 4;
    public static final int KIND_NAME = 3;
    public static final int KIND_INDEX_ALT = 2;
    public static final int KIND_INDEX = 1;

    private PathFormatter() {
    }

    //将token流还原成jsonPath字符串
    public static String buildPath(int count, int[] types, String[] names, int[] offsets) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');

        // Only the first count entries are read, so every array must hold at least count elements.
        // Example: kinds {5,1}, names {"a",null} and offsets {0,3} give "$.a[3]".
        for (int i = 0; i < count; i++) {
            switch (types[i]) {
                case KIND_INDEX:
                case KIND_INDEX_ALT:
                    sb.append('[').append(offsets[i]).append(']');
                    break;
                case KIND_NAME:
                case KIND_KEY:
                case KIND_MEMBER:
                    sb.append('.');
                    // A null name still leaves the dot, so a lone member token with no name yields
                    // "$.".
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
                default:
                    break;
            }
        }

        return sb.toString();
    }

}
