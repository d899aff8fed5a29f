package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

public final class R {

    private R() {
        // intentionally-left blank.
    }

}
