/*
 * Holds the certification exam notice and two rule videos, each video stored as a URL and a cover
 * field. All five fields start null and are stored as given.
 */
package zalvotra.dzxw.vip.certification.data;

import org.jetbrains.annotations.Nullable;

/**
 * Exam notice of teacher certification with its two rule videos.
 */
public final class CertRuleBean {

    private String notice;
    /**
     * Each URL goes with the cover of the same number, but nothing links the pair, so either one
     * may be null while the other is set.
     */
    private String videoUrl1;
    private String videoCover1;
    private String videoUrl2;
    /**
     * The second video may be absent even when the first is set. Callers must check each URL and
     * each cover on its own.
     */
    private String videoCover2;

    public CertRuleBean() {
    }

    @Nullable
    public final String getNotice() {
        return this.notice;
    }

    public final void setNotice(@Nullable String notice) {
        this.notice = notice;
    }

    @Nullable
    public final String getVideoUrl1() {
        return this.videoUrl1;
    }

    public final void setVideoUrl1(@Nullable String videoUrl1) {
        this.videoUrl1 = videoUrl1;
    }

    @Nullable
    public final String getVideoCover1() {
        return this.videoCover1;
    }

    public final void setVideoCover1(@Nullable String videoCover1) {
        this.videoCover1 = videoCover1;
    }

    @Nullable
    public final String getVideoUrl2() {
        return this.videoUrl2;
    }

    public final void setVideoUrl2(@Nullable String videoUrl2) {
        this.videoUrl2 = videoUrl2;
    }

    @Nullable
    public final String getVideoCover2() {
        return this.videoCover2;
    }

    public final void setVideoCover2(@Nullable String videoCover2) {
        this.videoCover2 = videoCover2;
    }
}
