// Stand-in for the ad SDK's loaded interstitial ad.
package ads;

import interstitial.Interstitial;

public class InterstitialAd extends Interstitial {
}
