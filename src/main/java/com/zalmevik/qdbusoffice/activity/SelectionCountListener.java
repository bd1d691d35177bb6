package com.zalmevik.qdbusoffice.activity;

/**
 * Lets the picker screen relabel its confirm button. count is the new total after each toggle.
 */
public interface SelectionCountListener {
	/**
	 * Called when the number of selected images changes.
	 */
	void onSelectionChanged(int count);
}
