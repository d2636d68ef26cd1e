// Stands in for the Vivo ad SDK's splash ad request (imported by the app as adsdk.AdLoadRequest).
package adsdk;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Keeps only the position id; the builder drops timeout, back-link info and mode.
 */
public class AdLoadRequest {
    private final String positionId;

    private AdLoadRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeoutMillis) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public AdLoadRequest build() {
            return new AdLoadRequest(positionId);
        }
    }
}
