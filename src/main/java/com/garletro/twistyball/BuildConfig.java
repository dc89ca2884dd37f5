package com.garletro.twistyball;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
