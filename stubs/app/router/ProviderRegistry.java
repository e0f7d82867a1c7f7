/* Stand-in for the vendor IPC library's component registry: components registered at run time
 * (handlers) and at build time (providers), by component name. The platform's Settings.*
 * components (SettingsComponent) are registered with it. */
package app.router;

import com.oplus.epona.ProviderHandle;
import com.oplus.epona.provider.ProviderInfo;
import com.oplus.epona.provider.SettingsComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderRegistry {
    public final Map<String, ProviderHandle> handlers = new ConcurrentHashMap<>();
    public final Map<String, ProviderInfo> providers = new ConcurrentHashMap<>();

    public ProviderRegistry() {
        SettingsComponent.register(providers);
    }
}
