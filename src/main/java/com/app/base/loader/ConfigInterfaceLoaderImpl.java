package com.app.base.loader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The app's config source as handed to the modules with the SDK info.
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {
}
