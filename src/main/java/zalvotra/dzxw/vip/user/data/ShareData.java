/*
 * Holds a title, description, link and image as nullable strings, set only through the
 * four-argument constructor and read through getters; there are no setters.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.Nullable;

/**
 * What the invite page shares.
 */
public final class ShareData {

    private String title;
    private String description;
    private String link;
    private String img;

    /**
     * Leaves all four fields null; with no setters they stay null, so every getter of such an
     * object returns null.
     */
    public ShareData() {
    }

    public ShareData(@Nullable String title, @Nullable String description, @Nullable String link, @Nullable String img) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.img = img;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final String getImg() {
        return this.img;
    }
}
