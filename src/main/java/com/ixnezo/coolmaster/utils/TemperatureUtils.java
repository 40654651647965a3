package com.ixnezo.coolmaster.utils;

/**
 * Temperature helpers
 */
public class TemperatureUtils {

    /**
     * Degrees Celsius added to the battery temperature before it is shown
     */
    public static final float TEMPERATURE_OFFSET = 0f;

    public static float getTemperatureOffset() {
        return TEMPERATURE_OFFSET;
    }
}
