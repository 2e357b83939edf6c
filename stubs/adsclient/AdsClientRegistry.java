// Stand-in for the ad SDK's registry of client flags: no flag is set here.
package adsclient;

public final class AdsClientRegistry {

    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {

        public Object a(String flag) {
            return Boolean.FALSE;
        }
    }
}
