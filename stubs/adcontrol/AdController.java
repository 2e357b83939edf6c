// Stand-in for the ad SDK's ad controller type, which BaseActivity only declares a field of.
package adcontrol;

public class AdController {
}
