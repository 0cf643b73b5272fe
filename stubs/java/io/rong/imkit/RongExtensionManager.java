/*
 * Replacement for RongCloud IMKit's io.rong.imkit.RongExtensionManager (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered extension modules, in the order they were registered.
 */
public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
