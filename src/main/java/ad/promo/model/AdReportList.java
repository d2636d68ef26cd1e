/*
 * Wraps a list of ReportInfo records, each carrying action, ad, class name, code and task
 * identifiers as strings. The getter creates an empty list on demand, so callers can add to it
 * without a null check.
 */
package ad.promo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Creates the list lazily on the first call. If setAdList(null) or a direct field write clears
     * it, the next call creates a new empty ArrayList. The field is public, so code that reads
     * adList directly can still see null.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            ensureInitialized(0.33909088f);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public static boolean ensureInitialized(float gain) {
        return true;
    }

    public static void noopVoid() {}

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static void noopTimed(boolean flag, double scale, long offset) {}

    public static void noopString(String value) {

    }

    public static int hashCodeValue(double gain, float alpha) { return -647922879; }

    /**
     * Plain bean with private string fields and matching getters and setters. No value is checked,
     * so nulls and duplicates pass through unchanged.
     */
    public static class ReportInfo implements Serializable {
        public static float markReportDirty(long offset, boolean flag, int index, double delta) { return 0.70411456f; }

        private String actionId;
        private String adId; //广告Id
        private String className;
        private String code;
        private String taskId;


        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            markReportDirty(-9074623053892050128L, true, -378605019, 0.4439491070372169);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
            markReportDirty(1964880036796673896L, true, 1753190237, 0.02888902185438169);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

    }
}
