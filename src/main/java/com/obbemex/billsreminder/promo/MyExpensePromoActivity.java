/*
 * Shows a promotional screen built from the onboarding layout: the view with id btn_skip opens a
 * store page for a fixed package id through StoreManager, and the close image ends the activity.
 */
package com.obbemex.billsreminder.promo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obbemex.billsreminder.R;
import com.obbemex.houseads2.library.store.ActivityNotAvailableException;
import com.obbemex.houseads2.library.store.StoreManager;

public class MyExpensePromoActivity extends AppCompatActivity {
    public static final String PLAY_STORE_EXPENSE_IQ     = "com.obbemex.expenseiq";
    private ImageView btnClose;
    private TextView btnSkip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_onboarding);

        btnSkip = findViewById(R.id.btn_skip);
        btnClose = findViewById(R.id.close);

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no activity can handle the store request, the exception is printed and the
                // user stays on this screen.
                try {
                    StoreManager.get().startProduct(MyExpensePromoActivity.this, PLAY_STORE_EXPENSE_IQ);
                } catch (ActivityNotAvailableException e) {
                    e.printStackTrace();
                }
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only finishes this activity.
                finish();
            }
        });
    }
}
