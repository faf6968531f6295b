/*
 * Tapping the incognito address text opens a SearchFragment through the activity's openFragment.
 * The fragment is built with an empty query, 1 and the activity itself.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

import app.search.ui.SearchFragment;

public class IncognitoSearchTextClickListener implements View.OnClickListener {

    public final IncognitoActivity.TabDecorator host;

    public IncognitoSearchTextClickListener (IncognitoActivity.TabDecorator host){
        this.host= host;
    }

    @Override
    public void onClick(View view) {
        host.activity.openFragment(new SearchFragment("", 1, host.activity));
    }
}
