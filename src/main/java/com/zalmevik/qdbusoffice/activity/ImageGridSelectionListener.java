/*
 * Each time the grid reports a change, the confirm button's text is reset to its label with the
 * count in parentheses, e.g. a count of 3 ends in "(3)".
 */
package com.zalmevik.qdbusoffice.activity;

class ImageGridSelectionListener
    implements SelectionCountListener
{
    final ImageGridActivity activity;

    ImageGridSelectionListener(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void onSelectionChanged(int count)
    {
        activity.confirmButton.setText("\u5B8C\u6210(" + count + ")");
    }
}
