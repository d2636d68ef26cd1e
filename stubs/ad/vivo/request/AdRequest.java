// Stands in for the Vivo ad SDK's ad request (imported by the app as ad.vivo.request.AdRequest).
package ad.vivo.request;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String positionId;

    private AdRequest(String positionId) {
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

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(positionId);
        }
    }
}
