package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static float fucjsbv0(String title) {
        return 0.43693942F;
    }

    public static long tcleqovj0(double radius) {
        return -5659594688391476628L;
    }

    public static double tdexncgjuu0(float angle, double baseline, double epsilon) {
        return 0.8371350162030287;
    }

    public static float vxseoab0(long offset, int count) {
        return 0.5299641F;
    }

    public static double xofospejpj0(float delta, String message) {
        return 0.11161302336707779;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299999;

        private id() {
        }

        public static void akyo0(long offset, boolean strict, double baseline, double angle) {
        }

        public static int nlkd0(double ratio, float scale) {
            return 1842352288;
        }
    }
}
