package com.google.mlkit.vision.documentscanner;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

// Stand-in for ML Kit's document scanner client: its module API alone.
public class GmsDocumentScanning {

    /**
     * Ignores options and returns a bare API listing no features.
     */
    public static OptionalModuleApi getClient(GmsDocumentScannerOptions options) {
        return () -> new Feature[0];
    }
}
