/*
 * Stand-in for the ad library, which is not served: it serves no ad, it only lets the app run.
 */
package de.torvivex.ads.interfaces;

public interface AdDelegate {
    void loadInterstitial(String placement);

    void showInterstitial(String placement, boolean b);
}
