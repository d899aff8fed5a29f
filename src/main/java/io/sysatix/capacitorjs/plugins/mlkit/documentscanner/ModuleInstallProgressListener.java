package io.sysatix.capacitorjs.plugins.mlkit.documentscanner;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public class ModuleInstallProgressListener implements InstallStatusListener {

    private final DocumentScanner implementation;

    public ModuleInstallProgressListener(DocumentScanner implementation) {
        this.implementation = implementation;
    }

    /**
     * Static, so a state can be tested without a listener instance.
     */
    public static boolean isTerminateState(int state) {
        // Check if the state is one of the terminal states: canceled, completed, or failed.
        return state == ModuleInstallStatusUpdate.InstallState.STATE_CANCELED
            || state == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED
            || state == ModuleInstallStatusUpdate.InstallState.STATE_FAILED;
    }

    @Override
    public void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        ModuleInstallStatusUpdate.ProgressInfo progressInfo = update.getProgressInfo();
        int state = update.getInstallState();
        // Stays null when the update carries no progress info, so the handler must accept a null
        // progress.
        Integer progress = null;

        if (progressInfo != null) {
            // Guards against dividing by zero. Multiplying by 100.0 forces floating-point division
            // before the cast truncates: 2599 of 10000 bytes gives 25.
            if (progressInfo.getTotalBytesToDownload() > 0) {
                // Calculate download progress as a percentage.
                progress = (int)((progressInfo.getBytesDownloaded() * 100.0) / progressInfo.getTotalBytesToDownload());
            } else {
                // If totalBytesToDownload is not available, indicate progress as 0%.
                progress = 0;
            }
        }

        // Handle the installation progress with the calculated progress and state.
        implementation.handleGoogleDocumentScannerModuleInstallProgress(state, progress);
    }
}
