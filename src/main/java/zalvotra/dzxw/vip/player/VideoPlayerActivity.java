/*
 * Plays one video full screen. A caller builds the launching Intent with Companion.createIntent,
 * which stores a path and a title as extras. initData reads them back, gives the path to the
 * player view, attaches a title controller and starts playback. The lifecycle callbacks pause,
 * resume and release that same player view, and back presses go to the player first. Every view
 * lookup goes through findCachedViewById, which keeps found views in findViewCache.
 */
package zalvotra.dzxw.vip.player;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.VideoView;

import app.util.StatusBarUtil;
import app.video.controller.TitleVideoController;

import java.util.HashMap;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BusinessBaseLoadingOnlyActivity;
import app.core.main.player.BackPressClickListener;

public final class VideoPlayerActivity extends BusinessBaseLoadingOnlyActivity {
    /**
     * Filled from the launching Intent in initData. It is null when the extra is absent, and
     * initData then passes an empty string to the player instead.
     */
    public String videoPath;
    public String videoTitle;
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VIDEO_PATH_KEY = "VIDEO_PATH";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VIDEO_TITLE_KEY = "VIDEO_TITLE";
    public static final zalvotra.dzxw.vip.player.VideoPlayerActivity.Companion companion = new zalvotra.dzxw.vip.player.VideoPlayerActivity.Companion();
    /**
     * Maps boxed view ids to views. It is created lazily on the first lookup and emptied by
     * clearFindViewByIdCache.
     */
    public java.util.HashMap findViewCache;
    
    @java.lang.Override()
    public int contentViewLayoutId() {
        return R.layout.activity_video_player;
    }
    
    @java.lang.Override()
    public void addListener() {
        StatusBarUtil.INSTANCE.setTransparentStatusBar(this);
        ((ImageView) findCachedViewById(R.id.iv_back)).setOnClickListener(new BackPressClickListener(this));
    }
    
    @java.lang.Override()
    public void initView() {
    }
    
    @java.lang.Override()
    public void initData() {
        this.videoPath = getIntent().getStringExtra("VIDEO_PATH");
        this.videoTitle = getIntent().getStringExtra("VIDEO_TITLE");
        VideoView player = (VideoView) findCachedViewById(R.id.player);
        if (player != null) {
            String path = this.videoPath;
            // A missing path is passed as an empty string rather than null, so the player always
            // receives a non-null url.
            player.setUrl(path == null ? "" : path);
        }
        TitleVideoController controller = new TitleVideoController(this);
        String title = this.videoTitle;
        controller.setTitle(title != null ? title : "");
        // Each step looks the player up again. After the first lookup the cache returns the same
        // view, so the url, the controller and start all apply to one player.
        VideoView controlledPlayer = (VideoView) findCachedViewById(R.id.player);
        if (controlledPlayer != null) {
            controlledPlayer.setVideoController(controller);
        }
        VideoView startedPlayer = (VideoView) findCachedViewById(R.id.player);
        if (startedPlayer != null) {
            startedPlayer.start();
        }
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        VideoView player = (VideoView) findCachedViewById(R.id.player);
        // The player gets the first chance to consume the back press. Only when it returns false,
        // or the view is missing, does the activity fall back to the normal back handling.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        VideoView player = (VideoView) findCachedViewById(R.id.player);
        if (player != null) {
            // Releases the player when the activity is destroyed. The pause and resume overrides
            // below keep playback in step with the activity being visible.
            player.release();
        }
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        VideoView player = (VideoView) findCachedViewById(R.id.player);
        if (player != null) {
            player.pause();
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        VideoView player = (VideoView) findCachedViewById(R.id.player);
        if (player != null) {
            player.resume();
        }
    }
    
    public VideoPlayerActivity() {
        super();
    }
    
    @java.lang.Override()
    public android.view.View findCachedViewById(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        // A lookup that finds nothing stores null, so the next call for that id searches again. A
        // found view is stored, and later calls for that id skip findViewById.
        View view = (View) findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearFindViewByIdCache() {
        java.util.HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public static final class Companion {
        
        // Default-argument bridge: bit 2 selects the default videoPath, bit 4 the default videoTitle
        public static android.content.Intent createIntent$default(Companion companion, android.content.Context context,
                java.lang.String videoPath, java.lang.String videoTitle, int mask, java.lang.Object marker) {
            // Example: mask 6 sets both bits and gives createIntent(context, "", ""). Mask 2
            // replaces only the path and keeps the given title.
            return companion.createIntent(context, (mask & 2) != 0 ? "" : videoPath, (mask & 4) != 0 ? "" : videoTitle);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.content.Intent createIntent(@org.jetbrains.annotations.NotNull()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        java.lang.String videoPath, @org.jetbrains.annotations.NotNull()
        java.lang.String videoTitle) {
            // The extras use the same literal keys that initData reads, which equal VIDEO_PATH_KEY
            // and VIDEO_TITLE_KEY.
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("VIDEO_PATH", videoPath);
            intent.putExtra("VIDEO_TITLE", videoTitle);
            return intent;
        }
        
        public Companion() {
            super();
        }
    }
}
