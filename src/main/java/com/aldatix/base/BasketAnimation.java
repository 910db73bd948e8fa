package com.aldatix.base;

/**
 * Where items added to the basket fly to: the on-screen x and y of the basket button, filled by
 * MainActivity once its layout is known.
 */
public class BasketAnimation {
    public static int[] targetLocation = new int[2];
}
