package ru.sellatec.b2c;

public final class BuildConfig {}
