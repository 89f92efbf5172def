/*
 * Runs a school search on each change to the search field, sending the whole current text rather
 * than the changed part. Only onTextChanged does anything; the before and after hooks are empty.
 */
package app.certification;

import android.text.Editable;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

/**
 * Searches the schools on every edit; an empty field empties the list.
 */
public final class SearchTextWatcher implements android.text.TextWatcher {
    public SearchTextWatcher(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // Null or empty text skips the search and resets the list with the default update, the
        // same reset SchoolSearchCallback uses when no list comes back.
        if (charSequence == null || charSequence.length() == 0) {
            SearchSchoolActivity.accessUpdateSchoolListDefault(activity, null, 1, null);
        } else {
            SearchSchoolActivity.accessSearchSchool(activity, charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    public final SearchSchoolActivity activity;
}
