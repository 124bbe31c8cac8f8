// Stand-in for Minecraft's MapStorage, kept in memory: the stand-in writes no save files.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
    private final Map<String, WorldSavedData> loadedData = new HashMap<>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        return loadedData.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loadedData.put(name, data);
    }
}
