/*
 * Class with no fields or behaviour beyond a no-argument constructor.
 */
package com.obbemex.billsreminder.storage;

public class PhotoOptions {
    public PhotoOptions() {
    }
}
