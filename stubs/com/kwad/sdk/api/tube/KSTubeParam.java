// Stand-in for the Kuaishou SDK's KSTubeParam: settings of a short-drama page.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
}
