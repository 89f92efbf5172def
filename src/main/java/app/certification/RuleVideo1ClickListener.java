/*
 * Plays the first rule video. On click it reads the rule the screen currently holds and opens the
 * video player with the first video URL and its title string.
 */
package app.certification;

import android.view.View;

import app.dialog.ContextKt;
import app.navigation.Navigator;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.CertRuleBean;
import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;

/**
 * 播放第1段规则视频
 */
public final class RuleVideo1ClickListener implements android.view.View.OnClickListener {
    public RuleVideo1ClickListener(CertificationRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CertRuleBean certRule = CertificationRuleActivity.accessGetCertRule(activity);
        // Nothing plays until the rule has been loaded.
        String videoUrl = certRule != null ? certRule.getVideoUrl1() : null;
        // A null rule, or a null or empty URL, makes the click do nothing. This covers a rule that
        // has not loaded yet or that has no first video.
        if (videoUrl != null && videoUrl.length() > 0) {
            Navigator.instance.openVideoPlayer(activity, videoUrl, ContextKt.loadString(activity, R.string.cert_rule_video_title_1));
        }
    }

    public final CertificationRuleActivity activity;
}
