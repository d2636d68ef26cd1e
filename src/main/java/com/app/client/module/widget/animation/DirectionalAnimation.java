package com.app.client.module.widget.animation;

import app.ad.sdk.ui.widget.Directional;

/**
 * An animation that runs one way or the other; its Direction is the one enum of Directional.
 */
public class DirectionalAnimation implements Directional {
}
