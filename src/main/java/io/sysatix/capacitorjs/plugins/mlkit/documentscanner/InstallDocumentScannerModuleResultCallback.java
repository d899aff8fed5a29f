/*
 * Callback interface for an install attempt: success() with no data, or error(exception).
 */
package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

public interface InstallDocumentScannerModuleResultCallback {
    void success();
    void error(Exception exception);
}
