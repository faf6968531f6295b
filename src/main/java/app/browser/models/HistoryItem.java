package app.browser.models;

/**
 * One row of the History table. The image is the page icon as Base64 PNG text; the date is the
 * visit day as "dd-MM-yyyy" text, which the history screen groups by.
 */
public class HistoryItem {
    public String id;
    public String title;
    public String url;
    public String image;
    /**
     * Grouping compares this with equals, so its text format must stay fixed.
     */
    public String date;
}
