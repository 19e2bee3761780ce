package io.getready.appinfo.plugin;

public final class R {
    private R() { /* no-op */ }
}
