package app.browser.models;

/**
 * One file of the downloads folder as the downloads screen lists it: its path, name, size text and
 * date text.
 */
public class DownloadItem {
    public String path;
    public String name;
    /**
     * Size and date are display text, not numbers, so they do not sort by value.
     */
    public String size;
    public String date;
}
