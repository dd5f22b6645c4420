/*
 * Holds the placement key that the screens pass when loading or showing interstitials.
 */
package com.dradatro.fakten;

public class AdPlacement {
    public static String FACTS              = "facts";
}
