// Stand-in for the Kuaishou SDK's KsTubePage: a short-drama content page, given as a plain empty fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsTubePage {
    private final Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }
}
