// Stand-in for the ad SDK's start-up callback type.
package callbacks;

public interface Callback {
}
