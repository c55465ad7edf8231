package com.obbemex.coloriconpicker.base;

/**
 * An item that a picker grid shows as one cell.
 */
public interface IViewItem {
}
