package com.obbemex.coloriconpicker.data;

/**
 * Icon identifiers of the account pickers; each names a drawable of the app. ACCOUNT_ICONS_COLOR
 * pairs a colour (hex without '#') with ACCOUNT_ICONS by index.
 */
public class IconsDB {

    public static final String[] ACCOUNT_ICONS = {"bank", "cash", "credit_card", "wallet", "purse", "piggybank"};

    public static final String[] ACCOUNT_ICONS_COLOR = {"1976D2", "388E3C", "F44336", "795548", "C51162", "FF9100"};

    public static final String[] IMAGES_ACCOUNT = {"safe", "gold", "diamond", "property", "bitcoin", "shop",
            "investment", "income", "expense"};

    /**
     * Added after IMAGES_ACCOUNT for the US locale only; no icon is kept for it alone.
     */
    public static final String[] IMAGES_ACCOUNT_USA = {};
}
