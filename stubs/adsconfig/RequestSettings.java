// Stand-in for the ad SDK's request configuration: -1 means a tag was not set.
package adsconfig;

public final class RequestSettings {

    public int tagForChildDirectedTreatment = -1;

    public int tagForUnderAgeOfConsent = -1;
}
