/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.obbemex.billsreminder.library.mvp;

public interface IBaseActionsListener {

}
