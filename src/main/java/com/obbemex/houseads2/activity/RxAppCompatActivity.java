package com.obbemex.houseads2.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the house-ads screens.
 */
public class RxAppCompatActivity extends AppCompatActivity {
}
