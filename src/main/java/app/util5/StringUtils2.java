package app.util5;

public class StringUtils2 {
    /**
     * Indicates whether the specified string is null or of length 0.
     * @param r the string to check, may be null
     * @return true if the string is null or 0-length, false otherwise
     */
    public static boolean isEmpty(CharSequence r) {
        return r == null || r.length() == 0;
    }

    /**
     * Compares content, not type. A StringBuilder and a String holding "ab" are equal. Two nulls
     * are equal, but null and "" are not.
     */
    public static boolean equals(CharSequence r, CharSequence r2) {
        if (r == r2) {
            return true;
        }

        if (r == null || r2 == null) {
            return false;
        }

        int len = r.length();
        if (len != r2.length()) {
            return false;
        }

        if (r instanceof String && r2 instanceof String) {
            return r.equals(r2);
        }

        for (int i = 0; i < len; i++) {
            if (r.charAt(i) != r2.charAt(i)) {
                return false;
            }
        }

        return true;
    }
}
