// Stand-in for the Kuaishou SDK's BaseKSAd: the common type of Kuaishou ads (none load here).
package com.kwad.sdk.api;

public interface BaseKSAd {
}
