// Stand-in for Forge's RegistryEvent: Register<T> hands out the registry of T.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {
        private final Class<T> type;
        private final RegistryNamespaced<ResourceLocation, T> registry;

        public Register(Class<T> type, RegistryNamespaced<ResourceLocation, T> registry) {
            this.type = type;
            this.registry = registry;
        }

        public Class<T> getGenericType() {
            return type;
        }

        public IForgeRegistry<T> getRegistry() {
            // Null or duplicate names pass silently; Forge's registry throws.
            return entry -> registry.func_82595_a(entry.getRegistryName(), entry);
        }
    }
}
