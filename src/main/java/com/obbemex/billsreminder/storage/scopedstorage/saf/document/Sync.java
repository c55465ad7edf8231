/*
 * Base for sync jobs: run does the whole job and reports success as a boolean.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

public abstract class Sync {

    public abstract boolean run();
}
