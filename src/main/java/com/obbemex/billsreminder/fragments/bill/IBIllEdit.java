/*
 * Declares a view and an actions-listener contract that add no methods to the base MVP interfaces.
 */
package com.obbemex.billsreminder.fragments.bill;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

public class IBIllEdit {

    public interface Views extends IBaseView{

    }

    public interface ActionsListener extends IBaseActionsListener{

    }

}
