/*
 * Callback interface delivering an availability flag through success(boolean), or the failure
 * through error(exception).
 */
package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

public interface IsGoogleDocumentScannerModuleAvailableResultCallback {
    void success(boolean isAvailable);
    void error(Exception exception);
}
