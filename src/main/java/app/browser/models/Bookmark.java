package app.browser.models;

/**
 * One row of the Bookmark table. The image is the icon as Base64 PNG text, or the text "null" when
 * the page had none.
 */
public class Bookmark {
    public String id;
    public String title;
    public String url;
    /**
     * Check for the text "null", not a null reference, before decoding the icon.
     */
    public String image;
}
