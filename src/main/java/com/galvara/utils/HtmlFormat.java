package com.galvara.utils;

public class HtmlFormat {

    /**
     * Wraps server HTML in a page that fits the WebView's width, with images scaled to it.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{width:100% !important;height:auto !important;}</style></head><body>"
                + htmltext + "</body></html>";
    }
}
