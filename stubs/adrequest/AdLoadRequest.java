// Stand-in for the ad SDK's ad request.
package adrequest;

import app.compat.AdRequestConfig;

public class AdLoadRequest {

    public final AdRequestConfig config;

    public AdLoadRequest(AdRequestConfig config) {
        this.config = config;
    }
}
