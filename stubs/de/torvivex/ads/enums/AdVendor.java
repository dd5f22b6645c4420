/*
 * Stand-in for the ad library, which is not served: it serves no ad, it only lets the app run.
 */
package de.torvivex.ads.enums;

public enum AdVendor {
    AdMob, Facebook
}
