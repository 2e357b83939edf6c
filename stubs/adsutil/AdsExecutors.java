// Stand-in for the ad SDK's executors: both run their work on a background thread.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {

    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    public static final Executor lightExecutor = backgroundExecutor;
}
