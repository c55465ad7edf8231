/*
 * Builds a RenderFactory for a given list kind by registering one creator per view type code. Only
 * REMINDER_LIST (bill rows and section headers) and CATEGORY_LIST (category rows) register
 * creators. Every other FactoryType returns an empty factory.
 */
package com.obbemex.billsreminder.list;

import com.obbemex.library.recyclerview.renderer.RenderFactory;

public class RenderFactoryManager {

    public enum FactoryType {
        PROJECT_LIST,
        TRANSACTION_LIST,
        CATEGORY_LIST,
        PAYEE_LIST,
        ACCOUNT_SELECTOR,
        REMINDER_LIST,
        PROJECT,
        PROJECT_SELECTOR,
        PROJECT_ACCOUNT_SELECTOR,
        REPEATING,
        REPEATING_TRANSFER,
        REPEATING_REMINDER,
        CURRENCY_PICKER
    }

    public static RenderFactory getRenderFactory(FactoryType type) {
        RenderFactory factory = new RenderFactory();

        // Each call constructs a new factory and new creators, and nothing is cached between
        // calls. A null type throws NullPointerException at this switch.
        switch (type) {
            case REMINDER_LIST:
                factory.register(ListType.BILL, new BillReminderCreator());
                factory.register(ListType.SECTION, new SectionCreator());
                break;
            case CATEGORY_LIST:
                factory.register(ListType.CATEGORY, new CategoryCreator());
                break;
        }
        return factory;
    }
}
