// Stand-in for the ad SDK's parcel that carries the request configuration to the setting manager.
package adsclient;

import adsconfig.RequestSettings;

public final class RequestConfigurationParcel {

    public final RequestSettings settings;

    public RequestConfigurationParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
