/*
 * Exposes the scanner module checks to JavaScript as a Capacitor plugin. Each plugin method
 * delegates to the shared DocumentScanner and settles the PluginCall from its callback. Install
 * progress comes back through notifyInstallProgressListeners as a JavaScript event.
 */
package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "DocumentScanner")
public class DocumentScannerPlugin extends Plugin {

    /**
     * Stays null until Capacitor calls load, so plugin methods rely on load having run first.
     */
    private DocumentScanner implementation;

    @Override
    public void load() {
        implementation = new DocumentScanner(this);
    }

    @PluginMethod
    public void isGoogleDocumentScannerModuleAvailable(PluginCall call) {
        implementation.isGoogleDocumentScannerModuleAvailable(new IsGoogleDocumentScannerModuleAvailableResultCallback() {
            @Override
            public void success(boolean isAvailable) {
                // The JavaScript side receives an object whose available field holds the flag.
                call.resolve(new JSObject().put("available", isAvailable));
            }

            @Override
            public void error(Exception exception) {
                // The rejection carries only the exception message, which can be null; the
                // exception object itself is not attached.
                call.reject(exception.getMessage());
            }
        });
    }

    @PluginMethod
    public void installGoogleDocumentScannerModule(PluginCall call) {
        implementation.installGoogleDocumentScannerModule(new InstallDocumentScannerModuleResultCallback() {
            @Override
            public void success() {
                call.resolve();
            }

            @Override
            public void error(Exception exception) {
                call.reject(exception.getMessage());
            }
        });
    }

    public void notifyInstallProgressListeners(int state, Integer progress) {
        // JavaScript code subscribed to this event name receives the raw state code and progress
        // value.
        notifyListeners("googleDocumentScannerModuleInstallProgress", new JSObject().put("state", state).put("progress", progress));
    }
}
