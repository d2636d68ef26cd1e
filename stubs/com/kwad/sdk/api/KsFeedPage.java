// Stand-in for the Kuaishou SDK's KsFeedPage: a feed content page, given as a plain empty fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsFeedPage {
    private final Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }
}
