package app.util2;

import android.content.Intent;
import android.view.View;

import team.zhuoke.sdk.ZKAggActivity;
import team.zhuoke.sdk.webview.WebActivity;

/**
 * Tapping the screen text of the aggregation screen opens the SDK web screen.
 */
public final class AggClickListener implements View.OnClickListener {
    public final ZKAggActivity activity;

    public AggClickListener(ZKAggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The intent carries no extras, so WebActivity gets no address from this tap.
        activity.startActivity(new Intent(activity, WebActivity.class));
    }
}
