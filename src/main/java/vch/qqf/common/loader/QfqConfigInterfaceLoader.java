package vch.qqf.common.loader;

/**
 * The app's config source handed to the modules with the SDK info.
 */
public interface QfqConfigInterfaceLoader {
}
