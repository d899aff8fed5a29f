/*
 * Checks for and installs the Google Play services optional module behind the ML Kit document
 * scanner, reporting outcomes through caller-supplied callbacks. Both requests build a scanner
 * client with default options only to name that module to the installer client. One shared
 * progress listener forwards install updates to the plugin, which passes them on to JavaScript.
 * The listener is unregistered once a state counts as terminal.
 */
package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

public class DocumentScanner {

    private final DocumentScannerPlugin plugin;
    private final ModuleInstallClient moduleInstallClient;
    /**
     * The same instance is registered on every install request, so the unregister call below
     * removes exactly the object that was attached.
     */
    private final ModuleInstallProgressListener progressListener = new ModuleInstallProgressListener(this);

    public DocumentScanner(DocumentScannerPlugin plugin) {
        this.plugin = plugin;
        this.moduleInstallClient = ModuleInstall.getClient(plugin.getContext());
    }

    public void isGoogleDocumentScannerModuleAvailable(IsGoogleDocumentScannerModuleAvailableResultCallback callback) {
        // The Task completes asynchronously, so either success with the availability flag or error
        // with the failure runs later, not before this method returns.
        moduleInstallClient.areModulesAvailable(GmsDocumentScanning.getClient(new GmsDocumentScannerOptions.Builder().build()))
            .addOnSuccessListener(response -> callback.success(response.areModulesAvailable()))
            .addOnFailureListener(callback::error);
    }

    public void installGoogleDocumentScannerModule(InstallDocumentScannerModuleResultCallback callback) {
        moduleInstallClient.installModules(ModuleInstallRequest.newBuilder().addApi(GmsDocumentScanning.getClient(new GmsDocumentScannerOptions.Builder().build())).setListener(progressListener).build())
            .addOnSuccessListener(response -> callback.success())
            .addOnFailureListener(callback::error);
    }

    /**
     * Progress is a boxed Integer, so callers may pass null when no progress figure exists; it is
     * forwarded unchanged.
     */
    public void handleGoogleDocumentScannerModuleInstallProgress(int state, Integer progress) {
        plugin.notifyInstallProgressListeners(state, progress);
        if (ModuleInstallProgressListener.isTerminateState(state)) {
            moduleInstallClient.unregisterListener(progressListener);
        }
    }
}
