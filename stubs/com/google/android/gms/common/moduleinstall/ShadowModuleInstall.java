/*
 * Each client starts with modules unavailable; installModules marks them available and reports
 * completion synchronously, unlike Play services, which installs asynchronously.
 */
package com.google.android.gms.common.moduleinstall;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Stand-in for Google Play services' module installer: modules are available once installed.
@Implements(ModuleInstall.class)
public class ShadowModuleInstall {

    @Implementation
    public static ModuleInstallClient getClient(Context context) {
        boolean[] installed = {false};
        return (ModuleInstallClient) Proxy.newProxyInstance(ModuleInstall.class.getClassLoader(), new Class<?>[] {ModuleInstallClient.class}, (proxy, method, args) -> switch (method.getName()) {
            case "areModulesAvailable" -> Tasks.forResult(new ModuleAvailabilityResponse(installed[0], 0));
            case "installModules" -> {
                installed[0] = true;
                ((ModuleInstallRequest) args[0]).getListener().onInstallStatusUpdated(new ModuleInstallStatusUpdate(1, ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED, 1L, 1L, 0));
                yield Tasks.forResult(new ModuleInstallResponse(1));
            }
            default -> Tasks.forResult(true);
        });
    }
}
