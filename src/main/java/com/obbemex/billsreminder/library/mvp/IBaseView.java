/*
 * Declares no methods; it serves as the bound on BaseActionsListener's view type.
 */
package com.obbemex.billsreminder.library.mvp;

public interface IBaseView {
}
