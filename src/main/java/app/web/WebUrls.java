package app.web;

import org.jetbrains.annotations.NotNull;

/**
 * The in-app pages name fixed hosts. The system property app.webBaseUrl (for example a local
 * server's address) replaces their scheme and host; without it the URL is kept.
 */
public final class WebUrls {

    private WebUrls() {
    }

    @NotNull
    public static final String resolve(@NotNull String url) {
        String base = System.getProperty("app.webBaseUrl");
        if (base == null || base.length() == 0) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        // A URL without "://" is returned unchanged.
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        String rest = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + rest;
    }
}
