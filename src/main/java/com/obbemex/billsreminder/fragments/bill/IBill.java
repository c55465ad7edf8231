/*
 * Defines a view and an actions-listener contract for one bill screen: the view shows delete
 * confirmation, messages, the edit screen, mark-paid prompts and content visibility and can
 * restart its loader, while the listener handles edit and mark-as-paid requests.
 */
package com.obbemex.billsreminder.fragments.bill;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

public class IBill {

    public interface IView extends IBaseView{

        void showDeleteDialogConfirmation();

        void showDeletedMsg();

        void showMsg(String message);

        /**
         * The id given here selects the reminder to open in the edit screen.
         */
        void showEditReminderActivity(long childId);

        void showMarkPaidAccount();

        void showMarkPaidDateAccount();

        void showContent(boolean show);

        void restartLoader();
    }

    public interface IActionsListener extends IBaseActionsListener{

        void editReminder(long id);

        void markAsPaid();
    }

}
