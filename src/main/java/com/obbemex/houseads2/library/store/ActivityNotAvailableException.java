package com.obbemex.houseads2.library.store;

/**
 * Thrown when no installed app can open the store page asked for.
 */
public class ActivityNotAvailableException extends Exception {
}
