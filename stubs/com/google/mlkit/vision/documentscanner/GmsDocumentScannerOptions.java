package com.google.mlkit.vision.documentscanner;

// Stand-in for ML Kit's document scanner options.
public class GmsDocumentScannerOptions {

    public static class Builder {

        /**
         * Builder offers no settings here, unlike ML Kit's.
         */
        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions();
        }
    }
}
