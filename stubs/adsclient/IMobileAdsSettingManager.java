// Stand-in for the ad SDK's remote setting manager interface.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wn;

public interface IMobileAdsSettingManager {

    void registerInitializationListener(InitializationStatusListener listener) throws RemoteException;

    void setAdapterCreator(wn adapterCreator) throws RemoteException;

    void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException;
}
