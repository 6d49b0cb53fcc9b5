package com.ralnetor.app;

public final class BuildConfig {
}
