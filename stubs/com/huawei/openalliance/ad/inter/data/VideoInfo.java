// Stand-in for the Huawei PPS ad SDK's VideoInfo: the video of a native ad.
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
}
