/*
 * Presenter for the single-category edit screen. load reads a category row from BillReminderMgr
 * and pushes its name, description, type, color, icon and parent into the view; for a new category
 * (row id 0) it seeds a fresh color and the default icon instead. save creates or updates the row
 * through the same manager. The fragment calls load after its widgets are set up and calls save
 * after validation. Type is stored as the localized income or expense string, while the screen
 * represents it with radio button ids.
 */
package com.obbemex.billsreminder.fragments.category;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.CommonConstants;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.library.mvp.BaseActionsListener;
import com.obbemex.coloriconpicker.utils.ColorUtils;

public class CategoryActionsListener extends BaseActionsListener<ICategory.IView>
        implements ICategory.IActionsListener {
    /**
     * Radio button ids double as the type "position" given to setCategoryType, which checks that
     * button directly in the RadioGroup.
     */
    public static final int POSITION_INCOME = R.id.rb_income;
    public static final int POSITION_EXPENSE = R.id.rb_expense;

    private Context mContext;

    private BillReminderMgr mRepo;

    public CategoryActionsListener(Context context, ICategory.IView view) {
        super(view);
        mRepo = BillReminderMgr.get(context);
        mContext = context;
    }

    @Override
    public void load(long rowId) {
        // Row id 0 means a new category; any other id is read from the database.
        if (rowId != 0) {
            Cursor cursor = mRepo.fetchCategory(rowId);
            mViewImpl.setCategoryName(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("name")
                    )
            );
            mViewImpl.setCategoryDescription(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("description")
                    )
            );

            String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            String icon = cursor.getString(cursor.getColumnIndexOrThrow("icon"));
            int position;

            // Type is compared only with the localized income string, so any other stored value
            // selects the expense button.
            if (type.equals(mContext.getString(R.string.income))) {
                position = POSITION_INCOME;
            } else {
                position = POSITION_EXPENSE;
            }
            mViewImpl.setCategoryType(position);
            int color = ColorUtils.parseColor(cursor.getString(cursor.getColumnIndex("color")),
                    Color.GREEN);
            // The color is kept in the view so that a later save writes the same color back.
            mViewImpl.setSelectedColor(color);

            // The icon id is stored on the view for save and the picker, then drawn on the loaded
            // color.
            mViewImpl.setCategoryIconId(icon);
            mViewImpl.showCategoryIcon(icon,color);

            // The parent id is read before the cursor is closed, since a closed cursor can't be
            // read.
            long parent = cursor.getLong(cursor.getColumnIndexOrThrow("parent_id"));
            cursor.close();
            // A parent id of 0 means top-level; otherwise the parent's name is looked up and
            // selected in the spinner.
            if (parent != 0)
                mViewImpl.setSelectedParent(mRepo.getCategoryById(parent));

            Long[] subCatIds = mRepo.getSubCategoryIdList(rowId);
            // A category that already has sub-categories can't be moved under another parent, so
            // the parent spinner is disabled.
            if (subCatIds.length > 0) {
                mViewImpl.setParentEnabled(false);
            }
        } else {
            // The manager's new color is hex text without a leading '#', so one is added for
            // Color.parseColor.
            int color = Color.parseColor("#" + mRepo.getNewCategoryColor());
            mViewImpl.setSelectedColor(color);
            mViewImpl.showCategoryIcon(CommonConstants.DEFAULT_ICON_OTHERS_ID ,color);
            // Focus goes to the name field, the one input the form requires.
            mViewImpl.requestCategoryNameFocus();
        }
    }

    @Override
    public void save(long rowId, String categoryName, String description, String type, String color, String icon, long parent) {
        // Row id 0 inserts; otherwise the existing row is updated. The manager takes color before
        // type, unlike this method's parameter order.
        if (rowId == 0) {
            mRepo.createCategory(categoryName, description, color, type, icon, parent);
        } else {
            mRepo.updateCategory(rowId, categoryName, description, color, type, icon, parent);
        }
    }
}
