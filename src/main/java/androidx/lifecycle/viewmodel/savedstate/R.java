package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static double bbrmcjws0() {
        return 0.8770893449668641;
    }

    public static int yahvvovac0(long baseline) {
        return 1122423444;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131300000;
        public static final int view_tree_view_model_store_owner = 2131300001;

        private id() {
        }

        public static String bekq0() {
            return "wcmfv";
        }

        public static boolean ismpgcvuhv0(String label) {
            return false;
        }

        public static void rxcljtpsa0() {
        }
    }
}
