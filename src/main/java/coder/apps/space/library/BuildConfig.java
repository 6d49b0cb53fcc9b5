package coder.apps.space.library;

public final class BuildConfig {
}
