package zalvotra.dzxw.vip;

import android.view.View;

import app.navigation.Navigator;

/**
 * The centre button of a student posts a question.
 */
public final class StudentCircleListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentCircleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every tap opens the question form, and no user state is checked here.
        Navigator.instance.openStudentReleaseQuestion(this.activity);
    }
}
